package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import standin.StandInServer;

/**
 * Stand-in for the Bukkit API's player: a name, the permissions it joined with and an inventory.
 */
public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		StandInServer.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/**
	 * True from joining until quitting.
	 */
	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	/**
	 * Runs a command line, without its slash, as if this player typed it.
	 */
	public void performCommand(String command) {
		StandInServer.dispatch(this, command);
	}
}
