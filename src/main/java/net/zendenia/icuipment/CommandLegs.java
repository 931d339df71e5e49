/*
 * Lets a player wear the held item as leggings. No arguments swaps the sender's hand with their
 * own leggings slot. A name moves the sender's held item into that online player's leggings slot
 * and gives the target's old leggings to the sender. Failures are reported through the messages
 * shared on the plugin class, and this class's suffix completes the empty-hand one.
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

public class CommandLegs implements CommandExecutor {
 
	public icuipment plugin; 
    
    public CommandLegs (icuipment instance) {
    	plugin = instance;
	}
    
    private static String noperm = icuipment.noperm;
	private static String noplayer = icuipment.noplayer;
	private static String noblock = icuipment.noblock + "leggings!";
	private static String pnotfound = icuipment.pnotfound;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Handled names always return true; Bukkit prints usage only when false comes back for
		// another name.
		if (cmd.getName().equalsIgnoreCase("legs")) {
			if (args.length == 0) {
			  if (sender.hasPermission("icuipment.legs")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;
					final PlayerInventory inv = player.getInventory(); 
					if (player.getItemInHand().getType() == Material.AIR) {
						player.sendMessage(noblock);
					} else {
						// Reading the old leggings before setLeggings keeps them from being
						// overwritten before they reach the hand.
						ItemStack oldItem = inv.getLeggings();
						ItemStack newItem = inv.getItemInHand();
						inv.setLeggings(newItem);
						inv.setItemInHand(oldItem);
						player.sendMessage("§aEnjoy your new leggings!");
					} 
				} else {
					sender.sendMessage(noplayer);
				} 
			} else {
				sender.sendMessage(noperm);
			} 
		} else {
			// Lacking .other, the sender reruns plain legs with no arguments, so the self-swap
			// path and its permission check apply instead.
			if (sender.hasPermission("icuipment.legs.other")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;  
					if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {
						final Player target = Bukkit.getPlayer(args[0]);
			            final PlayerInventory inv = target.getInventory();
			    	
					    if (player.getItemInHand().getType() == Material.AIR) {
						   player.sendMessage(noblock);
				        } else {
						   ItemStack oldItem = inv.getLeggings();
					       ItemStack newItem = player.getItemInHand();
						   inv.setLeggings(newItem);
						   player.setItemInHand(oldItem);
						   target.sendMessage("§aEnjoy your new leggings!");
					   }
				   } else {
					   player.sendMessage(pnotfound);
				   }
				} else {
					sender.sendMessage(noplayer);
				} 
			} else {
				((Player) sender).performCommand("legs");
			}
		}
		return true;
       }
       return false;
	}
}
