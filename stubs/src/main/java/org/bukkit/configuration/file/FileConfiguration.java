// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}
	/**
	 * Ignored here, while Bukkit sets the copy-defaults flag.
	 */
	public void copyDefaults(boolean value) {
	}
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		for (Object value : (List<?>) getOrDefault(path, list)) {
			list.add(String.valueOf(value));
		}
		return list;
	}
}
