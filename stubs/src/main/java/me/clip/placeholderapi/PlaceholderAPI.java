// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	public static List<String> setPlaceholders(Player player, List<String> text) {
		// Only %player_name% is filled in here; PlaceholderAPI resolves the placeholders of every
		// installed expansion.
		return text.stream().map(line -> line.replace("%player_name%", player.getName())).collect(Collectors.toList());
	}
}
