// Stand-in for Bukkit's plug-in command.
package org.bukkit.command;

/** A command declared in plugin.yml, run by its executor. */
public class Command {

    final String name, usage;
    CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() { return name; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * No permission test here, unlike Bukkit's PluginCommand.
     */
    public void execute(CommandSender sender, String[] args) {
        // A false answer shows the usage, as a server does
        if (!executor.onCommand(sender, this, name, args)) sender.sendMessage(usage);
    }
}
