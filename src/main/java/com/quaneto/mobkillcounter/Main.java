/*
 * Plugin entry point that wires everything together on enable. It registers the death listener
 * that records kills, binds the mobkills command that reports them, writes the default config if
 * none exists, and prepares the FileManager singleton that stores the kill counts.
 */
package com.quaneto.mobkillcounter;

import com.quaneto.mobkillcounter.commands.MobKills;
import com.quaneto.mobkillcounter.listeners.EntityDeath;
import com.quaneto.mobkillcounter.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getLogger().info("[MobKillCounter] Enabling the plugin...");
		Bukkit.getServer().getPluginManager().registerEvents(new EntityDeath(this),this);
		// getCommand returns null if mobkills is missing from the plugin description, so this line
		// depends on that entry.
		getCommand("mobkills").setExecutor(new MobKills(this));
		saveDefaultConfig();
		FileManager.getInstance().setup(this);
		Bukkit.getServer().getLogger().info("[MobKillCounter] Enabled MobKillCounter v" + getDescription().getVersion() + "!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("[MobKillCounter] Disabling the plugin...");
		saveDefaultConfig();
		Bukkit.getServer().getLogger().info("[MobKillCounter] Disabled MobKillCounter v" + getDescription().getVersion() + "!");
	}
	
}
