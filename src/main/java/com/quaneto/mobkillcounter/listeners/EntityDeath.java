/*
 * Counts mob kills. On each entity death that has a player killer, it increments that player's
 * count under a normalised type name and sends the player the addedKill message.
 */
package com.quaneto.mobkillcounter.listeners;

import com.quaneto.mobkillcounter.Main;
import com.quaneto.mobkillcounter.api.MobAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class EntityDeath implements Listener{
	
	private Main main;
	
	public EntityDeath(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		
		Player p = e.getEntity().getKiller();
		// Only deaths caused by a player are counted
		if(p == null) {
			return;
		}
		// Lowercases the type name and removes underscores, so CAVE_SPIDER becomes cavespider, the
		// key the command must match.
		String en = e.getEntity().getType().name().toLowerCase().replace("_", "");
		
		MobAPI.addKill(p, en);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.addedKill").replace("%entity%", en)));
		
	}

}
