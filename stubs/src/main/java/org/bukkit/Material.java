package org.bukkit;

/**
 * Stand-in for the Bukkit API's item types: AIR (an empty hand) and a few items to wear.
 */
public enum Material {
	AIR, PUMPKIN, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
