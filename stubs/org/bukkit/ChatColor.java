// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, RED;
    public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7c"; }
    public static String translateAlternateColorCodes(char alt, String text) {
        // Code letters keep their case, unlike Bukkit.
        return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
