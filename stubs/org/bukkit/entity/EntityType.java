// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only five of Bukkit's entity types.
	 */
	ZOMBIE, SKELETON, CREEPER, SPIDER, CAVE_SPIDER
}
