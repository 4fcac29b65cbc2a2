// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * This is a plain class with no HandlerList, whereas Bukkit's version extends PlayerEvent and
 * implements Cancellable.
 */
public class PlayerGameModeChangeEvent {
    private final Player player;
    private final GameMode newGameMode;
    private boolean cancelled;

    public PlayerGameModeChangeEvent(Player player, GameMode newGameMode) {
        this.player = player;
        this.newGameMode = newGameMode;
    }

    public Player getPlayer() {
        return player;
    }

    public GameMode getNewGameMode() {
        return newGameMode;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
