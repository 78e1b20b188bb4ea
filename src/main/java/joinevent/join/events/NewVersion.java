/*
 * When an operator joins and the plugin's version differs from the latest version it reports,
 * sends that player two coloured chat lines about the update.
 */
package joinevent.join.events;

import joinevent.join.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class NewVersion implements Listener {
	/**
	 * Supplies the version strings and the message prefix.
	 */
	private main plugin;
	
	public NewVersion(main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void NewVersionAvaible(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		// Any mismatch triggers the notice, whether the latest value is newer or older; getVersion
		// must return non-null.
		if (player.isOp() && plugin.getVersion().equals(plugin.getLatestVersion()) == false) {
			// Ampersand codes are turned into chat colour codes.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.name + " " + "&c&lThere is a new version available. " + "&3&l(&b&l" + plugin.latestversion + "&3&l)"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.name + " " + "&c&lYou can download it at: &3&lhttps://www.spigotmc.org/resources/joinevents.104583/history"));
		}
	}

}
