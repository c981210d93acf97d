// Stand-in for Bukkit's Material: AIR and a few item types.
package org.bukkit;

/** Item types. */
public enum Material {
    AIR, STONE, WOOL, DIAMOND;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
