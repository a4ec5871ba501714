/*
 * Blocks portal travel into locked dimensions by checking the environment of the world a portal
 * leads to against the shared lock flags in AccessLockManager. Players get a red chat notice when
 * they are turned back, while other entities are stopped silently. Only the destination is
 * checked, so leaving a locked dimension stays possible.
 */
package com.brateno;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPortalEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class AccessLockListener implements Listener {
    private final AccessLockManager lockManager;

    public AccessLockListener(AccessLockManager lockManager) {
        this.lockManager = lockManager;
    }

    @EventHandler
    public void onPlayerPortal(PlayerPortalEvent event) {
        // Only the two portal causes are filtered, so other teleports pass untouched.
        if (event.getCause() != PlayerTeleportEvent.TeleportCause.NETHER_PORTAL &&
            event.getCause() != PlayerTeleportEvent.TeleportCause.END_PORTAL) {
            return;
        }

        // Without a destination there is no world to check.
        if (event.getTo() == null) {
            return;
        }

        // Going from the Nether back to the overworld gives NORMAL here, which neither check
        // matches.
        World.Environment targetEnvironment = event.getTo().getWorld().getEnvironment();

        if (targetEnvironment == World.Environment.NETHER && lockManager.isNetherLocked()) {
            event.setCancelled(true);
            event.getPlayer().sendMessage("§cNether access is currently locked.");
        }

        if (targetEnvironment == World.Environment.THE_END && lockManager.isEndLocked()) {
            event.setCancelled(true);
            event.getPlayer().sendMessage("§cEnd access is currently locked.");
        }
    }

    @EventHandler
    public void onEntityPortal(EntityPortalEvent event) {
        // Same destination test as for players, but no one gets a message.
        if (event.getTo() == null) {
            return;
        }

        World.Environment targetEnvironment = event.getTo().getWorld().getEnvironment();

        if (targetEnvironment == World.Environment.NETHER && lockManager.isNetherLocked()) {
            event.setCancelled(true);
        }

        if (targetEnvironment == World.Environment.THE_END && lockManager.isEndLocked()) {
            event.setCancelled(true);
        }
    }
}
