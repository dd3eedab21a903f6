/*
 * Proxy plugin entry point: when enabled it writes a colored banner to the proxy console and then
 * creates the broadcast command. It also holds the chat prefix and message formatting that the
 * command uses for its replies and broadcasts. Changing the prefix here changes every message the
 * command sends.
 */
package me.jalberia.bungee.broadcaster;

import me.jalberia.bungee.broadcaster.commands.BroadcastCommand;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Broadcaster extends Plugin {

    public void onEnable() {
        init();
    }

    /**
     * The banner only writes to the console, so running it before command setup has no effect on
     * the command.
     */
    private void init() {
        /* title in console */
        writeEnableMessage();
        /* commands */
        loadCommands();
    }


    private void writeEnableMessage() {
        BungeeCord.getInstance().getConsole().sendMessage("");
        BungeeCord.getInstance().getConsole().sendMessage("§c  ____                      _               _            ");
        BungeeCord.getInstance().getConsole().sendMessage("§c |  _ \\                    | |             | |           ");
        BungeeCord.getInstance().getConsole().sendMessage("§c | |_) |_ __ ___   __ _  __| | ___ __ _ ___| |_ ___ _ __ ");
        BungeeCord.getInstance().getConsole().sendMessage("§c |  _ <| '__/ _ \\ / _` |/ _` |/ __/ _` / __| __/ _ \\ '__|");
        BungeeCord.getInstance().getConsole().sendMessage("§c | |_) | | | (_) | (_| | (_| | (_| (_| \\__ \\ ||  __/ |   ");
        BungeeCord.getInstance().getConsole().sendMessage("§c |____/|_|  \\___/ \\__,_|\\__,_|\\___\\__,_|___/\\__\\___|_|   ");
        BungeeCord.getInstance().getConsole().sendMessage("");
        BungeeCord.getInstance().getConsole().sendMessage("§7version§8: §c1.0 §8| §7developed by §cexampledev");
    }

    private void loadCommands() {
        // The instance is not stored; its constructor registers it with the proxy plugin manager,
        // which keeps the reference.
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
