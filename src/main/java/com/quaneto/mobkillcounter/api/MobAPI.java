/*
 * Static helpers that read and increment each player's kill counts, stored in the FileManager
 * config under kills, then the player's UUID, then the entity name.
 */
package com.quaneto.mobkillcounter.api;

import com.quaneto.mobkillcounter.utils.FileManager;

import org.bukkit.entity.Player;

public class MobAPI {
	
	static FileManager manager = FileManager.getInstance();

	public static void addKill(Player player, String entity) {
		
		// getInt gives 0 for a missing path, so the first kill stores 1, and the file is saved
		// after every increment.
		manager.getConfig().set("kills."+player.getUniqueId().toString()+"."+entity, manager.getConfig().getInt("kills."+player.getUniqueId().toString()+"."+entity)+1);
		manager.saveConfig();
		
	}
	
	public static int getKills(Player player, String entity) {
		
		return manager.getConfig().getInt("kills."+player.getUniqueId().toString()+"."+entity);
		
	}
	
}
