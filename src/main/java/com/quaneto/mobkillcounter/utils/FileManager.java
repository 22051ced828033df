/*
 * Keeps one shared YAML document backed by data.yml in the plugin's data folder. setup must run
 * before getConfig or saveConfig, since both use the fields it sets, and a failed save only prints
 * a stack trace.
 */
package com.quaneto.mobkillcounter.utils;

import com.quaneto.mobkillcounter.Main;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileManager {
	
	private static final FileManager instance = new FileManager();
	
	private File file;
	private YamlConfiguration config;
	
	public static FileManager getInstance() {
		return instance;
	}
	
	public void setup(Main main) {
		file = new File(main.getDataFolder(), "data.yml");
		// A missing file gives an empty document, so the first start begins with no data.
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	}
	
	public YamlConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
}
