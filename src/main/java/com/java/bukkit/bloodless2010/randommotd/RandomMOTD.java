/*
 * Sets a random server-list MOTD on every ping. On enable the plugin registers itself as a
 * listener and writes the default configuration to disk. Each ping picks an entry from the
 * "Messages" list, fills in its placeholders from the ping event and the server version, and turns
 * '&' codes into colours. The reload command rereads that configuration, so later pings use the
 * new list.
 */
package com.java.bukkit.bloodless2010.randommotd;

import java.io.File;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class RandomMOTD extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		getLogger().info("Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
		try {
			FileConfiguration config = getConfig();
			File configFile = new File(getDataFolder(),"config.yml");
			configFile.getParentFile().mkdirs();
			// copyDefaults followed by saveConfig writes the default keys the file lacks, so a
			// fresh install gets a filled config.yml; mkdirs makes sure the data folder exists
			// first.
			config.options().copyDefaults(true);
			saveConfig();
		} catch (Exception e) {
			// A failure here is only printed, and the plugin stays enabled.
			e.printStackTrace();
		}
	}
	@Override
	public void onDisable() {
		getLogger().info("Disabled!");
	}
	/**
	 * MONITOR priority runs this after listeners at other priorities, so its MOTD replaces theirs.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void ListPing(ServerListPingEvent event) {
		FileConfiguration config = getConfig();
		List<String> motdmessages = config.getStringList("Messages");
		Random r = new Random();
		// With no messages configured the event is left as it is, and the server's own MOTD is
		// shown.
		if (motdmessages.isEmpty()) {
			return;
		}
		String message = motdmessages.get(r.nextInt(motdmessages.size()));
        // Each pass replaces only the first %rc%, so "%rc%A%rc%B" gets two colours chosen
        // independently.
        while(message.indexOf("%rc%") != -1) {	
        	String[] Colours = new String[]{"a","b","c","d","e","f","0","1","2","3","4","5","6","7","8","9"};
            Random r2 = new Random();
            String randcol = Colours[r2.nextInt(Colours.length)];
            randcol = "&" + randcol;
            message = ChatColor.translateAlternateColorCodes('&', message.replaceFirst("%rc%", randcol));
        }
        while(message.indexOf("%mcver%") != -1) {	
            // Minecraft version is the part of the Bukkit version before the first '-'
            String mcVersion = Bukkit.getBukkitVersion();
            String[] parts = mcVersion.split("-");
            message = message.replaceAll("%mcver%", parts[0]);
		}
        while(message.indexOf("%bukkitver%") != -1) {	
            message = message.replaceAll("%bukkitver%", Bukkit.getBukkitVersion());
		}
        while(message.indexOf("%max%") != -1) {	
            message = message.replaceAll("%max%", event.getMaxPlayers() + "");
		}
        while(message.indexOf("%online%") != -1) {	
            message = message.replaceAll("%online%", event.getNumPlayers() + "");
		}
        // Each client sees the address the ping came from.
        while(message.indexOf("%ip%") != -1) {	
        	 message = message.replaceAll("%ip%", event.getAddress().getHostAddress());
		}
        // Translates the '&' codes written directly in the message.
        if(message.indexOf("&") != -1) {	
            message = ChatColor.translateAlternateColorCodes('&', message);
		}
        event.setMotd(message);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A single "reload" argument needs randommotd.reload. Any other single argument returns
		// false. No arguments, or two or more, print the version.
		if (cmd.getName().equalsIgnoreCase("randommotd")) {  
	        if (args.length == 1) {
	        	if (args[0].equalsIgnoreCase("reload")) {
	        		if(sender.hasPermission("randommotd.reload")) {
	        			reloadConfig();
	                    sender.sendMessage(ChatColor.DARK_AQUA + "[RandomMOTD] " + ChatColor.AQUA + "Reloaded config!");
	        		} else {
	                    sender.sendMessage(ChatColor.DARK_AQUA + "[RandomMOTD] " + ChatColor.RED + "You don't have permission for this!");
	        		}
	        		return true;
	        	}
	        } else {
                sender.sendMessage(ChatColor.DARK_AQUA + "[RandomMOTD] " + ChatColor.AQUA + "Running version: " + this.getDescription().getVersion());
                return true;
	        }
		}
		return false;
	}
}
