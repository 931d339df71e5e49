/*
 * Lets a player wear the held item as a chestplate. With no arguments the sender swaps their held
 * item with their own chestplate. With a name, the sender's held item goes into that online
 * player's chestplate slot and the target's old chestplate comes back to the sender's hand. Checks
 * run in this order: permission, then a player sender, then a non-empty hand.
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

public class CommandBody implements CommandExecutor {
 
	public icuipment plugin; 
	
	public CommandBody (icuipment instance) {
		plugin = instance;
	}

	private static String noperm = icuipment.noperm;
	private static String noplayer = icuipment.noplayer;
	/**
	 * Suffix that finishes the shared "wear as a " sentence.
	 */
	private static String noblock = icuipment.noblock + "chestplate";
	private static String pnotfound = icuipment.pnotfound;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any matching name returns true, so Bukkit never shows this command's usage text; other
		// names return false.
		if (cmd.getName().equalsIgnoreCase("body")) {
		   if (args.length == 0) {
			   if (sender.hasPermission("icuipment.body")) { 
			      if (sender instanceof Player) {
					 final Player player = (Player) sender;
					 final PlayerInventory inv = player.getInventory(); 
				  if (player.getItemInHand().getType() == Material.AIR) {
					 player.sendMessage(noblock);
				  } else {
					 // Both items are read before either slot is written, since each write
					 // overwrites a value the other step needs.
					 ItemStack oldItem = inv.getChestplate();
					 ItemStack newItem = inv.getItemInHand();
					 inv.setChestplate(newItem);
					 inv.setItemInHand(oldItem);
					 player.sendMessage("§aEnjoy your new chestplate!");
				  } 
			  } else {
				 sender.sendMessage(noplayer);
			  } 
		   } else {
			  sender.sendMessage(noperm);
		   } 
	    } else {
		   // Only args[0] is used. Without the .other permission the sender reruns plain body,
		   // which falls back to the self-swap and its own permission check.
		   if (sender.hasPermission("icuipment.body.other")) {
		      if (sender instanceof Player) {
			     final Player player = (Player) sender;  
			     if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {
			    	final Player target = Bukkit.getPlayer(args[0]);
				    final PlayerInventory inv = target.getInventory(); 
					if (player.getItemInHand().getType() == Material.AIR) {
					   player.sendMessage(noblock);
				    } else {
					   ItemStack oldItem = inv.getChestplate();
					   ItemStack newItem = player.getItemInHand();
					   inv.setChestplate(newItem);
					   player.setItemInHand(oldItem);
					   target.sendMessage("§aEnjoy your new chestplate!");
					}
			     } else {
					 player.sendMessage(pnotfound);
				 }  
			  } else {
				 sender.sendMessage(noplayer);
			  } 
		   } else {
			 ((Player) sender).performCommand("body");
		   }
		 }
		 return true;
		}
		return false;
  }
}
