// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    Material type;
    Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    int amount = 1;
    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * Accepts any level or item, where Bukkit throws on unsafe ones.
     */
    public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public String toString() { return amount + " " + type + " " + enchantments; }
}
