// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Extends no Event and is not cancellable, unlike Bukkit.
 */
public class PlayerInteractEvent {
    Player player;
    Action action;
    ItemStack item;
    Block block;
    public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block) {
        this.player = player; this.action = action; this.item = item; this.block = block;
    }
    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    public ItemStack getItem() { return item; }
    public Block getClickedBlock() { return block; }
}
