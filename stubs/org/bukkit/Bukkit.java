// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {

	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;
	public final List<String> messages = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static void main(String[] args) throws Exception {
		server.enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.disable();
	}

	public void enable(File pluginFolder) throws Exception {
		plugin = JavaPlugin.load(pluginFolder);
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
		listeners.clear();
		players.clear();
	}

	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if(w[0].equals("kill")) {
			callEvent(new EntityDeathEvent(new LivingEntity(EntityType.valueOf(w[1]), w.length > 2 ? getPlayer(w[2]) : null)));
		} else if(w[0].equals("grant")) {
			getPlayer(w[1]).permissions().add(w[2]);
		} else {
			plugin.getCommand(w[1]).execute(w[0].equals("console") ? this : getPlayer(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public Player getPlayer(String name) {
		// Any name gives a player, made on first use and kept until disable, unlike Bukkit, which
		// returns null when no online player has that name.
		return players.computeIfAbsent(name, Player::new);
	}

	public Logger getLogger() {
		return Logger.getLogger("Server");
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method m : listener.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

}
