// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Item;

public class World {
	public List<Item> items = new ArrayList<>();

	/**
	 * Casts every stored item instead of filtering by class as Bukkit does.
	 */
	public <T> List<T> getEntitiesByClass(Class<T> c) { return items.stream().map(c::cast).toList(); }
}
