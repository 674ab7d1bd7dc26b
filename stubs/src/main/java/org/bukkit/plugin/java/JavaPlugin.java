// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;
	public void onEnable() {
	}
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public Logger getLogger() {
		return Logger.getLogger((String) description.get("name"));
	}
	public Bukkit getServer() {
		return new Bukkit();
	}
	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}
	public Description getDescription() {
		return new Description();
	}
	public class Description {
		public String getVersion() {
			return (String) description.get("version");
		}
	}
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		config = new FileConfiguration();
		// Defaults are copied into the map itself here, not kept as separate defaults as in
		// Bukkit.
		config.putAll(new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")));
		try (InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
			config.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			// no saved config: the defaults stand
		}
	}
	/**
	 * Throws IOException here, while Bukkit's saveConfig catches and logs it.
	 */
	public void saveConfig() throws IOException {
		Files.write(new File(getDataFolder(), "config.yml").toPath(), new Yaml().dump(getConfig()).getBytes("UTF-8"));
	}
}
