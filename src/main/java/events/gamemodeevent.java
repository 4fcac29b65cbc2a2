/*
 * Cancels any game-mode change the player lacks the matching permission for and tells the player
 * why. When the global notify key exists in the config, it also broadcasts the block to everyone
 * holding gms.notify. Each of the four modes has its own block of the same shape: a permitted
 * change returns at once, and any other change is cancelled.
 */
package events;

import fenriRo.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class gamemodeevent implements Listener {
    @EventHandler
    public void onEvent(PlayerGameModeChangeEvent e) {

        Player p = e.getPlayer();
        GameMode gm = e.getNewGameMode();
        // The config is fetched again for each event, so a toggle from the notify command applies
        // to the next change without a restart.
        FileConfiguration conf = main.getPlugin().getConfig();


        if(gm == GameMode.CREATIVE) {
            if(p.hasPermission("GMS.creative")) {
                // Returning skips the later checks, though only one branch can match because gm
                // holds a single mode.
                return;
            } else {
                // Cancelling keeps the player in their current mode, and e.getNewGameMode() still
                // reports the requested one for the broadcast.
                e.setCancelled(true);
                p.sendMessage(main.Prefix + " §cYour are not allowed, to enter Creative-Gamemode!");

                if(conf.contains("settings.notify")) {
                    // Only holders of gms.notify receive this. For example, a player named Alex
                    // blocked from creative produces a line ending in "CREATIVE", the enum
                    // constant's name.
                    Bukkit.broadcast(main.Prefix + " §cPlayer §e" + p.getName() + "§c has been blocked from switching to §e" + e.getNewGameMode(), "gms.notify");
                }
            }
        }

        if(gm == GameMode.ADVENTURE) {
            if(p.hasPermission("GMS.adventure")) {
                return;
            } else {
                e.setCancelled(true);
                p.sendMessage(main.Prefix + " §cYour are not allowed, to enter Adventure-Gamemode!");
                if(conf.contains("settings.notify")) {
                    Bukkit.broadcast(main.Prefix + " §cPlayer §e" + p.getName() + "§c has been blocked from switching to §e" + e.getNewGameMode(), "gms.notify");
                }
            }
        }

        if(gm == GameMode.SPECTATOR) {
            if(p.hasPermission("GMS.spectator")) {
                return;
            } else {
                e.setCancelled(true);
                p.sendMessage(main.Prefix + " §cYour are not allowed, to enter Spectator-Gamemode!");
                if(conf.contains("settings.notify")) {
                    Bukkit.broadcast(main.Prefix + " §cPlayer §e" + p.getName() + "§c has been blocked from switching to §e" + e.getNewGameMode(), "gms.notify");
                }
            }
        }

        // Survival is guarded as well, so a player without GMS.survival cannot switch back into
        // survival from any other mode.
        if(gm == GameMode.SURVIVAL) {
            if(p.hasPermission("GMS.survival")) {
                return;
            } else {
                e.setCancelled(true);
                p.sendMessage(main.Prefix + " §cYour are not allowed, to enter Survival-Gamemode!");
                if(conf.contains("settings.notify")) {
                    Bukkit.broadcast(main.Prefix + " §cPlayer §e" + p.getName() + "§c has been blocked from switching to §e" + e.getNewGameMode(), "gms.notify");
                }
            }
        }

    }
}
