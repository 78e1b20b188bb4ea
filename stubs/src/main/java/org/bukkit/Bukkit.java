// Stand-in for Bukkit and the Minecraft server: runs the plug-in on console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static Map<String, Command> commands;
	private static List<Listener> listeners;

	public static void main(String[] args) throws Exception {
		commands = new HashMap<>();
		listeners = new ArrayList<>();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new FileConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main")).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("connect")) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				PlayerJoinEvent event = new PlayerJoinEvent(players.get(words[1]));
				for (EventPriority priority : EventPriority.values()) {
					for (Listener listener : listeners) {
						for (Method method : listener.getClass().getMethods()) {
							EventHandler handler = method.getAnnotation(EventHandler.class);
							if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
								method.invoke(listener, event);
							}
						}
					}
				}
			} else if (words[0].equals("as")) {
				players.get(words[1]).performCommand(line.split(" ", 3)[2]);
			} else {
				dispatchCommand(console, line);
			}
		}
		plugin.onDisable();
	}

	public static Bukkit getServer() { return new Bukkit(); }

	public static ConsoleCommandSender getConsoleSender() { return console; }

	public Bukkit getPluginManager() { return this; }

	/**
	 * Makes a command for any name, where Bukkit returns null for a name no plug-in declares.
	 */
	public Command getPluginCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

	/**
	 * The plug-in is ignored, where Bukkit ties the listener to it so it is dropped when the
	 * plug-in is disabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		System.out.println(sender.getName() + " issued command: " + commandLine);
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
