// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Plain String constants, unlike Bukkit's enum.
 */
public final class ChatColor {
	public static final String DARK_AQUA = "\u00a73", AQUA = "\u00a7b", RED = "\u00a7c";
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote(altColorChar + "") + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
