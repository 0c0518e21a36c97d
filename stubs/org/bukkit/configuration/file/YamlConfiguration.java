// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		// Load errors are dropped silently here, while Bukkit logs them.
		try { c.load(f); } catch (Exception e) {}
		return c;
	}
}
