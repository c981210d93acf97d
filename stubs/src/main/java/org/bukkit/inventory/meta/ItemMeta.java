// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

/** An item's display name. */
public class ItemMeta {

    String displayName;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
