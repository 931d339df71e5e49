package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;

import standin.StandInServer;

/**
 * Stand-in for the Bukkit API's plug-in base class, which the server creates from plugin.yml's main.
 */
public abstract class JavaPlugin {

	public void onEnable() {
	}

	/**
	 * The command of that name that plugin.yml declares, or null.
	 */
	public PluginCommand getCommand(String name) {
		return StandInServer.commands.get(name.toLowerCase());
	}
}
