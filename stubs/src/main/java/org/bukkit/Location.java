package org.bukkit;

// Stand-in for Bukkit's location.
public interface Location {
    World getWorld();
}
