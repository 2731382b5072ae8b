// MassiveCore stand-in: a chunk.
package com.massivecraft.massivecore.ps;

import java.util.*;
import org.bukkit.Location;

public class PS extends ArrayList<Object> {
    /**
     * Keeps only the world and chunk coordinates.
     */
    public static PS valueOf(Location l) {
        PS chunk = new PS();
        Collections.addAll(chunk, l.getWorld(), l.getBlockX() >> 4, l.getBlockZ() >> 4);
        return chunk;
    }
}
