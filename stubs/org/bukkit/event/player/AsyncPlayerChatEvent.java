// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	Player player;
	boolean cancelled;

	/**
	 * Carries no message or recipients, unlike Bukkit's event.
	 */
	public AsyncPlayerChatEvent(Player p) { player = p; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean c) { cancelled = c; }
}
