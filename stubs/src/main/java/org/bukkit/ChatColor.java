// Stand-in for Bukkit's ChatColor: hands on to bungeecord-chat's colour codes.
package org.bukkit;

/** Chat colours, printing as their colour code. */
public enum ChatColor {
    RED;

    @Override
    public String toString() { return net.md_5.bungee.api.ChatColor.valueOf(name()).toString(); }
}
