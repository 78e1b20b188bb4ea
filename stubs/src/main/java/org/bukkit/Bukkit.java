// Stand-in for Bukkit's static entry point to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
}
