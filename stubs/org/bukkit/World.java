// Bukkit stand-in: a flat world, stone below y 64.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    Map<List<Integer>, Block> blocks = new HashMap<>();
    /**
     * Spawn is fixed at 0,64,0, unlike Bukkit.
     */
    public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
    public int getMaxHeight() { return 256; }
    public Block getBlockAt(int x, int y, int z) {
        Material type = y < 64 ? Material.STONE : Material.AIR;
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(new Location(this, x, y, z), type));
    }
}
