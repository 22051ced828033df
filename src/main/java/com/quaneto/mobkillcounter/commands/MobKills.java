/*
 * Handles mobkills with a single entity argument. It checks in order that the sender is a player,
 * has mobkillcounter.use, gave exactly one argument and has the view permission for that entity,
 * then reports the stored count. Each failed check sends its own message from the plugin config.
 */
package com.quaneto.mobkillcounter.commands;

import com.quaneto.mobkillcounter.Main;
import com.quaneto.mobkillcounter.api.MobAPI;
import com.quaneto.mobkillcounter.utils.FileManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MobKills implements CommandExecutor{
	
	private Main main;
	
	/**
	 * Kill counts are read from this FileManager config, while message templates come from the
	 * plugin's own config.
	 */
	FileManager manager = FileManager.getInstance();
	
	public MobKills(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.notAPlayer")));
			return true;
			
		}
		
		final Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("mobkills")) {
			
			if(!p.hasPermission("mobkillcounter.use")) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.noPermission")));
				return true;
			
			}
			
			if(args.length != 1) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.argumentError")));
				return true;
				
			}
			
			// Lowercased to match the keys the death listener writes, so an argument of Zombie
			// looks up the zombie entry.
			final String entity = args[0].toLowerCase();
			
			if(!p.hasPermission("mobkillcounter.view."+entity)) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.noPermission")));
				return true;
				
			}
			
			// contains tells an entity never killed apart from a stored count, so cantFindMob is
			// sent instead of reporting 0.
			if(!manager.getConfig().contains("kills."+p.getUniqueId()+"."+entity)) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.cantFindMob").replace("%entity%", entity)));
				return true;
				
			}
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("messages.killedMob").replace("%amount%", String.valueOf(MobAPI.getKills(p, entity))).replace("%entity%", entity)));
			
		}
		
		// Returning true in every branch stops Bukkit from printing the command's usage text.
		return true;
		
	}

}
