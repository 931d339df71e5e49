/*
 * Lets a player wear the held item as a helmet. The only check on the item is that the hand is not
 * air, so any item can go on the head. Without arguments the sender swaps hand and helmet. With a
 * name, the sender's held item is placed on that online player's head and the old helmet goes to
 * the sender's hand. Failed permission, player-sender and empty-hand checks each send a shared
 * message.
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

public class CommandHat implements CommandExecutor {
 
	public icuipment plugin; 
	
	public CommandHat (icuipment instance) {
    	plugin = instance;
	}
	
	private static String noperm = icuipment.noperm;
	private static String noplayer = icuipment.noplayer;
	private static String noblock = icuipment.noblock + "hat!";
	private static String pnotfound = icuipment.pnotfound;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("hat")) {
			if (args.length == 0) {
			  // The self path needs icuipment.hat; the targeted path needs icuipment.hat.other.
			  if (sender.hasPermission("icuipment.hat")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;
					final PlayerInventory inv = player.getInventory(); 
					if (player.getItemInHand().getType() == Material.AIR) {
						player.sendMessage(noblock);
					} else {
						ItemStack oldItem = inv.getHelmet();
						ItemStack newItem = inv.getItemInHand();
						inv.setHelmet(newItem);
						inv.setItemInHand(oldItem);
						player.sendMessage("§aEnjoy your new hat!");
					} 
			  } else {
				sender.sendMessage(noplayer);
			  } 
		   } else {
			 sender.sendMessage(noperm);
		   } 
		} else {
			if (sender.hasPermission("icuipment.hat.other")) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;  
					// Arguments after the first are ignored.
					if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {
						final Player target = Bukkit.getPlayer(args[0]);
				        final PlayerInventory inv = target.getInventory();
			    	
					    if (player.getItemInHand().getType() == Material.AIR) {
						  player.sendMessage(noblock);
					    } else {
						  ItemStack oldItem = inv.getHelmet();
						  ItemStack newItem = player.getItemInHand();
						  inv.setHelmet(newItem);
					      // The sender loses the held item and gets the target's old helmet. Only
					      // the target is told, and the wording differs from the self path.
					      player.setItemInHand(oldItem);
					      target.sendMessage("§aEnjoy your new helmet!");
					  }
				   } else {
					   player.sendMessage(pnotfound);
				   }
				} else {
					sender.sendMessage(noplayer);
				} 
			} else {
				((Player) sender).performCommand("hat");
			}
		}
		return true;
       }
       return false;
    }
}
