/*
 * Handles player clicks during a hunt. Holding rotten flesh while a hunt runs in the chest's world
 * reports the distance to the chest. Right-clicking the placed chest announces the finder and runs
 * the configured console commands with the player's name filled in. It then ends the hunt through
 * reset.
 */
package io.github.bellavo.TreasureHunt;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class thListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        if(e.getItem() != null){
            // getOngoing is checked before getChestLoc, so the location is not read when reset has
            // cleared it.
            if(e.getItem().getType() == Material.ROTTEN_FLESH && TreasureHunt.getInstance().getTask().getOngoing() && e.getPlayer().getLocation().getWorld().equals(TreasureHunt.getInstance().getTask().getChestLoc().getWorld())){
                e.getPlayer().sendMessage(ChatColor.GREEN + "You are " + ChatColor.RED + TreasureHunt.getInstance().getTask().getDistance(e.getPlayer().getLocation()) + ChatColor.GREEN + " blocks away from the Treasure!");
            }
        }
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.CHEST)
        {
            // Only the chest at the stored location counts; after reset the location is null, so a
            // second click on that chest does nothing.
            if(TreasureHunt.getInstance().getTask().getChestLoc() == null || !TreasureHunt.getInstance().getTask().getChestLoc().equals(e.getClickedBlock().getLocation())){
                return;
            }
            TreasureHunt.getInstance().getServer().broadcastMessage(TreasureHunt.broadcastFound.replace("<player>",e.getPlayer().getName()));
            //execute commands
            for(String cmd : TreasureHunt.cmds){
                 cmd = cmd.replace("<player>", e.getPlayer().getName());
                 // Each command runs as the console sender, with every <player> already replaced
                 // by the finder's name.
                 TreasureHunt.getInstance().getServer().dispatchCommand(TreasureHunt.getInstance().getServer().getConsoleSender(),cmd);
            }
            //reset
            TreasureHunt.getInstance().getTask().reset();
        }

    }
}
