/*
 * Runs a repeating treasure hunt. On enable it loads the config into static fields, registers the
 * click listener and schedules a task that hides a filled chest near the first world's spawn. The
 * task and the listener read these static settings directly and reach the plugin through
 * getInstance. The config therefore has to be loaded before the task is built and scheduled.
 */
package io.github.bellavo.TreasureHunt;

import com.google.common.collect.ImmutableList;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class TreasureHunt extends JavaPlugin {

    /**
     * Set in onEnable before the listener is registered, because the listener and the task reach
     * the plugin only through getInstance.
     */
    private static TreasureHunt instance;

    /**
     * Upper limit on how many distinct configured stacks go into each chest; createItems stops
     * early if the list is shorter.
     */
    public static int itemAmount = 0;
    public static ImmutableList<ItemStack> items;
    public static ImmutableList<String> cmds;
    public static String broadcastFound;
    public static boolean protectedSupport;
    public static String broadcastMsg;
    private static TreasureTask tt;
    private static int spawnRadius = 100;
    private static int thTime = 10;

    @Override
    public void onEnable()
    {
        // Writes the bundled config file if none exists, so the getConfig reads in initConfig find
        // every key.
        saveDefaultConfig();
        instance = this;
        initConfig();
        getServer().getPluginManager().registerEvents(new thListener(),this);
        tt = new TreasureTask(getServer().getWorlds().get(0).getSpawnLocation(),spawnRadius);
        // A minute is 1200 ticks at 20 ticks per second, so TreasureHuntDelay counts minutes: 10
        // gives a first run after 12000 ticks and a repeat every 12000 ticks after that.
        tt.runTaskTimer(this,1200*thTime,1200*thTime);

    }

    public WorldGuardPlugin getWG(){
       return (WorldGuardPlugin) getServer().getPluginManager().getPlugin("WorldGuard");
    }
    private void initConfig(){
        itemAmount = getConfig().getInt("ItemAmount");
        spawnRadius = getConfig().getInt("SpawnRadius");
        thTime = getConfig().getInt("TreasureHuntDelay");
        cmds = ImmutableList.copyOf(getConfig().getStringList("Commands"));
        protectedSupport = getConfig().getBoolean("ProtectedRegionsSupport");
        broadcastMsg = ChatColor.translateAlternateColorCodes('&',getConfig().getString("BroadcastMessage"));
        broadcastFound = ChatColor.translateAlternateColorCodes('&',getConfig().getString("BroadcastFound"));
        itemParser(getConfig().getStringList("Items"));
    }
    /**
     * Each entry has the form MATERIAL:ENCHANT-LEVEL,ENCHANT-LEVEL:AMOUNT, and the material is
     * upper-cased before lookup. An empty middle part, as in "stone::5", splits into one empty
     * string, which the loop skips.
     */
    private void itemParser(List<String> items){
        List<ItemStack> its = new ArrayList<ItemStack>();
        for(String it : items){
            ItemStack item = new ItemStack(Material.valueOf(it.split(":")[0].toUpperCase()));
            List<String> enchs =  Arrays.asList(it.split(":")[1].split(","));
            getLogger().info(enchs.toString());
            for(String ench : enchs){
                if(ench.isEmpty()){
                    continue;
                }
                item.addEnchantment(Enchantment.getByName(ench.split("-")[0]), Integer.parseInt(ench.split("-")[1]));
            }
            // An entry with fewer than three colon parts throws ArrayIndexOutOfBoundsException,
            // which propagates out of onEnable.
            item.setAmount(Integer.parseInt(it.split(":")[2]));

            its.add(item);
        }
        TreasureHunt.items = ImmutableList.copyOf(its);
    }

    public static TreasureHunt getInstance() {
        return instance;
    }
    public TreasureTask getTask(){
        return tt;
    }
}
