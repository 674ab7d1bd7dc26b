// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.lang.reflect.*;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static Listener listener;
	public static String getBukkitVersion() {
		// Fixed string here, while Bukkit reports the running server's version.
		return "1.8.8-R0.1-SNAPSHOT";
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}
	/**
	 * Not part of Bukkit: enables the plugin, runs each argument as a ping or command, then
	 * disables it.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line : args) {
			if (line.equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent(InetAddress.getLoopbackAddress(), 0, 20);
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						try {
							method.invoke(listener, event);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				System.out.println(event.getMotd());
			} else {
				boolean console = !line.startsWith("/");
				String[] words = line.substring(console ? 0 : 1).split(" ");
				plugin.onCommand(permission -> console, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
