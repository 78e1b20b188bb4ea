/*
 * Starts the plug-in: on enable it copies the default config.yml and messages.yml into the data
 * folder when they are missing, loads messages.yml, and passes itself to the join command executor
 * and three listeners so they can read the messages and both version strings. It then reads the
 * newest published version and logs the start. getMessages is null until reloadMessages has run
 * once. The version fetch runs on the enabling thread, so a slow endpoint holds up start-up until
 * a five-second timeout ends it.
 */
package joinevent.join;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import joinevent.join.commands.PrincipalCommand;
import joinevent.join.events.Commands;
import joinevent.join.events.JoinCommands;
import joinevent.join.events.NewVersion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	/**
	 * Prefix for console lines; its & colour codes are turned into real codes only when
	 * translateAlternateColorCodes prints it.
	 */
	public String name = "&3&l[&b&lJoinEvent&3&l]";
	public String latestversion;
	private FileConfiguration messages;

	public void onEnable() {
		saveDefaultConfig();
		// Checking first avoids the warning Bukkit's saveResource logs when the file already
		// exists and replace is false, and an edited messages.yml is kept.
		if (!new File(getDataFolder(), "messages.yml").exists()) {
			saveResource("messages.yml", false);
		}
		reloadMessages();
		getCommand("join").setExecutor(new PrincipalCommand(this));
		getServer().getPluginManager().registerEvents(new JoinCommands(this), this);
		getServer().getPluginManager().registerEvents(new Commands(this), this);
		getServer().getPluginManager().registerEvents(new NewVersion(this), this);
		updateChecker();
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &aEnabled, version " + getVersion()));
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &cDisabled"));
	}

	// Where the check fails, latestversion stays the running version.
	public void updateChecker() {
		latestversion = getVersion();
		try {
			URLConnection connection = new URL(System.getProperty("joinevent.update-url", "https://api.spigotmc.org/legacy/update.php?resource=104583")).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
				// Only the first line counts, trimmed. An empty reply makes readLine return null,
				// the trim throws, and the catch leaves the running version in place.
				latestversion = reader.readLine().trim();
			}
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &cCould not check for updates"));
		}
	}

	public String getVersion() {
		return getDescription().getVersion();
	}

	public String getLatestVersion() {
		return latestversion;
	}

	public FileConfiguration getMessages() {
		return messages;
	}

	public void reloadMessages() {
		messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
	}
}
