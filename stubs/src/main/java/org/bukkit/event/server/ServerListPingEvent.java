// Stand-in for the Bukkit API.
package org.bukkit.event.server;

import java.net.InetAddress;

public class ServerListPingEvent {
	private InetAddress address;
	/**
	 * Fixed starting text here, while Bukkit starts from the server's configured MOTD.
	 */
	private String motd = "A Minecraft Server";
	private int numPlayers, maxPlayers;
	public ServerListPingEvent(InetAddress address, int numPlayers, int maxPlayers) {
		this.address = address;
		this.numPlayers = numPlayers;
		this.maxPlayers = maxPlayers;
	}
	public InetAddress getAddress() {
		return address;
	}
	public int getNumPlayers() {
		return numPlayers;
	}
	public int getMaxPlayers() {
		return maxPlayers;
	}
	public String getMotd() {
		return motd;
	}
	public void setMotd(String motd) {
		this.motd = motd;
	}
}
