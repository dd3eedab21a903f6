/*
 * Server-side plugin entry point that mirrors the proxy plugin: when enabled it writes a colored
 * banner to the server console and then sets up the broadcast command. It also supplies the chat
 * prefix and the message format that the command uses for its replies and broadcasts.
 */
package me.jalberia.spigot.broadcaster;

import me.jalberia.spigot.broadcaster.command.BroadcastCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotBroadcaster extends JavaPlugin {

    public void onEnable() {
        init();
    }

    /**
     * The banner only writes to the console, so the order of the two steps does not affect the
     * command.
     */
    private void init() {
        /* title in console */
        writeEnableMessage();
        /* commands */
        loadCommands();
    }


    private void writeEnableMessage() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§c  ____                      _               _            ");
        Bukkit.getConsoleSender().sendMessage("§c |  _ \\                    | |             | |           ");
        Bukkit.getConsoleSender().sendMessage("§c | |_) |_ __ ___   __ _  __| | ___ __ _ ___| |_ ___ _ __ ");
        Bukkit.getConsoleSender().sendMessage("§c |  _ <| '__/ _ \\ / _` |/ _` |/ __/ _` / __| __/ _ \\ '__|");
        Bukkit.getConsoleSender().sendMessage("§c | |_) | | | (_) | (_| | (_| | (_| (_| \\__ \\ ||  __/ |   ");
        Bukkit.getConsoleSender().sendMessage("§c |____/|_|  \\___/ \\__,_|\\__,_|\\___\\__,_|___/\\__\\___|_|   ");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7version§8: §c1.0 §8| §7developed by §cexampledev");
    }

    private void loadCommands() {
        // The instance is not stored; its constructor sets itself as the executor of the broadcast
        // command, which keeps the reference.
        new BroadcastCommand(this);
    }

    public void onDisable() {
    }

    public String getPrefix() {
        return "§8§l┃ §c§l! §8• §7";
    }

    /**
     * Puts the prefix before the message and a dark-gray period after it, e.g. "Hi" becomes the
     * prefix followed by "Hi§8.".
     */
    public String getMessageFormat(String message) {
        return getPrefix() + message + "§8.";
    }

    public String getNoPermission() {
        return getMessageFormat("You have §cno§7 permissions for this command");
    }

}
