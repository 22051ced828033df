// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public record Player(String name, Set<String> permissions, List<String> messages) implements CommandSender {

	public Player(String name) {
		this(name, new HashSet<>(), new ArrayList<>());
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Only granted names count; Bukkit also applies op and plugin.yml defaults.
		return permissions.contains(permission);
	}

}
