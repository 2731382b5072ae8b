// WorldGuard stand-in: regions are x,z rectangles.
package com.sk89q.worldguard.protection.managers;

import java.awt.Rectangle;
import java.util.*;
import org.bukkit.Location;

public class RegionManager extends ArrayList<Rectangle> {
    /**
     * Returns a plain list, unlike WorldGuard's ApplicableRegionSet.
     */
    public List<Rectangle> getApplicableRegions(Location l) {
        List<Rectangle> found = new ArrayList<>(this);
        found.removeIf(r -> !r.contains(l.getBlockX(), l.getBlockZ()));
        return found;
    }
}
