// Stand-in for a Minecraft server: loads the plug-in named in plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/** One plug-in, two worlds, a player and the console, on 20 ticks a second. */
public class Server {

    final Map<String, World> worlds = new HashMap<>();
    final Map<String, Command> commands = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    final List<BukkitRunnable> tasks = new ArrayList<>();
    long tick;
    public final Player player;
    public final JavaPlugin plugin;

    final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
        public boolean hasPermission(String permission) { return true; }
    };

    @SuppressWarnings("unchecked")
    public Server(File folder) throws Exception {
        Bukkit.server = this;
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
        player = new Player("Steve", new Location(worlds.get("world"), 0, 64, 0, 0, 0));

        // Read plugin.yml, make the plug-in and its commands, and enable it
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        ((Map<String, Map<String, String>>) description.get("commands")).forEach(
                (name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * A task's first run falls due its delay after the current tick, and nothing runs until a wait
     * line advances ticks, unlike Bukkit's scheduler, which runs by itself.
     */
    public long schedule(BukkitRunnable task) { tasks.add(task); return tick; }
    public void cancel(BukkitRunnable task) { tasks.remove(task); }

    // Runs one console line; false once the server stops
    public boolean run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);

        // A plug-in command: the player's with a slash, the console's without
        CommandSender sender = words[0].startsWith("/") ? player : console;
        // Only names read from plugin.yml are found, not aliases, unlike Bukkit. A player's line
        // needs a slash, and a console line must not have one.
        Command command = commands.get(words[0].substring(sender == player ? 1 : 0));
        if (command != null) {
            command.execute(sender, args);
            return true;
        }

        switch (words[0]) {
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "tp":
                double[] n = new double[5];
                for (int i = 1; i < args.length; i++) n[i - 1] = Double.parseDouble(args[i]);
                player.teleport(new Location(worlds.get(args[0]), n[0], n[1], n[2], (float) n[3], (float) n[4]));
                break;
            case "give":
                ItemStack item = new ItemStack(Material.valueOf(args[0]));
                if (args.length > 1) item.setDurability(Short.parseShort(args[1]));
                player.setItemInHand(item);
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(args[0]));
                pluginManager.callEvent(click);
                // Uncancelled, a click on an empty slot puts the item in hand there
                if (!click.isCancelled() && click.getCurrentItem() == null) click.getInventory().setItem(click.getRawSlot(), player.getItemInHand());
                break;
            case "wait":
                for (long end = tick + 20 * Long.parseLong(args[0]); tick < end; ) {
                    tick++;
                    for (BukkitRunnable task : new ArrayList<>(tasks)) task.tick(tick);
                }
                break;
            case "stop":
                plugin.onDisable();
                return false;
            default:
                System.out.println("Unknown command: " + words[0]);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!server.run(line)) return;
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }
}
