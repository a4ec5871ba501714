/*
 * Plugin entry point that wires one AccessLockManager into the portal listener and all five
 * commands, so every part reads and writes the same flags. The lock and unlock commands of a
 * dimension share one executor class.
 */
package com.brateno;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class BrateNo extends JavaPlugin {
    private AccessLockManager lockManager;

    @Override
    public void onEnable() {
        // This runs before the manager is built, so a config file exists when the flags are first
        // read.
        saveDefaultConfig();

        lockManager = new AccessLockManager(this);

        Bukkit.getPluginManager().registerEvents(new AccessLockListener(lockManager), this);

        // Each command name must be declared in the plugin descriptor for this lookup to work.
        getCommand("locknether").setExecutor(new LockCommand(lockManager, Dimension.NETHER));
        getCommand("unlocknether").setExecutor(new LockCommand(lockManager, Dimension.NETHER));
        getCommand("lockend").setExecutor(new LockCommand(lockManager, Dimension.END));
        getCommand("unlockend").setExecutor(new LockCommand(lockManager, Dimension.END));
        getCommand("dimensionalstatus").setExecutor(new StatusCommand(lockManager));

        getLogger().info("BrateNo enabled.");
    }

    @Override
    public void onDisable() {
        getLogger().info("BrateNo disabled.");
    }
}
