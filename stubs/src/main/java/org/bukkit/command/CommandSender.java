package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's sender of commands: a player or the console.
 */
public interface CommandSender {

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
