// The start: a stand-in server plays one hunt.
import io.github.bellavo.TreasureHunt.*;
import java.io.File;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Example {
    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new org.yaml.snakeyaml.Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        PluginManager plugins = server.getPluginManager();
        plugins.enablePlugin("WorldGuard", new com.sk89q.worldguard.bukkit.WorldGuardPlugin(), null);
        TreasureHunt plugin = (TreasureHunt) Class.forName(yml.get("main")).newInstance();
        plugins.enablePlugin(yml.get("name"), plugin, new File("plugins", yml.get("name")));
        TreasureTask task = plugin.getTask();
        int ticks = 0;
        for (; !task.getOngoing(); ticks++) server.tick();
        Block chest = task.getChestLoc().getBlock();
        System.out.println(ticks / 1200 + " minutes; chest at " + chest.getLocation() + ": " + ((Chest) chest.getState()).getBlockInventory());
        Player player = new Player("Steve", server.getWorlds().get(0).getSpawnLocation());
        plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, new ItemStack(Material.ROTTEN_FLESH), null));
        plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, chest));
    }
}
