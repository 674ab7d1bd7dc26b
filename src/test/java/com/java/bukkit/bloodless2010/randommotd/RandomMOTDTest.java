/*
 * Drives the plugin through Bukkit.main with scripted arguments, capturing standard output as
 * UTF-8, then checks the saved config file and the printed MOTD and command replies.
 */
package com.java.bukkit.bloodless2010.randommotd;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.Test;

public class RandomMOTDTest {
	private final File config = new File("plugins/RandomMOTD/config.yml");
	{
		config.getParentFile().mkdirs();
	}
	private String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(lines);
		System.setOut(console);
		return out.toString("UTF-8");
	}
	@Test
	public void enableSavesTheDefaultConfig() throws Exception {
		config.delete();
		run();
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("Messages"));
	}
	@Test
	public void pingShowsTheMessageFilledIn() throws Exception {
		Files.write(config.toPath(), "Messages: ['&a%online%/%max% %mcver% %ip%']".getBytes());
		// The stub ping reports 0 of 20 players from the loopback address, and &a becomes the
		// section-sign colour code.
		assertEquals("\u00a7a0/20 1.8.8 127.0.0.1\n", run("ping"));
	}
	@Test
	public void commandsAnswer() throws Exception {
		String prefix = "\u00a73[RandomMOTD] \u00a7";
		// A leading slash marks a player, whom the stub denies every permission, so only the
		// middle command is refused.
		assertEquals(prefix + "bRunning version: 1.0\n" + prefix + "cYou don't have permission for this!\n" + prefix + "bReloaded config!\n",
				run("randommotd", "/randommotd reload", "randommotd reload"));
	}
}
