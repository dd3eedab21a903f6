/* Stand-in for the Bukkit API's server access: console, players and commands, handed in by the host. */
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {

    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static CommandSender console;
    private static Collection<Player> players;

    public static void setServer(CommandSender console, Collection<Player> players) {
        Bukkit.console = console;
        Bukkit.players = players;
    }

    public static void registerCommand(String name) {
        commands.put(name, new PluginCommand());
    }

    public static PluginCommand getPluginCommand(String name) {
        // Only exact names match: unlike Bukkit, this lookup does not find aliases,
        // plugin-prefixed names or names that differ in case.
        return commands.get(name);
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static void broadcastMessage(String message) {
        console.sendMessage(message);
        for (Player player : players) {
            player.sendMessage(message);
        }
    }
}
