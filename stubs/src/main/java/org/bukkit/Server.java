// Stand-in for a Bukkit server: enables the plugin of plugin.yml and runs console lines (README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE", null);
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        // Each new Server replaces the static one, whereas Bukkit's setServer refuses to set a
        // second server.
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(description);
        plugin.onEnable();
        System.out.println();
    }

    /**
     * This needs the exact name, whereas Bukkit's getPlayer also matches a case-insensitive name
     * prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[0].equals("gamemode")) {
            getPlayer(words[2]).setGameMode(GameMode.valueOf(words[1].toUpperCase()));
        } else if (words[0].equals("as")) {
            run(getPlayer(words[1]), Arrays.copyOfRange(words, 2, words.length));
        } else {
            run(console, words);
        }
    }

    private void run(CommandSender sender, String[] words) {
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }
}
