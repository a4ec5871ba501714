package org.bukkit.event.entity;

import org.bukkit.Location;

// Stand-in for Bukkit's entity portal event.
public class EntityPortalEvent {
    private final Location to;
    private boolean cancelled;

    public EntityPortalEvent(Location to) {
        this.to = to;
    }

    public Location getTo() {
        return to;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
