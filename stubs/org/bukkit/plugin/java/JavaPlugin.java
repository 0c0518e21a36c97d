// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public static Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	Map<String, Command> commands = new HashMap<>();

	public Server getServer() { return Bukkit.server; }
	/**
	 * Returns the plugin itself here, while Bukkit returns a PluginDescriptionFile holding the
	 * version.
	 */
	public JavaPlugin getDescription() { return this; }
	public String getVersion() { return "" + yml.get("version"); }
	public void onEnable() {}
	public void onDisable() {}

	public Command getCommand(String n) {
		return ((Map<?, ?>) yml.get("commands")).containsKey(n) ? commands.computeIfAbsent(n, Command::new) : null;
	}
}
