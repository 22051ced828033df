// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private YamlConfiguration description, config;
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();

	public static JavaPlugin load(File pluginFolder) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(pluginFolder, description.getString("name"));
		return plugin;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		return description.getString("version");
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return description.contains("commands." + name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if(!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public YamlConfiguration getConfig() {
		if(config == null) {
			// Loads only the file; Bukkit also sets the bundled config.yml as defaults, so keys
			// missing from the file give null here.
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

}
