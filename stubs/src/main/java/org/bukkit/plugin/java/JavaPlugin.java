package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

// Stand-in for Bukkit's plugin base class; the server calls init.
public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Logger logger;
    private File configFile;
    private FileConfiguration config;

    public void init(Map<String, Object> description) {
        String plugin = (String) description.get("name");
        logger = Logger.getLogger(plugin);
        configFile = new File("plugins/" + plugin, "config.yml");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Unlike Bukkit, this attaches no defaults from the jar's config.yml, and a missing file
     * throws instead of giving an empty config.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(configFile);
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return logger;
    }
}
