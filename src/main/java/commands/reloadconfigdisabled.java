/*
 * Answers the reload command with a fixed notice that it is disabled, and never touches the
 * config.
 */
package commands;

import fenriRo.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reloadconfigdisabled implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(sender.hasPermission("gms.reload")) {
        sender.sendMessage(main.Prefix + " §cThis command is disabled, until the next (big) update.");

        return true;
    } else {
        sender.sendMessage("§cYou do not have permissions to run this command§7!");
        // False also triggers Bukkit's usage message.
        return false;
    }
    }
}
