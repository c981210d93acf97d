package pw.velberix.warps.task;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Counts down 3 seconds, run once a second, then teleports the player to the warp.
 */
public class TeleportTask extends BukkitRunnable {
    
    Player player;
    Location warp;
    // Seconds left before the teleport
    int seconds = 3;
    
    public TeleportTask(Player player, Location warp) {
        this.player = player;
        this.warp = warp;
    }
    
    /**
     * The first three runs only count down; the fourth, at zero, teleports and cancels, so the
     * jump comes three periods after the first run.
     */
    @Override
    public void run() {
        
        // Teleport once the 3 seconds are over
        if (seconds == 0) {
            player.teleport(warp);
            cancel();
            return;
        }
        
        // Count down one second
        seconds--;
    }

}
