/* Example host: loads a folder's plug-in jars as BungeeCord or Spigot does, then runs each typed command. */
package example;

import static org.mockito.Mockito.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {

    private static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) throws Exception {
        // The console is built with an empty permission list, so it fails any check for a
        // non-empty permission, while a real BungeeCord console passes every permission check.
        Object console = sender("console", "", CommandSender.class, org.bukkit.command.CommandSender.class);
        Map<String, Object> senders = new HashMap<>(Map.of("console", console));
        List players = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            String[] player = args[i].split("=", 2);
            senders.put(player[0], sender(player[0], player.length > 1 ? player[1] : "", ProxiedPlayer.class, Player.class));
            players.add(senders.get(player[0]));
        }
        PluginManager pluginManager = null;
        if (args[0].equals("bungee")) {
            pluginManager = mock(BungeeCord.class, withSettings().useConstructor(console, players).defaultAnswer(CALLS_REAL_METHODS)).getPluginManager();
            pluginManager.detectPlugins(new File(args[1]));
            pluginManager.loadPlugins();
            pluginManager.enablePlugins();
        } else {
            Bukkit.setServer((org.bukkit.command.CommandSender) console, players);
            for (File jar : new File(args[1]).listFiles((dir, name) -> name.endsWith(".jar"))) {
                URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
                Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
                ((Map<String, ?>) description.get("commands")).keySet().forEach(Bukkit::registerCommand);
                ((JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance()).onEnable();
            }
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            Object sender = senders.get(line.substring(0, line.indexOf(' ')));
            String[] words = line.substring(line.indexOf('/') + 1).split(" ");
            if (pluginManager != null) {
                pluginManager.dispatchCommand((CommandSender) sender, String.join(" ", words));
            } else {
                Bukkit.getPluginCommand(words[0]).execute((org.bukkit.command.CommandSender) sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    /* a player or the console: prints what it is sent */
    private static Object sender(String name, String permissions, Class<?>... types) {
        return Proxy.newProxyInstance(Host.class.getClassLoader(), types, (proxy, method, arguments) -> {
            switch (method.getName()) {
                case "sendMessage":
                    out.println("[" + name + "] " + arguments[0]);
                    return null;
                case "hasPermission":
                    return Arrays.asList(permissions.split(",")).contains(arguments[0]);
                default:
                    return name;
            }
        });
    }
}
