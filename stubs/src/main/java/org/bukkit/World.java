// Stand-in for Bukkit's World.
package org.bukkit;

/** A world of the server, known by its name. */
public class World {

    final String name;

    public World(String name) { this.name = name; }

    public String getName() { return name; }
}
