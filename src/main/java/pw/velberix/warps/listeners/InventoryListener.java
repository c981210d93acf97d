/*
 * Turns clicks in the warp GUI into teleports. Any click while an inventory titled like the GUI is
 * open is cancelled, so icons cannot be taken. A click on a filled slot of the GUI itself recovers
 * the warp name from the icon's display name and builds the stored location from "warps.<name>".
 * Operators are teleported at once; everyone else hears a sound and is handed with the location to
 * a TeleportTask that repeats every 20 ticks. Recovering the name depends on the exact
 * display-name format that WarpInventory.init writes.
 */
package pw.velberix.warps.listeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import pw.velberix.warps.Warps;
import pw.velberix.warps.task.TeleportTask;
import pw.velberix.warps.utils.Util;

public class InventoryListener implements Listener {
    
            // ====================== //
            //     WarpInventory     //
            // ==================== //
    
    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        
        // Make sure the WarpInventory is being viewed
        if (e.getInventory().getTitle().equals(ChatColor.GREEN + "Warps")) {
            
            // Set up
            Player player = (Player) e.getWhoClicked();
            
            // Cancel the event
            e.setCancelled(true);
            
            // Exclude null items
            if (e.getCurrentItem() == null) return;
            // Clicks on empty slots are already cancelled above and do nothing more. The raw-slot
            // check below skips the player's own inventory, whose raw slots start at the GUI size
            // of 18.
            if (e.getCurrentItem().getType() == Material.AIR) return;
            
            // Make sure they are clicking inside the inventory
            if (e.getRawSlot() < e.getInventory().getSize()) {
                
                // Set up
                FileConfiguration warps = Warps.getInstance().getConfig();
                // For an icon built by WarpInventory.init, stripping the colours gives "Warp »
                // spawn", and removing the prefix leaves "spawn", the config key.
                String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
                name = name.replace("Warp \u00bb ", "");
                
                // Vars
                World world = Bukkit.getWorld(warps.getString("warps." + name + ".world"));
                // Keys missing from the section read as 0.0 through getDouble's default.
                double x = warps.getDouble("warps." + name + ".x");
                double y = warps.getDouble("warps." + name + ".y");
                double z = warps.getDouble("warps." + name + ".z");
                // Yaw and pitch were saved as floats, so narrowing the doubles back loses nothing.
                float yaw = (float) warps.getDouble("warps." + name + ".yaw");
                float pitch = (float) warps.getDouble("warps." + name + ".pitch");
                Location warp = new Location(world, x, y, z, yaw, pitch);
                
                // If they are an operator, teleport them instantly
                if (player.isOp()) {
                    // Operators skip the delay and the task entirely.
                    player.teleport(warp);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 100.0F, 0.0F);
                    player.sendMessage(Util.color("&b&l(&7&l!&b&l) &bTeleporting you to your warp."));
                    player.closeInventory();
                    return;
                }
                
                // Otherwise, teleport them after 3 seconds
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 100.0F, 0.0F);
                player.sendMessage(Util.color("&b&l(&7&l!&b&l) &bTeleporting you to your warp in &33 seconds&b."));
                // Starts with no delay and reruns every 20 ticks, one second at the normal tick
                // rate; the countdown and the final teleport are left to TeleportTask.
                new TeleportTask(player, warp).runTaskTimer(Warps.getInstance(), 0, 20);
                // The GUI is closed right after scheduling, so the countdown runs with the
                // inventory shut.
                player.closeInventory();
            }     
        }
    }
    
}
