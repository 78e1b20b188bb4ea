// Stand-in for Bukkit's Player; "op" makes an operator.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	public boolean isOp() { return permissions.contains("op"); }

	public boolean hasPermission(String name) { return isOp() || permissions.contains(name); }

	public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
}
