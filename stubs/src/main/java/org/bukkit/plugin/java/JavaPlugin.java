// Stand-in for Bukkit's JavaPlugin: the plug-in's base, with its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** A plug-in, given its server, data folder and commands by the server. */
public abstract class JavaPlugin {

    Server server;
    File configFile;
    Map<String, Command> commands;
    FileConfiguration config;

    public void init(Server server, File dataFolder, Map<String, Command> commands) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        // No jar defaults, and a missing file throws; Bukkit gives an empty config instead.
        if (config == null) config = FileConfiguration.load(configFile);
        return config;
    }

    public void saveConfig() { getConfig().save(configFile); }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        // Copy the jar's config.yml out
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
