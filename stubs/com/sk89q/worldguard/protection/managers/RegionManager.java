// WorldGuard stand-in: regions are x,z boxes.
package com.sk89q.worldguard.protection.managers;

import java.awt.Rectangle;
import java.util.*;
import org.bukkit.Location;

public class RegionManager extends ArrayList<Rectangle> {
    public void addRegion(int minX, int minZ, int maxX, int maxZ) { add(new Rectangle(minX, minZ, maxX - minX + 1, maxZ - minZ + 1)); }
    public List<Rectangle> getApplicableRegions(Location l) {
        List<Rectangle> found = new ArrayList<>(this);
        found.removeIf(r -> !r.contains(l.getBlockX(), l.getBlockZ()));
        return found;
    }
}
