/*
 * Places one treasure chest per timer run. Each run picks a random column within size blocks of
 * spawn and, if enabled, rerolls while that spot lies in a Factions claim or a WorldGuard region.
 * It then climbs from y=1 to the first open spot and fills a chest there. The chest location and
 * the ongoing flag are shared with the listener, which reads them for distance hints and to detect
 * the find, then calls reset.
 */
package io.github.bellavo.TreasureHunt;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.FactionColl;
import com.massivecraft.massivecore.ps.PS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class TreasureTask extends BukkitRunnable {

    private final Location spawn;
    private final int size;
    private Location chestLoc = null;
    private boolean ongoing = false;
    public TreasureTask(Location spawn,int size){
       this.size = size;
        this.spawn = spawn;
    }
    @Override
    public void run() {
        // Set first so hints work from the broadcast onward; the listener checks this flag before
        // it touches chestLoc.
        ongoing = true;
        TreasureHunt.getInstance().getServer().broadcastMessage(TreasureHunt.broadcastMsg);
        int x = getRandom(size, spawn.getBlockX());
        int z = getRandom(size, spawn.getBlockZ());
        int y = 1;
        Location l = new Location(spawn.getWorld(),x,y,z);
        // Only x and z are rerolled; the region checks run at y=1.
        if(TreasureHunt.protectedSupport){

            while (isFactionsProtected(l) || isWGProtected(l)){
                TreasureHunt.getInstance().getLogger().info("Location chosen for chest is within a protected WG or factions region, expand the area of spawn if you see this message repeated times");
                x = getRandom(size, spawn.getBlockX());
                z = getRandom(size, spawn.getBlockZ());
                l = new Location(spawn.getWorld(),x,y,z);
            }
        }
        TreasureHunt.getInstance().getLogger().info("x: " + x + " z:" + z);
        //search upward from the bottom for a spot with air, place chest.
        for(int i = 1; i < spawn.getWorld().getMaxHeight(); i++)
        {
            Location loc = new Location(spawn.getWorld(), x,i,z);
            if(hasSpace(loc)){
                y = i;
                break;
            }

        }

        // If no height passes hasSpace, y keeps its starting value of 1 and the chest is placed
        // there.
        chestLoc = new Location(spawn.getWorld(), x, y,z);
        chestLoc.getBlock().setType(Material.CHEST);
        Chest chest = (Chest) chestLoc.getBlock().getState();
        chest.getBlockInventory().addItem(createItems().toArray(new ItemStack[0]));

    }
    private boolean isFactionsProtected(Location loc){
        // A spot counts as claimed when the faction there is anything other than the Factions
        // "none" faction.
        return !BoardColl.get().getFactionAt(PS.valueOf(loc)).equals(FactionColl.get().getNone());
    }
    private boolean isWGProtected(Location loc){
        // Any applicable WorldGuard region at the spot counts, whatever its flags.
        return TreasureHunt.getInstance().getWG().getRegionManager(loc.getWorld()).getApplicableRegions(loc).size() > 0;
    }

    private int getRandom(int size, int loc){
        // nextInt(size*2) gives 0 to 2*size-1, so the result spans loc-size to loc+size-1; with
        // size 100 and loc 0 that is -100 to 99. A size of 0 makes nextInt throw.
        return new Random().nextInt(size*2) - size + loc;
    }
    private boolean hasSpace(Location loc)
    {

        // Location.add changes loc itself, so the offsets add up: the four checks land at heights
        // i+1, i+3, i+2 and i, and all four blocks must be air.
        return loc.add(0,1,0).getBlock().getType() == Material.AIR && loc.add(0,2,0).getBlock().getType() == Material.AIR &&  loc.add(0,-1,0).getBlock().getType() == Material.AIR &&  loc.add(0,-2,0).getBlock().getType() == Material.AIR;
    }
    public Location getChestLoc(){
        return this.chestLoc;
    }
    public boolean getOngoing(){
        return ongoing;
    }
    public int getDistance(Location loc){
       // The cast truncates, so 12.9 blocks reports as 12. Both locations must be in the same
       // world, which the listener checks first.
       return (int) loc.distance(chestLoc);
    }
    public void reset(){
        // With chestLoc cleared the listener ignores the old chest, although the block itself
        // stays in the world.
        chestLoc = null;
        ongoing = false;

    }
    public List<ItemStack> createItems(){
        List<ItemStack> toReturn = new ArrayList<>();
        int tries = TreasureHunt.itemAmount;

        //shuffle the list.
        LinkedList<ItemStack> its = new LinkedList<>(TreasureHunt.items);
        // Shuffling a copy leaves the configured list as it is and makes every pick a different
        // entry: 5 items with ItemAmount 3 gives 3 different stacks.
        Collections.shuffle(its);


        while(tries > 0){
            ItemStack i = its.pollFirst();
            // pollFirst returns null once the copy is empty, so an ItemAmount larger than the list
            // yields every item once.
            if( i== null){
                break;
            }
            toReturn.add(i);
            tries--;
        }

        return toReturn;

    }

}
