// Stand-in for Bukkit's Player: prints what happens to them.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** The one player: a place, an item in hand, an operator flag and an open inventory. */
public class Player implements CommandSender {

    final String name;
    Location location;
    ItemStack itemInHand;
    boolean op;
    Inventory openInventory;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + ChatColor.stripColor(message)); }

    // A permission that no plug-in declares is an operator's alone
    @Override
    public boolean hasPermission(String permission) { return op; }

    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public ItemStack getItemInHand() { return itemInHand; }
    public void setItemInHand(ItemStack item) { this.itemInHand = item; }
    public Location getLocation() { return location; }
    /**
     * Gives the inventory itself, or null when none is open, unlike Bukkit, which gives an
     * InventoryView and never null.
     */
    public Inventory getOpenInventory() { return openInventory; }
    public void closeInventory() { this.openInventory = null; }

    public boolean teleport(Location to) {
        location = to;
        System.out.println(name + " is teleported to " + to);
        return true;
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opens " + ChatColor.stripColor(inventory.getTitle()) + ":");
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) System.out.println("  " + i + ": " + inventory.getItem(i));
        }
    }
}
