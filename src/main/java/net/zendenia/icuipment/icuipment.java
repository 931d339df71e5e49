/*
 * Holds the shared message strings that each command executor copies, and wires each of the four
 * commands to its executor when the plugin is enabled.
 */
package net.zendenia.icuipment;

import org.bukkit.plugin.java.JavaPlugin;

public class icuipment extends JavaPlugin {
	
	public static String noperm = "§4Error§c: You are not permitted to perform this command!";
	public static String noplayer = "You need to be a player in order to perform this command!";
	public static String noblock = "§cYou need to be holding something in your hand to wear as a ";
	public static String pnotfound = "§4Error§c: Player not found!";
	
	
	/**
	 * Built during construction; onEnable only attaches them to the commands by name.
	 */
	private CommandHat cHat = new CommandHat (this);
	private CommandBody cBody = new CommandBody (this);
	private CommandLegs cLegs = new CommandLegs (this);
	private CommandBoots cBoots = new CommandBoots (this);

	
	 public void onEnable() {
		 getCommand("hat").setExecutor(cHat);
		 getCommand("body").setExecutor(cBody);
		 getCommand("legs").setExecutor(cLegs);
		 getCommand("boots").setExecutor(cBoots);
	 }

}
