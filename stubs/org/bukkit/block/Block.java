// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    Location location;
    Chest chest = new Chest();
    Material type;
    public Block(Location location, Material type) { this.location = location; this.type = type; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    /**
     * Returns one Chest whatever the type, unlike Bukkit.
     */
    public Object getState() { return chest; }
    public Location getLocation() { return location; }
}
