package org.bukkit.event.player;

// Stand-in for Bukkit's teleport event: its causes.
public class PlayerTeleportEvent {
    public enum TeleportCause { NETHER_PORTAL, END_PORTAL, END_GATEWAY }
}
