package pw.velberix.warps.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

import pw.velberix.warps.Warps;
import pw.velberix.warps.inventories.WarpInventory;

/**
 * Handles /delwarp; works from console too, since only a permission check applies.
 */
public class CmdDelwarp implements CommandExecutor {
    
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String alias, String[] args) {
        
                // ================ //
                //     Delwarp     //
                // ================ //
        
        if (cmd.getName().equalsIgnoreCase("delwarp")) {
            
            // Permission
            if (!s.hasPermission("warps.delwarp")) {
                s.sendMessage(ChatColor.RED + "You do not have permission to use that command!");    
                return true;
            }
            
            // Must specify a warp name
            if (args.length == 0) {
                s.sendMessage(ChatColor.RED + "You must specify a name!");
                return true;
            }
            
            // Set up
            final String warpName = args[0];
            // Warps live under the "warps." prefix, and no warp name holds a dot.
            FileConfiguration warps = Warps.getInstance().getConfig();
            
            // Report an error if the warp does not exist
            if (warpName.contains(".") || !warps.contains("warps." + warpName)) {
                s.sendMessage(ChatColor.RED + "Warp does not exist!");
                return true;
            }          
            
            // Delete the warp and report success
            warps.set("warps." + warpName, null);
            s.sendMessage(ChatColor.GREEN + "Warp removed!");
            
            // Save config & refresh inventory
            Warps.getInstance().saveConfig();
            // Rebuilds the GUI after saving so the deleted warp's icon disappears at once.
            WarpInventory.init();
            return true;
        }
        
        // Returning false makes the server print the command's usage message.
        return false;
    }

}
