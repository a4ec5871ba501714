/*
 * Holds the Nether and End lock flags in memory and keeps them in step with the plugin
 * configuration. The constructor loads the flags, the getters are read on every portal event, and
 * the setters write each change back to disk at once.
 */
package com.brateno;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class AccessLockManager {
    private final JavaPlugin plugin;
    private boolean netherLocked;
    private boolean endLocked;

    public AccessLockManager(JavaPlugin plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        FileConfiguration config = plugin.getConfig();
        // A missing key counts as unlocked.
        this.netherLocked = config.getBoolean("lock.nether", false);
        this.endLocked = config.getBoolean("lock.end", false);
    }

    public boolean isNetherLocked() {
        return netherLocked;
    }

    public boolean isEndLocked() {
        return endLocked;
    }

    public void setNetherLocked(boolean locked) {
        this.netherLocked = locked;
        // The new value is stored in the config and then saved, so it survives a restart.
        plugin.getConfig().set("lock.nether", locked);
        plugin.saveConfig();
    }

    public void setEndLocked(boolean locked) {
        this.endLocked = locked;
        plugin.getConfig().set("lock.end", locked);
        plugin.saveConfig();
    }
}
