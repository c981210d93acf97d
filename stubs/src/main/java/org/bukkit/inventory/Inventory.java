// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

/** A titled row of item slots. */
public class Inventory {

    final String title;
    final ItemStack[] items;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }
    public int getSize() { return items.length; }
    public void clear() { Arrays.fill(items, null); }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack getItem(int slot) { return items[slot]; }
}
