package org.bukkit.event.entity;

import org.bukkit.World;

// Stand-in for Bukkit's entity portal event.
public class EntityPortalEvent {
    private final World to;
    private boolean cancelled;

    public EntityPortalEvent(World to) {
        this.to = to;
    }

    /**
     * Bukkit gives a Location here, and this World's getWorld returns the World itself.
     */
    public World getTo() {
        return to;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
