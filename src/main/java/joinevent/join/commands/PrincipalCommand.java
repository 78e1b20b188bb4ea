/*
 * Handles the plugin's main command for players and the console. The argument "reload" reloads the
 * config and message files. With no argument, a player gets a help list built from the messages
 * file. Player requests are checked against permissions, while console requests skip those checks.
 * Every branch returns true, so Bukkit never prints the command's usage text.
 */
package joinevent.join.commands;

import joinevent.join.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PrincipalCommand implements CommandExecutor {
	//Sistema de comandos de ayuda del plugin
	private main plugin;
	public PrincipalCommand(main plugin) {
		this.plugin=plugin;
	}
	/**
	 * The player branches each return, so the code after the player block runs only for non-player
	 * senders such as the console.
	 */
	public boolean onCommand(CommandSender sender, Command comando, String label, String [] args) {
        if (sender instanceof Player) {
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("reload")) {
                    Player player = (Player) sender;
                    // This denial text is a fixed string rather than a value read from the
                    // messages file.
                    if (!player.hasPermission("JoinEvent.reload")) {
                    	String NotPermission="&c&lYou do not have permission to use that command";
                    	player.sendMessage(ChatColor.translateAlternateColorCodes('&',NotPermission));
                        return true;
                    }
                    // The success message is read and sent before the reload, so its text comes
                    // from the messages loaded earlier.
                    FileConfiguration messages = plugin.getMessages();
                    String reload="Messages-Commands.reload-sucefully";
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',messages.getString(reload)));
                    plugin.reloadConfig();
                    plugin.reloadMessages();
                    return true;
                }
                // Any first argument other than "reload" ends up here, and arguments after the
                // first are never read.
                Player player = (Player) sender;
                FileConfiguration messages = plugin.getMessages();
                String NotExist="Messages-Commands.command-not-exist";
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&',messages.getString(NotExist)));
                return true;
            }
            Player player = (Player) sender;
            // The help list needs the base "JoinEvent" permission, which is separate from
            // "JoinEvent.reload".
            if(!player.hasPermission("JoinEvent")) {
            	String NotPermission="Permissions.not-permission";
            	player.sendMessage(ChatColor.translateAlternateColorCodes('&',plugin.getMessages().getString(NotPermission)));
                return true;
            }
            FileConfiguration messages = plugin.getMessages();
        	String reloadHelp="Help.reload";
        	String spawnHelp="Help.spawn";
        	String setSpawnHelp="Help.set-spawn";
            // Each help line pairs a fixed command label with its description from the messages
            // file, except /fly, which has no description.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b&l/join reload &3&l- "+messages.getString(reloadHelp)));
        	player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b&l/spawn &3&l- "+messages.getString(spawnHelp)));
        	player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b&l/setspawn &3&l- "+messages.getString(setSpawnHelp)));
        	player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b&l/fly"));
            return true;
        }		
        if(args.length>0) {
        if(args[0].equalsIgnoreCase("reload")) {
        	FileConfiguration messages = plugin.getMessages();
        	String reload="Messages-Commands.reload-sucefully";
           	Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',messages.getString(reload)));
    		plugin.reloadConfig();
    		plugin.reloadMessages();
            return true; 
        }
        // For the console, an unknown argument ends with no reply at all.
        return true;
        }
        // Only a non-player with no arguments reaches this point and gets the not-exist message,
        // while a player with no arguments gets the help list.
        FileConfiguration messages = plugin.getMessages();
    	String NotExist="Messages-Commands.command-not-exist";
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',messages.getString(NotExist)));
        return true;
	}
}
