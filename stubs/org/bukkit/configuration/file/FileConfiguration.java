// Bukkit stand-in: dotted paths as flat YAML keys, by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> map = new LinkedHashMap<>(), defaults = new HashMap<>();

	/**
	 * Paths are flat map keys here, while Bukkit splits dotted paths into nested sections.
	 */
	Object get(String p) { return map.getOrDefault(p, defaults.get(p)); }
	public boolean contains(String p) { return get(p) != null; }
	public String getString(String p) { return Objects.toString(get(p), null); }
	public boolean getBoolean(String p) { return get(p) instanceof Boolean b && b; }
	public int getInt(String p) { return get(p) instanceof Number n ? n.intValue() : 0; }
	public void addDefault(String p, Object v) { defaults.put(p, v); }
	public void set(String p, Object v) { map.put(p, v); }

	public void save(File f) throws IOException {
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), new Yaml().dumpAsMap(map));
	}

	public void load(File f) throws IOException, InvalidConfigurationException {
		map = Objects.requireNonNullElse(new Yaml().load(Files.readString(f.toPath())), new LinkedHashMap<>());
	}
}
