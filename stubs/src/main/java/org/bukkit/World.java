package org.bukkit;

// Stand-in for Bukkit's world, which is also the location a portal leads to.
public interface World {
    enum Environment { NORMAL, NETHER, THE_END }

    Environment getEnvironment();

    default World getWorld() {
        return this;
    }
}
