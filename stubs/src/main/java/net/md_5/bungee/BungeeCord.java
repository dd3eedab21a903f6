/* Stand-in for the BungeeCord proxy's own class: console, players, the real PluginManager, no network. */
package net.md_5.bungee;

import java.util.Collection;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

import org.mockito.Mockito;

public abstract class BungeeCord extends ProxyServer {

    /**
     * This is a Mockito mock, so each getter returns null, zero, false or an empty collection, not
     * values read from config.yml as on the real proxy.
     */
    private final ProxyConfig config = Mockito.mock(ProxyConfig.class);
    private final CommandSender console;
    private final Collection<ProxiedPlayer> players;
    private final PluginManager pluginManager;

    public BungeeCord(CommandSender console, Collection<ProxiedPlayer> players) {
        this.console = console;
        this.players = players;
        this.pluginManager = new PluginManager(this);
        ProxyServer.setInstance(this);
    }

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    @Override
    public CommandSender getConsole() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Logger getLogger() {
        return Logger.getLogger("BungeeCord");
    }

    @Override
    public void broadcast(String message) {
        console.sendMessage(message);
        for (ProxiedPlayer player : players) {
            player.sendMessage(message);
        }
    }

    @Override
    public ProxyConfig getConfig() {
        return config;
    }
}
