// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    World world;
    int x, y, z;
    public Location(World world, int x, int y, int z) { this.world = world; add(x, y, z); }
    public World getWorld() { return world; }
    public int getBlockX() { return x; }
    public int getBlockZ() { return z; }
    public Block getBlock() { return world.getBlockAt(x, y, z); }
    public Location add(int x, int y, int z) { this.x += x; this.y += y; this.z += z; return this; }
    /**
     * Ignores worlds, where Bukkit throws for different worlds.
     */
    public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
    public boolean equals(Object o) { return o instanceof Location && ((Location) o).world == world && distance((Location) o) == 0; }
    public String toString() { return x + "," + y + "," + z; }
}
