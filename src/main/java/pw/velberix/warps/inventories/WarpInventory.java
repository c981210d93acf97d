package pw.velberix.warps.inventories;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import pw.velberix.warps.Warps;
import pw.velberix.warps.utils.Util;

/**
 * Single shared 18-slot warp GUI, rebuilt from config on every change.
 */
public class WarpInventory {
    
    /**
     * This title is also how the listener recognises the GUI, so both must stay identical.
     */
    static Inventory inv = Bukkit.createInventory(null, 18, ChatColor.GREEN + "Warps");
    
    /**
     * Gets the warp inventory.
     * 
     * @return warp inventory.
     */
    public static Inventory getInv() {
        return inv;
    }
    
    /**
     * Rebuilds the warp inventory from the config.
     */
    public static void init() {
        
        // Set up
        FileConfiguration warps = Warps.getInstance().getConfig();
        // Next free slot; warps fill slots in key order from 0.
        int i = 0;
        
        // Stop method if there are no warps
        if (warps.getConfigurationSection("warps").getKeys(false).size() == 0) {
            inv.clear();
            return;
        }
        
        // Remove items of warps that no longer exist
        inv.clear();
        
        // Load all warps
        for (String warpName : warps.getConfigurationSection("warps").getKeys(false)) {
            
            // Warps past the last slot get no icon
            if (i == inv.getSize()) break;
                
            // Gui item
            ItemStack item = new ItemStack(Material.getMaterial(
                    warps.getString("warps." + warpName + ".material")));
            // The material name must match a Material constant exactly, because getMaterial
            // returns null for an unknown name.
            item.setDurability((short) warps.getInt("warps." + warpName + ".data"));
            
            // Meta
            ItemMeta meta = item.getItemMeta();
            // The listener strips colours and the "Warp » " prefix from this name to find the
            // warp, so the two formats must match and the warp name stays uncoloured.
            meta.setDisplayName(Util.color("&8Warp &7\u00bb &c") + warpName);
            item.setItemMeta(meta);
            
            // Display item in gui
            inv.setItem(i, item);
            
            i++;
            
        }
    }

}
