package org.bukkit.command;

// Stand-in for Bukkit's console sender, which holds every permission.
public interface ConsoleCommandSender extends CommandSender {
    default boolean hasPermission(String permission) {
        return true;
    }
}
