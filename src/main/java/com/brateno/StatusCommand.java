/*
 * Reports whether the Nether and End are locked, using the same permission gate as the lock
 * commands. It reads the in-memory flags from AccessLockManager, which match the last load or
 * change, and changes nothing.
 */
package com.brateno;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class StatusCommand implements CommandExecutor {
    private final AccessLockManager lockManager;

    public StatusCommand(AccessLockManager lockManager) {
        this.lockManager = lockManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof ConsoleCommandSender) && !sender.hasPermission("dimensionalock.admin")) {
            sender.sendMessage("§cYou do not have permission to use this command.");
            return true;
        }

        sender.sendMessage("§aBrateNo status:");
        // Red marks a locked dimension and green an unlocked one.
        sender.sendMessage(" §7Nether: " + (lockManager.isNetherLocked() ? "§cLocked" : "§aUnlocked"));
        sender.sendMessage(" §7End: " + (lockManager.isEndLocked() ? "§cLocked" : "§aUnlocked"));

        return true;
    }
}
