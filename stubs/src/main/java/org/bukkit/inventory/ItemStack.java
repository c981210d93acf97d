// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** An item: its type, its durability (the variant) and its meta. */
public class ItemStack {

    final Material type;
    short durability;
    ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }
    public short getDurability() { return durability; }
    public void setDurability(short durability) { this.durability = durability; }
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    /**
     * Prints type:durability and the plain name, unlike Bukkit's ItemStack{...} form.
     */
    @Override
    public String toString() { return type + ":" + durability + " " + ChatColor.stripColor(meta.getDisplayName()); }
}
