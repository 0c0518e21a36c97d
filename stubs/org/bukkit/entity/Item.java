// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Item {
	public void remove() { Bukkit.getWorlds().get(0).items.remove(this); }
}
