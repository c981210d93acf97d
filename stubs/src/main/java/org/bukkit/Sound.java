// Stand-in for Bukkit's Sound.
package org.bukkit;

/** Sounds a player can hear. */
public enum Sound {
    ORB_PICKUP
}
