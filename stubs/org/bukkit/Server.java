// Minecraft server stand-in: the plug-in, ticks and console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	ConsoleCommandSender console = new ConsoleCommandSender();
	List<Player> players = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	World world = new World();
	JavaPlugin plugin;
	long tick;

	public ConsoleCommandSender getConsoleSender() { return console; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }

	public void scheduleSyncRepeatingTask(JavaPlugin p, Runnable r, long delay, long period) {
		tasks.add(() -> { if (tick >= delay && (tick - delay) % period == 0) r.run(); });
	}

	void line(String l) throws Exception {
		CommandSender s = console;
		for (Player p : players) if (l.startsWith(p.getName() + ": ")) { s = p; l = l.substring(l.indexOf(' ') + 1); break; }
		String[] a = l.split(" ");
		if (l.startsWith("/")) {
			Command c = plugin.getCommand(a[0].substring(1));
			if (c == null) s.sendMessage("Unknown command");
			else c.executor.onCommand(s, c, a[0], Arrays.copyOfRange(a, 1, a.length));
		} else if (s instanceof Player p) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p);
			for (Listener o : listeners)
				for (var h : o.getClass().getMethods()) if (h.isAnnotationPresent(EventHandler.class)) h.invoke(o, e);
			if (!e.isCancelled()) Bukkit.broadcastMessage("<" + p.getName() + "> " + l);
		} else if (a[0].equals("join")) players.add(new Player(a[1], List.of(a).subList(2, a.length)));
		else if (l.equals("drop")) world.items.add(new Item());
	}

	/**
	 * Bukkit's Server is an interface with no main; here main loads the class named by
	 * plugin.yml's main key, ticks every 50 ms on a Timer and runs stdin lines until "stop" or end
	 * of input.
	 */
	public static void main(String[] args) throws Exception {
		Server s = Bukkit.server = new Server();
		s.plugin = (JavaPlugin) Class.forName((String) JavaPlugin.yml.get("main")).getConstructor().newInstance();
		s.plugin.onEnable();
		Timer ticker = new Timer();
		ticker.scheduleAtFixedRate(new TimerTask() {
			public void run() { synchronized (s) { s.tick++; s.tasks.forEach(Runnable::run); } }
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.equals("stop");) {
			synchronized (s) { try { s.line(l); } catch (Exception e) { e.printStackTrace(); } }
		}
		ticker.cancel();
		s.plugin.onDisable();
	}
}
