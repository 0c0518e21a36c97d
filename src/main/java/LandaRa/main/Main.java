/*
 * Plugin entry point. On enable it logs a banner, ensures the message config exists, and binds ten
 * command names to separate instances of the shared commands executor. It also binds warn to its
 * own executor, registers the chat cooldown listener, and schedules the lag checker to run every
 * tick.
 */
package LandaRa.main;

import LandaRa.Commands.commands;
import LandaRa.Commands.warn;
import LandaRa.Eventlistener.ChatListener;
import LandaRa.Utils.cache;
import LandaRa.Utils.checklags;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String LandaRaPrefix = "§6No§4Trash§2Pl ";
	public static String NoTrashwith = "[§6No§4Trash§2Pl§r] ";

	public Server server = getServer();

	public void onEnable() {
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(NoTrashwith + " is now §aactivated!");

		// The first reference to cache runs its static block, which writes defaults if needed.
		// This call then finds the marker key and takes the reload branch.
		cache.loadCfg();
		
		regCMD("support");
		regCMD("invsee");
		regCMD("bcast");
		regCMD("chatclear");
		regCMD("notrash");
		regCMD("report");
		regCMD("realtime");
		regCMD("clearlag");
		regCMD("checklag");
		regCMD("gm");
		
		getCommand("warn").setExecutor(new warn(this));
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		
		// Starts after 100 ticks, about five seconds at 20 ticks per second, then runs every tick
		// on the main thread.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new checklags(), 100L, 1L);
	}

	public void onDisable() {
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(NoTrashwith + " is now §cdeactivated!");
	}

	public void regCMD(String cmd) {
		// Each registered name gets its own commands instance, all sharing this plugin reference.
		getCommand(cmd).setExecutor(new commands(this));
	}
}
