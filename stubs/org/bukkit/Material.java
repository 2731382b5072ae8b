// Bukkit stand-in.
package org.bukkit;

/**
 * Only seven materials.
 */
public enum Material { AIR, STONE, CHEST, ROTTEN_FLESH, DIAMOND_SWORD, DIAMOND_PICKAXE, GOLD_INGOT }
