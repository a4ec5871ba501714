package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's YAML config: a path such as lock.nether is a key in a section.
public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(File file) {
        try {
            root = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String path, boolean def) {
        String[] keys = path.split("\\.");
        // Only the first two dot-separated keys are read, while Bukkit's sections nest to any
        // depth.
        return root.get(keys[0]) instanceof Map<?, ?> section && section.get(keys[1]) instanceof Boolean set ? set : def;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        ((Map<String, Object>) root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).put(keys[1], value);
    }

    public void save(File file) {
        try {
            Files.writeString(file.toPath(), new Yaml().dump(root));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
