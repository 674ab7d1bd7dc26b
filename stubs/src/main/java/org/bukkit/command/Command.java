// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * An interface here, while Bukkit's Command is a class.
 */
public interface Command {
	String getName();
}
