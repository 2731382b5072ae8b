// Bukkit stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, DURABILITY;
    /**
     * Unknown names throw, where Bukkit returns null.
     */
    public static Enchantment getByName(String name) { return valueOf(name); }
}
