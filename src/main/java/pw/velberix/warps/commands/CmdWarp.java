/*
 * Opens the shared warp inventory for a player who runs warp; any other sender or command name
 * returns false, so the server shows the command's usage.
 */
package pw.velberix.warps.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pw.velberix.warps.inventories.WarpInventory;

/**
 * Handles /warp, opening the warp GUI for the player.
 */
public class CmdWarp implements CommandExecutor {
    
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String alias, String[] args) {
        
                // ============== //
                //      Warp      //
                // ============== //
        
        if (cmd.getName().equalsIgnoreCase("warp")) {
            
            // Initial checks
            if (!(s instanceof Player)) return false;
            Player player = (Player) s;
            
            // Open the GUI
            player.openInventory(WarpInventory.getInv());
            // Returning true marks the command as handled, so no usage message follows.
            return true;
        }
        
        return false;
    }

}
