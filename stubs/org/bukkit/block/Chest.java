// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/**
 * A class here, unlike Bukkit's interface.
 */
public class Chest {
    Inventory inventory = new Inventory();
    public Inventory getBlockInventory() { return inventory; }
}
