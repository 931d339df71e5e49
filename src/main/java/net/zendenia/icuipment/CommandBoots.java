/*
 * Lets a player wear the held item as boots, in the same way as the other armour commands. No
 * arguments swaps the sender's hand with their own boots slot. One name puts the sender's held
 * item on that online player's feet and hands that player's old boots to the sender. A failed
 * check sends the matching shared message from the plugin class.
 */
package net.zendenia.icuipment;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CommandBoots implements CommandExecutor {
 
	public icuipment plugin; 
	
	public CommandBoots (icuipment instance) {
		plugin = instance;
	}
	
	private static String noperm = icuipment.noperm;
	private static String noplayer = icuipment.noplayer;
	/**
	 * The shared empty-hand message ends in "wear as a ", so this suffix finishes the sentence.
	 */
	private static String noblock = icuipment.noblock + "boots!";
	private static String pnotfound = icuipment.pnotfound;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("boots")) {	
			if (args.length == 0) {
			  if (sender.hasPermission("icuipment.boots")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;
					final PlayerInventory inv = player.getInventory();
					if (player.getItemInHand().getType() == Material.AIR) {
						player.sendMessage(noblock);
					} else {
						// The old boots are captured before the slot is written, so they can still
						// be moved into the hand.
						ItemStack oldItem = inv.getBoots();
						ItemStack newItem = inv.getItemInHand();
						inv.setBoots(newItem);
						inv.setItemInHand(oldItem);
						player.sendMessage("§aEnjoy your new boots!");
					}
				} else {
					sender.sendMessage(noplayer);
				}
			} else {
			  sender.sendMessage(noperm);
			} 
		} else {
			if (sender.hasPermission("icuipment.boots.other")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;  
					// Bukkit.getPlayer is called twice here and again below; a null or offline
					// result sends the not-found message to the sender.
					if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {
						final Player target = Bukkit.getPlayer(args[0]);
				        final PlayerInventory inv = target.getInventory();
			    	
					    if (player.getItemInHand().getType() == Material.AIR) {
						  player.sendMessage(noblock);
					    } else {
						  ItemStack oldItem = inv.getBoots();
						  ItemStack newItem = player.getItemInHand();
						  inv.setBoots(newItem);
					      player.setItemInHand(oldItem);
					      target.sendMessage("§aEnjoy your new boots!");
					  }
				   } else {
					   player.sendMessage(pnotfound);
				   }
				} else {
					sender.sendMessage(noplayer);
				} 
			} else {
				((Player) sender).performCommand("boots");
			}
		}
		return true;
	  }
      return false;
	}
}
