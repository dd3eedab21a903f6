/* Stand-in for the Bukkit API's PluginCommand: a command of plugin.yml, run by its executor. */
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        // With no executor set this throws, while Bukkit falls back to the owning plugin.
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + label);
        }
    }
}
