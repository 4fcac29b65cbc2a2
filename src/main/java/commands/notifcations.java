/*
 * Toggles the global notify flag, the "settings.notify" key in the plugin config, which the
 * game-mode listener checks before it broadcasts blocked switches. Only a player holding
 * gms.notify can flip it. The flag counts as on whenever the key exists, whatever its value.
 */
package commands;

import fenriRo.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class notifcations implements CommandExecutor  {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration conf = main.getPlugin().getConfig();
        main plugin = main.getPlugin();
        // Returning false also makes Bukkit show the command's usage text from plugin.yml.
        if(!(sender instanceof Player)) {
            sender.sendMessage("§cthis command can only be run by a player ingame!");
            return false;
        }
        Player p = (Player) sender;
        if(p.hasPermission("gms.notify")) {
        if(conf.contains("settings.notify")) {
            p.sendMessage(main.Prefix + " §cNotifications are now turned off (Global)");
            // Setting the key to null removes it, so contains() turns false and the broadcasts
            // stop.
            conf.set("settings.notify", null);
            // Saving before reloading writes the new state to disk, so the reload reads it back
            // instead of losing it.
            plugin.saveConfig();
            plugin.reloadConfig();
            return true;
        } else {
            p.sendMessage(main.Prefix + " §aNotifications are now turned on. (Global)");

        conf.set("settings.notify", "true");
        plugin.saveConfig();
        plugin.reloadConfig();
        return true;
     }
        } else {
            p.sendMessage("§cYou do not have permissions to execute this command§7!");
            return true;
        }
    }
}
