// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    /**
     * Returns no recipient count, unlike Bukkit.
     */
    public static void broadcast(String message, String permission) {
        for (Player player : server.players.values()) {
            if (player.hasPermission(permission)) {
                player.sendMessage(message);
            }
        }
    }
}
