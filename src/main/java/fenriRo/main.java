/*
 * Plugin entry point. On enable it stores itself in a static field, loads the config, registers
 * the game-mode listener and binds three commands to their executors. Commands and the listener
 * reach the config and the message prefix through the static getPlugin() and Prefix.
 */
package fenriRo;

import commands.notifcations;
import commands.permissons;
import commands.reloadconfigdisabled;

import events.gamemodeevent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static String Prefix = "§7[§cGMS§7]";
    public static main plugin;

    @Override
    public void onEnable() {
        // Set first so getPlugin() returns this instance before any listener or command can run.
        plugin = this;
        loadConfig();
        System.out.print("Enabling Plugin...");

        PluginManager pm = Bukkit.getPluginManager();
        System.out.print("Enabling Events and Commands...");

        pm.registerEvents(new gamemodeevent(), this);
        // getCommand returns null for a name missing from plugin.yml, which would throw here and
        // abort enabling.
        getCommand("gmsperms").setExecutor(new permissons());
        getCommand("gmsreload").setExecutor(new reloadconfigdisabled());
        getCommand("gmsbc").setExecutor(new notifcations());

        System.out.print("Enabled Events and Commands.");
        System.out.print("Enabled GamemodeSecurity!");

    }

    public void loadConfig() {
    // Reading from disk and then saving creates config.yml if it does not exist yet.
    reloadConfig();
    this.saveConfig();
    }

    public static main getPlugin() {
        return plugin;
    }
}
