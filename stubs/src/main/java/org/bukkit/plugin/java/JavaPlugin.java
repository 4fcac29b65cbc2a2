// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private File configFile;
    private FileConfiguration config;

    /** Takes plugin.yml's name and commands; the server calls it before onEnable. */
    public void initialize(Map<String, Object> description) {
        configFile = new File("plugins/" + description.get("name"), "config.yml");
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command((String) name));
        }
    }

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // No defaults from the jar's config.yml are applied, unlike in Bukkit's reloadConfig.
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            // This throws, whereas Bukkit logs the save failure and returns.
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            config = new FileConfiguration(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
