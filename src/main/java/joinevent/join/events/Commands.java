/*
 * On each player join, reads the Commands-Join.Console string list from the plugin config and
 * handles the entries in order, either as chat sent to the joining player or as commands run from
 * the server console. The Config.PlaceholderAPI value, matched as the exact text "true" or
 * "false", decides whether PlaceholderAPI expands the entries first; any other value skips every
 * entry.
 */
package joinevent.join.events;

import java.util.List;

import joinevent.join.main;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Commands implements Listener {

	private main plugin;

	public Commands(main plugin) {
		this.plugin = plugin;
	}


	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void joinCommandConsole(PlayerJoinEvent event) {

		FileConfiguration config = this.plugin.getConfig();

		Player player = event.getPlayer();

		// An absent key gives an empty list here, so the loop does nothing.
		List<String> commands = config.getStringList("Commands-Join.Console");

		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

		// Entries starting with "msg %player%" are sent to the player as chat; all others run as console commands
		for(int i = 0; i < commands.size(); i++) {
			if(commands.get(i).startsWith("msg %player%")) {
				String ApiOn = "Config.PlaceholderAPI";
				if(config.getString(ApiOn).equals("true")) {
					// The whole list is expanded, so indexing the result with i picks the same
					// entry as in commands.
					List<String> placeholders = PlaceholderAPI.setPlaceholders(player, commands);
					// For example, "msg %player% &aHi %player%" sent to Steve becomes "Hi Steve"
					// shown in green.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', placeholders.get(i).replace("msg %player% ", "").replace("%player%", player.getName())));
				}
				String ApiOff = "Config.PlaceholderAPI";
				if(config.getString(ApiOff).equals("false")) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', commands.get(i).replace("msg %player% ", "").replace("%player%", player.getName())));
				}
			}
			else {
				String ApiON = "Config.PlaceholderAPI";
				if(config.getString(ApiON).equals("true")) {
					List<String> placeholders = PlaceholderAPI.setPlaceholders(player, commands);
					Bukkit.dispatchCommand(console, placeholders.get(i).replace("%player%", player.getName()));
				}
				String ApiOff = "Config.PlaceholderAPI";
				if(config.getString(ApiOff).equals("false")) {
					Bukkit.dispatchCommand(console, commands.get(i).replace("%player%", player.getName()));
				}
			}
		}
	}
}
