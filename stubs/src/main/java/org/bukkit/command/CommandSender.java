// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String name);
	/**
	 * Prints to standard output here, not to the sender.
	 */
	default void sendMessage(String message) {
		System.out.println(message);
	}
}
