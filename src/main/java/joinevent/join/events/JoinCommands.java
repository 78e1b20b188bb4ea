/*
 * On every join, runs each command under "Commands-Join.Player" in the config as the joining
 * player, in list order.
 */
package joinevent.join.events;

import java.util.List;

import joinevent.join.main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinCommands implements Listener{
	//Sistema de Ejecucion de comandos el cuando el jugador entra al servidor
	private main plugin;
	public JoinCommands(main plugin) {
		this.plugin=plugin;
	}
	@EventHandler
	public void joinCommandPlayer(final PlayerJoinEvent event) {
		Player jugador=event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		// The config is read on each join, so a reload takes effect for the next player. A missing
		// key gives an empty list, and then no commands run.
		List<String> command = config.getStringList("Commands-Join.Player");
		for(int i=0;i<command.size();i++) {
			String Commands=command.get(i);
			jugador.performCommand(ChatColor.translateAlternateColorCodes('&',Commands));
		}
	}
}
