/*
 * Handles /setwarp for players. After the permission, name and held-item checks, it records the
 * player's world, coordinates and facing under "warps.<name>". It also stores the held item's
 * material name and durability as the GUI icon. It then saves the config and rebuilds the warp
 * inventory so the new icon shows at once. Existing names are refused rather than overwritten.
 * WarpInventory.init reads back the material and data keys, and InventoryListener reads the
 * location keys when the icon is clicked.
 */
package pw.velberix.warps.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import pw.velberix.warps.Warps;
import pw.velberix.warps.inventories.WarpInventory;
import pw.velberix.warps.utils.Util;

public class CmdSetwarp implements CommandExecutor {
    
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String alias, String[] args) {

                // ============== //
                //     Setwarp    //
                // ============== //
        
        if (cmd.getName().equalsIgnoreCase("setwarp")) {
            
            // Initial checks
            if (!(s instanceof Player)) return false;
            // Console senders were sent away above by returning false, which makes Bukkit print
            // the command's usage text instead of a custom message.
            Player player = (Player) s;
            
            // Permission
            if (!player.hasPermission("warps.setwarp")) {
                player.sendMessage(ChatColor.RED + "You do not have permission to execute that command!");
                return true;
            }
            
            // Must specify a warp name
            if (args.length == 0) {
                player.sendMessage(ChatColor.RED + "You must include a name for the warp!");
                return true;
            }
            
            // A dot would nest the warp in the config
            if (args[0].contains(".")) {
                // Dots separate config path levels, so "a.b" would be stored as child "b" under
                // "a", and the GUI, which lists only the top-level keys, would show a warp named
                // "a".
                player.sendMessage(ChatColor.RED + "A warp name cannot contain a dot!");
                return true;
            }
            
            // Make sure item in hand to not be null / air                   
            if (player.getItemInHand() == null) {
                // An empty hand is refused whether it shows up as null or as AIR, since neither
                // can serve as an icon.
                player.sendMessage(ChatColor.RED + "Hold the item you wish to use in the GUI");
                return true;
            }
            if (player.getItemInHand().getType() == Material.AIR) {
                player.sendMessage(ChatColor.RED + "Hold the item you wish to use in the GUI");
                return true;
            }
               
            // Set up
            final String warpName = args[0];
            // Only this stack's type and durability are kept; its amount and any custom name are
            // not stored.
            final ItemStack gui_item = player.getItemInHand();
            final FileConfiguration warps = Warps.getInstance().getConfig();
                        
            // Report if the warp name already exists
            if (warps.contains("warps." + warpName)) {
                // The whole section is checked, so a name can be reused only after /delwarp
                // removes it.
                player.sendMessage(ChatColor.RED + "Warp already exists!");
                return true;
            }
            
            // Save current data
            warps.set("warps." + warpName + ".world", 
                    player.getLocation().getWorld().getName());
            // Coordinates are stored as doubles; yaw and pitch below are floats, which
            // InventoryListener reads as doubles and casts back.
            warps.set("warps." + warpName + ".x", 
                    player.getLocation().getX());
            warps.set("warps." + warpName + ".y", 
                    player.getLocation().getY());
            warps.set("warps." + warpName + ".z", 
                    player.getLocation().getZ());
            warps.set("warps." + warpName + ".yaw", 
                    player.getLocation().getYaw());
            warps.set("warps." + warpName + ".pitch", 
                    player.getLocation().getPitch());
            
            // Report success
            player.sendMessage(Util.color("&bSuccessfully set warp &e" + warpName + " &bat your location!"));
            
            // GUI Items
            warps.set("warps." + warpName + ".material", gui_item.getType().toString());
            // Durability is a short; WarpInventory reads it back with getInt and casts it to
            // short, so the icon keeps the same variant.
            warps.set("warps." + warpName + ".data", gui_item.getDurability());
            
            // Save config and refresh inventory
            Warps.getInstance().saveConfig();
            // init clears and refills every slot from the config, so the new warp's icon takes its
            // place in key order.
            WarpInventory.init();
            return true;
        }
        
        // Reached only if this executor is bound to a command with another name.
        return false;
        
    }

}
