package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's command handler.
 */
public interface CommandExecutor {

	/**
	 * Runs a typed command; false has the sender shown the command's usage.
	 */
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
