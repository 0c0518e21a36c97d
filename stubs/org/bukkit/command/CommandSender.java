// Bukkit stand-in.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	protected String name;
	List<String> perms;

	public CommandSender(String n, List<String> p) { name = n; perms = p; }
	public String getName() { return name; }
	/**
	 * Here a null list grants every node, while Bukkit resolves permissions through attachments
	 * and defaults.
	 */
	public boolean hasPermission(String p) { return perms == null || perms.contains(p); }
	public void sendMessage(String m) { System.out.println(m); }
}
