/*
 * Tests the TreasureHunt plugin on the stub server. start enables WorldGuard and then the plugin
 * with a fresh temporary data folder, and redirects stdout, where the server and player print
 * broadcasts, dispatched commands and private messages. click clears that capture, fires one
 * right-click PlayerInteractEvent through the plugin manager and returns only what that event
 * printed. Tests advance time with server.tick or call task.run directly to start a hunt. They
 * then check the config items, the chest placement, the redraw around claims, the rotten-flesh
 * distance message, the single reward and the createItems cap.
 */
package io.github.bellavo.TreasureHunt;

import static org.junit.jupiter.api.Assertions.*;

import com.massivecraft.factions.entity.*;
import com.massivecraft.massivecore.ps.PS;
import java.io.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TreasureHuntTest {
    /**
     * Each test gets a new folder, so the bundled config.yml is copied fresh on every start.
     */
    @TempDir File dir;
    final Server server = new Server();
    final World world = server.getWorlds().get(0);
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    TreasureTask start() {
        // WorldGuard is enabled first so that it is already in the plugin map when TreasureHunt is
        // enabled.
        server.getPluginManager().enablePlugin("WorldGuard", new com.sk89q.worldguard.bukkit.WorldGuardPlugin(), null);
        server.getPluginManager().enablePlugin("TreasureHunt", new TreasureHunt(), dir);
        // Redirected only after enabling, so output printed during startup is not captured.
        System.setOut(new PrintStream(out));
        return TreasureHunt.getInstance().getTask();
    }

    String click(Location at, ItemStack item, Block block) throws Exception {
        out.reset();
        // A null block stands for a click in the air, and any other block for a click on that
        // block.
        Action action = block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
        server.getPluginManager().callEvent(new PlayerInteractEvent(new Player("Al", at), action, item, block));
        return out.toString();
    }

    @Test
    void startReadsTheConfig() {
        start();
        assertEquals("[1 DIAMOND_SWORD {DAMAGE_ALL=2, DURABILITY=3}, 1 DIAMOND_PICKAXE {DURABILITY=1}, 16 GOLD_INGOT {}]",
                TreasureHunt.items.toString());
    }

    @Test
    void huntHidesAChestAfterTheDelay() {
        TreasureTask task = start();
        // Server.tick decrements before it checks, so 11999 ticks with nothing printed, then one
        // more tick that places the chest, pins the first run to tick 12000.
        for (int i = 1; i < 12000; i++) server.tick();
        assertEquals(0, out.size());
        server.tick();
        Location at = task.getChestLoc();
        // y 64 is the first air layer above the stone in the flat world.
        Block chest = world.getBlockAt(at.getBlockX(), 64, at.getBlockZ());
        assertEquals(Material.CHEST, chest.getType());
        assertEquals(2, ((Chest) chest.getState()).getBlockInventory().size());
        // The chest must lie within 100 blocks of the origin on both axes.
        assertTrue(Math.abs(at.getBlockX()) <= 100 && Math.abs(at.getBlockZ()) <= 100 && out.size() > 0);
    }

    @Test
    void protectedSupportDrawsAgainInsideClaims() {
        TreasureTask task = start();
        TreasureHunt.protectedSupport = true;
        // Rectangle.contains is half-open, so this region covers x -112..-1 and z -112..111, which
        // is the negative-x half of the square.
        TreasureHunt.getInstance().getWG().getRegionManager(world).add(new java.awt.Rectangle(-112, -112, 112, 224));
        for (int x = 0; x < 112; x += 16) {
            for (int z = -112; z < 112; z += 16) {
                // The loop claims every chunk of the positive half (chunk x 0..6, z -7..6) except
                // chunk 2,3, which holds block 32,48, so that chunk is the only open spot. Claims
                // sit in a static map, so they remain for later tests in the same JVM.
                if (x != 32 || z != 48) BoardColl.get().setFactionAt(PS.valueOf(new Location(world, x, 0, z)), new Faction());
            }
        }
        task.run();
        // PS compares chunks, so the chest only has to land somewhere in chunk 2,3.
        assertEquals(PS.valueOf(new Location(world, 32, 0, 48)), PS.valueOf(task.getChestLoc()));
    }

    @Test
    void rottenFleshTellsTheDistanceOnlyDuringAHunt() throws Exception {
        TreasureTask task = start();
        ItemStack flesh = new ItemStack(Material.ROTTEN_FLESH);
        assertEquals("", click(null, flesh, null));
        task.run();
        Location at = task.getChestLoc();
        // Offsets of 3 in x and 4 in z at the same height give a distance of hypot(3,4) = 5.
        at = new Location(world, at.getBlockX() + 3, 64, at.getBlockZ() + 4);
        assertEquals("[to Al] \u00a7aYou are \u00a7c5\u00a7a blocks away from the Treasure!\n", click(at, flesh, null));
    }

    @Test
    void onlyTheFirstToOpenTheChestIsRewarded() throws Exception {
        TreasureTask task = start();
        task.run();
        // 200,200 is outside the ±100 range checked earlier, so this chest cannot be the treasure.
        Block chest = task.getChestLoc().getBlock(), other = world.getBlockAt(200, 64, 200);
        other.setType(Material.CHEST);
        assertEquals("", click(null, null, other));
        assertEquals("\u00a76Al \u00a7afound the treasure!\n/give Al diamond 1\n", click(null, null, chest));
        // A second click on the same chest prints nothing, so there is no second reward.
        assertEquals("", click(null, null, chest));
    }

    @Test
    void createItemsGivesEveryItemAtMost() {
        TreasureTask task = start();
        TreasureHunt.itemAmount = 5;
        // Five requested but three returned, one for each configured item; zero gives none.
        assertEquals(3, task.createItems().size());
        TreasureHunt.itemAmount = 0;
        assertEquals(0, task.createItems().size());
    }
}
