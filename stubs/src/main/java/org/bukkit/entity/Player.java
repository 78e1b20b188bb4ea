// Stand-in for Bukkit's Player: a named sender with the permissions it joined with; "op" makes it an operator.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> permissions;

	public Player(String name, Set<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	public boolean isOp() { return permissions.contains("op"); }

	public boolean hasPermission(String name) { return isOp() || permissions.contains(name); }

	public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
}
