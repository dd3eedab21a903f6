/*
 * Runs /broadcast on a single server. A player with broadcaster.broadcast who gives at least one
 * word has the words joined, & color codes translated, and the result broadcast to the server
 * between blank lines. Players without the permission or without words get a formatted reply, and
 * other senders get none.
 */
package me.jalberia.spigot.broadcaster.command;

import me.jalberia.spigot.broadcaster.SpigotBroadcaster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCommand implements CommandExecutor {

    private final SpigotBroadcaster broadcaster;

    public BroadcastCommand(SpigotBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
        // getCommand returns null unless the plugin declares a broadcast command, so the
        // constructor would throw in that case.
        broadcaster.getCommand("broadcast").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.hasPermission("broadcaster.broadcast")) {
                if (args.length != 0) {
                    sendBroadcast(args);
                } else {
                    player.sendMessage(broadcaster.getMessageFormat("Please use §8• §e/broadcast <message>"));
                }
            } else {
                player.sendMessage(broadcaster.getNoPermission());
            }
        }
        // Returning false for non-players makes Bukkit answer with the command's usage text;
        // players always get true because they were already answered.
        return sender instanceof Player;
    }


    private void sendBroadcast(String[] messageList) {
        String message = "";
        // Each word gets a trailing space, so ["Hi","&aall"] becomes "Hi &aall " before
        // translation.
        for (String word : messageList) {
            message+=word+" ";
        }
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage(broadcaster.getPrefix() + ChatColor.translateAlternateColorCodes('&', message));
        Bukkit.broadcastMessage("");
    }
}
