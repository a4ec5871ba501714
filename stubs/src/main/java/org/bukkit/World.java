package org.bukkit;

// Stand-in for Bukkit's world; it is also where a portal leads.
public interface World {
    enum Environment { NORMAL, NETHER, THE_END }

    Environment getEnvironment();

    default World getWorld() {
        return this;
    }
}
