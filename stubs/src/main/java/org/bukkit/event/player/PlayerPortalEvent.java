/*
 * Bukkit's PlayerPortalEvent extends PlayerTeleportEvent, not EntityPortalEvent, and its getPlayer
 * returns a Player.
 */
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

// Stand-in for Bukkit's player portal event.
public class PlayerPortalEvent extends EntityPortalEvent {
    private final CommandSender player;
    private final TeleportCause cause;

    public PlayerPortalEvent(CommandSender player, World to, TeleportCause cause) {
        super(to);
        this.player = player;
        this.cause = cause;
    }

    public CommandSender getPlayer() {
        return player;
    }

    public TeleportCause getCause() {
        return cause;
    }
}
