/*
 * Handles the four lock and unlock commands. The dimension is fixed when the executor is built,
 * and the action is read from the command name. After a permission check it writes the new state
 * through AccessLockManager, which saves it, and confirms the result to the sender.
 */
package com.brateno;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class LockCommand implements CommandExecutor {
    private final AccessLockManager lockManager;
    private final Dimension dimension;

    public LockCommand(AccessLockManager lockManager, Dimension dimension) {
        this.lockManager = lockManager;
        this.dimension = dimension;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console may always run this, while players and others need the admin permission.
        if (!(sender instanceof ConsoleCommandSender) && !sender.hasPermission("dimensionalock.admin")) {
            sender.sendMessage("§cYou do not have permission to use this command.");
            return true;
        }

        // Commands named lock* lock the dimension, unlock* unlock it.
        boolean lockAction = command.getName().toLowerCase().startsWith("lock");

        // The name "unlocknether" does not start with "lock", so it passes false here.
        if (dimension == Dimension.NETHER) {
            lockManager.setNetherLocked(lockAction);
            sender.sendMessage(lockAction ? "§aNether access locked." : "§aNether access unlocked.");
        } else {
            lockManager.setEndLocked(lockAction);
            sender.sendMessage(lockAction ? "§aEnd access locked." : "§aEnd access unlocked.");
        }

        // Returning true keeps Bukkit from printing the usage text.
        return true;
    }
}
