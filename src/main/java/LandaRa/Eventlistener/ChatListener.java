/*
 * Throttles chat per player name. A message sent within cache.cooldown seconds of that player's
 * last accepted message is cancelled, and only accepted messages restart the timer.
 */
package LandaRa.Eventlistener;

import LandaRa.Utils.cache;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	/**
	 * A concurrent map is used because the async chat event can fire off the main server thread.
	 */
	static ConcurrentHashMap<String, Long> lastChat = new ConcurrentHashMap<>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		String name = e.getPlayer().getName();
		long now = System.currentTimeMillis();
		// With a cooldown of 1, a message 600 ms after the last accepted one is blocked. An unseen
		// name defaults to 0, so its first message passes.
		if(cache.usecooldown && now - lastChat.getOrDefault(name, 0L) < cache.cooldown * 1000){
			e.setCancelled(true);
			e.getPlayer().sendMessage("§cPlease wait " + cache.cooldown + "s!");
		}else{
			lastChat.put(name, now);
		}
	}
}
