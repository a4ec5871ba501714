package org.bukkit;

// Stand-in for Bukkit's world.
public interface World {
    enum Environment { NORMAL, NETHER, THE_END }

    Environment getEnvironment();
}
