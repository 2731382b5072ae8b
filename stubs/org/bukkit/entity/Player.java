// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {
    String name;
    Location location;
    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    /**
     * Just prints, tagged with the recipient's name.
     */
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
