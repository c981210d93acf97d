package pw.velberix.warps.utils;

import net.md_5.bungee.api.ChatColor;

/**
 * Shared text helpers.
 */
public class Util {
    
    /**
     * Translates chat-color codes.
     * 
     * @return the translated text.
     */
    public static String color(String text) {
        // '&' is used so config and message strings can carry colour codes.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
