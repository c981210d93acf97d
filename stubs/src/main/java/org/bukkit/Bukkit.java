// Stand-in for Bukkit's static entry point, over the stand-in Server.
package org.bukkit;

import org.bukkit.inventory.Inventory;

/** Static access to the running stand-in server. */
public final class Bukkit {

    static Server server;

    public static World getWorld(String name) { return server.worlds.get(name); }

    /**
     * Holder ignored and no multiple-of-nine size check, unlike Bukkit.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
