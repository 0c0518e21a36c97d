// Bukkit stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	public static ConsoleCommandSender getConsoleSender() { return server.console; }
	public static List<Player> getOnlinePlayers() { return server.players; }
	/**
	 * Returns the server itself here, whereas Bukkit returns a BukkitScheduler.
	 */
	public static Server getScheduler() { return server; }
	public static Server getPluginManager() { return server; }
	public static List<World> getWorlds() { return List.of(server.world); }

	public static void broadcastMessage(String m) {
		server.players.forEach(p -> p.sendMessage(m));
		server.console.sendMessage(m);
	}
}
