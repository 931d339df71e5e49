package org.bukkit;

import org.bukkit.entity.Player;

import standin.StandInServer;

/**
 * Stand-in for the Bukkit API's entry point: finds the players of the stand-in server.
 */
public final class Bukkit {

	/**
	 * The online player of that name, whatever its case, or null.
	 */
	public static Player getPlayer(String name) {
		return StandInServer.players.get(name.toLowerCase());
	}
}
