// Stand-in for Bukkit's Listener.
package org.bukkit.event;

/** Marks a class whose @EventHandler methods take events. */
public interface Listener {
}
