/*
 * Plugin entry point: on enable it stores itself in a static field, writes the default config.yml
 * if absent, binds the three command executors and the click listener, then builds the warp GUI
 * from the config. The commands, the listener and the inventory all reach the one shared config
 * through getInstance. WarpInventory.init must therefore run after the instance is set. On
 * disable, the in-memory config is written back to disk.
 */
package pw.velberix.warps;

import org.bukkit.plugin.java.JavaPlugin;

import pw.velberix.warps.commands.CmdDelwarp;
import pw.velberix.warps.commands.CmdSetwarp;
import pw.velberix.warps.commands.CmdWarp;
import pw.velberix.warps.inventories.WarpInventory;
import pw.velberix.warps.listeners.InventoryListener;

public class Warps extends JavaPlugin {
    
    /**
     * Set in onEnable and null before then, so getInstance returns null to anything that calls it
     * earlier.
     */
    static Warps instance;
    
    /**
     * Starts the plugin.
     */
    @Override
    public void onEnable() {
        
        // Set instance
        instance = this;
        
        // Make config.yml if it doesn't exist
        saveDefaultConfig();
        
        // Initiate commands
        getCommand("setwarp").setExecutor(new CmdSetwarp());
        getCommand("warp").setExecutor(new CmdWarp());
        getCommand("delwarp").setExecutor(new CmdDelwarp());
        
        // Initiate events
        getServer().getPluginManager().registerEvents(new InventoryListener(), this);
        
        // Initiate Gui
        WarpInventory.init();

    }
    
    /**
     * Stops the plugin.
     */
    @Override
    public void onDisable() {
        // Writes the in-memory config, including warps changed by commands, though each command
        // already saves right after its change.
        saveConfig();
    }
    
    public static Warps getInstance() {
        return instance;
    }

}
