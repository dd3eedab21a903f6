/*
 * Handles /broadcast and its alias bc on the proxy. A player with broadcaster.broadcast who gives
 * at least one word has the words joined, & color codes translated, and the result sent to
 * everyone on the proxy between blank lines. Other senders get a usage, no-permission or
 * player-only message.
 */
package me.jalberia.bungee.broadcaster.commands;

import me.jalberia.bungee.broadcaster.Broadcaster;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class BroadcastCommand extends Command {

    private final Broadcaster broadcaster;

    public BroadcastCommand(Broadcaster broadcaster) {
        // A null permission leaves the framework's own check off, so execute tests the permission
        // by hand.
        super("broadcast", null, "bc");
        this.broadcaster = broadcaster;
        BungeeCord.getInstance().getPluginManager().registerCommand(broadcaster, this);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (sender instanceof ProxiedPlayer) {
            ProxiedPlayer player = (ProxiedPlayer) sender;
            if (player.hasPermission("broadcaster.broadcast")) {
                if (args.length != 0) {
                    sendBroadcast(args);
                } else {
                    player.sendMessage(broadcaster.getMessageFormat("Please use §8• §e/broadcast <message>"));
                }
            } else {
                player.sendMessage(broadcaster.getNoPermission());
            }
        } else {
            // Non-player senders are answered on the proxy console, not through sender.
            BungeeCord.getInstance().getConsole().sendMessage("§c! §8> §7You only can use this command as a player");
        }
    }


    private void sendBroadcast(String[] messageList) {
        String message = "";
        // Each word gets a trailing space, so ["Hi","&aall"] becomes "Hi &aall " before
        // translation turns &a into §a.
        for (String word : messageList) {
            message+=word+" ";
        }
        // Blank lines before and after set the broadcast apart in chat.
        BungeeCord.getInstance().broadcast("");
        BungeeCord.getInstance().broadcast(broadcaster.getPrefix() + ChatColor.translateAlternateColorCodes('&', message));
        BungeeCord.getInstance().broadcast("");
    }
}
