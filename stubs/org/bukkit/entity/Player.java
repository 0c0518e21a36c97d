// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String n, List<String> p) { super(n, p); }
	public void sendMessage(String m) { System.out.println("[to " + name + "] " + m); }
	/**
	 * Returns the player itself here, while Bukkit returns a PlayerInventory.
	 */
	public Player getInventory() { return this; }
	public void openInventory(Player p) { System.out.println(name + " sees the inventory of " + p.name); }
	public void setGameMode(GameMode g) { System.out.println(name + " is in " + g); }

	public void kickPlayer(String r) {
		System.out.println(name + " was kicked: " + r);
		Bukkit.getOnlinePlayers().remove(this);
	}
}
