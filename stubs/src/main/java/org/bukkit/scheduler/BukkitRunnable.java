// Stand-in for Bukkit's BukkitRunnable: a task that the server runs on its ticks.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

/** A repeating task. */
public abstract class BukkitRunnable implements Runnable {

    Server server;
    long due, period;

    /**
     * Scheduling twice is not refused here, unlike Bukkit.
     */
    public BukkitRunnable runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.server = plugin.getServer();
        this.due = server.schedule(this) + delay;
        this.period = period;
        return this;
    }

    public void cancel() { server.cancel(this); }

    public void tick(long now) {
        if (now < due) return;
        // The next run is a period after this one was due
        due += period;
        run();
    }
}
