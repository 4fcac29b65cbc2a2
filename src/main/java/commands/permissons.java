/*
 * Shows a sender holding gms.permissons which permission node unlocks each game mode and each
 * plugin command. The text is fixed and uses no state.
 */
package commands;

import fenriRo.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class permissons implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the permission is checked, so the console can run this too, not just players.
        if(sender.hasPermission("gms.permissons")) {
            sender.sendMessage(main.Prefix + " §cCreative -> §egms.creative");
            sender.sendMessage(main.Prefix + " §cSurvival -> §egms.survival");
            sender.sendMessage(main.Prefix + " §cAdventure -> §egms.adventure");
            sender.sendMessage(main.Prefix + " §cSpectator -> §egms.spectator");
            sender.sendMessage(main.Prefix + " §c/gmsreload -> §egms.reload");
            sender.sendMessage(main.Prefix + " §c/gmsbc -> §egms.notify");
            sender.sendMessage(main.Prefix + " §cNotificatino -> §egms.notify");

            return true;
        } else {
            sender.sendMessage("§cYou do not have permissions to run this command§7!");
            // Returning false also makes Bukkit print the command's usage text after the denial.
            return false;
        }
    }
}
