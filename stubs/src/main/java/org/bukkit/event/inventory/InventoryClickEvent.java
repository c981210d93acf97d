// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A player's click on a raw slot of the inventory open before them. */
public class InventoryClickEvent {

    final Player whoClicked;
    final Inventory inventory;
    final int rawSlot;
    boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = whoClicked.getOpenInventory();
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() { return inventory; }
    public Player getWhoClicked() { return whoClicked; }
    public int getRawSlot() { return rawSlot; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    public boolean isCancelled() { return cancelled; }

    // Past the top inventory, the player's own holds the item in hand
    public ItemStack getCurrentItem() {
        return rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : whoClicked.getItemInHand();
    }
}
