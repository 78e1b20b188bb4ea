// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() { return description; }

	public File getDataFolder() { return new File("plugins", description.getString("name")); }

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(getDataFolder(), resourcePath);
		file.getParentFile().mkdirs();
		try {
			// replace is ignored, so an existing file is never overwritten, where Bukkit
			// overwrites it when replace is true and otherwise logs a warning.
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/" + resourcePath), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() { saveResource("config.yml", false); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }

	public Command getCommand(String name) { return description.getString("commands." + name) == null ? null : getServer().getPluginCommand(name); }

	public Bukkit getServer() { return Bukkit.getServer(); }

	public void onEnable() {}

	public void onDisable() {}
}
