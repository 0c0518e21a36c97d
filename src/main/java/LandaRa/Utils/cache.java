/*
 * Holds the plugin's message texts and chat settings, read from plugins/NoTrash/msgconfig.yml into
 * static fields. Class initialization runs in source order: the file object, then the loaded
 * config, then the static block that writes defaults when the marker key is absent, then the field
 * reads. On a first run the fields therefore pick up the freshly written defaults. The fields are
 * assigned only once, and later loadCfg calls reload cfg without reassigning them.
 */
package LandaRa.Utils;

import LandaRa.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class cache {
	public static File config = new File("plugins/NoTrash", "msgconfig.yml");

	/**
	 * Bukkit returns an empty configuration when the file does not exist yet, which is what makes
	 * the marker check below fail on a first run.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	static { if (!cfg.contains("messages.noPlayer")) loadCfg(); }

	/**
	 * These initializers run after the static block, so they see whatever defaults it has just
	 * set.
	 */
	public static String noPerm = cfg.getString("messages.noPerm");
	public static String bePlayer = cfg.getString("messages.bePlayer");
	public static String noPlayer = cfg.getString("messages.noPlayer");

	public static String supportmsg = cfg.getString("messages.supportmsg");
	public static String needhelp = cfg.getString("messages.needhelp");

	public static String bcast = cfg.getString("messages.bcast");

	public static String noWarp = cfg.getString("messages.noWarp");
	public static String noWorld = cfg.getString("messages.noWorld");

	public static Boolean clmsg = cfg.getBoolean("boolean.thechatwasclearedby");

	public static Boolean usecooldown = cfg.getBoolean("boolean.chatcooldown");
	/**
	 * Value is in seconds and is multiplied by 1000 by the chat listener. An absent key reads as
	 * 0.
	 */
	public static Integer cooldown = cfg.getInt("integer.chatcooldown");

	/**
	 * The presence of messages.noPlayer is the sole marker that the file is already populated.
	 * Each default is both set, so that save writes it to disk, and added as a default, so that
	 * reads fall back to it.
	 */
	public static void loadCfg() {
		if (!cfg.contains("messages.noPlayer")) {
			Bukkit.getConsoleSender().sendMessage(
					Main.NoTrashwith
							+ " Default set to: config.yml");
			cfg.set("messages.noPerm", "§cNo Permissions!");
			cfg.addDefault("messages.noPerm", "§cNo Permissions!");
			cfg.set("messages.bePlayer", "§cYou have to be a Player!");
			cfg.addDefault("messages.bePlayer", "§cYou have to be a Player!");
			cfg.set("messages.noPlayer", "§cCan't find that Player!");
			cfg.addDefault("messages.noPlayer", "§cCan't find that Player!");
			cfg.set("messages.supportmsg", "§bWait, help is on your way!");
			cfg.addDefault("messages.supportmsg", "§bWait, help is on your way!");
			cfg.set("messages.needhelp", "§bThe Player §c %playername% + §b needs help!");
			cfg.addDefault("messages.needhelp", "§bThe Player §c %playername% + §b needs help!");
			cfg.set("messages.bcast", "[§4Broadcast§r]§d");
			cfg.addDefault("messages.bcast", "[§4Broadcast§r]§d");
			cfg.set("messages.noWarp", "§cWarp not found!");
			cfg.addDefault("messages.noWarp", "§cWarp not found!");
			cfg.set("messages.noWorld", "§cWorld not found!");
			cfg.addDefault("messages.noWorld", "§cWorld not found!");
			cfg.set("boolean.thechatwasclearedby", true);
			cfg.addDefault("boolean.thechatwasclearedby", true);
			cfg.set("boolean.chatcooldown", true);
			cfg.addDefault("boolean.chatcooldown", true);
			cfg.set("integer.chatcooldown", 1);
			cfg.addDefault("integer.chatcooldown", 1);
			// A failed save is only printed, and the defaults remain in memory for this run.
			try {
				cfg.save(config);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(
					Main.NoTrashwith
							+ " Loading current File-Content: config.yml");
			try {
				// Reloads cfg from disk. Read or parse errors are only printed.
				cfg.load(config);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		}
	}
}
