/*
 * Finds an online player by name, ignoring case, and returns the first match or null.
 */
package LandaRa.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerManager {
	public static Player getPlayer(String name){
		for(Player players : Bukkit.getOnlinePlayers()){
			if(players.getName().equalsIgnoreCase(name)){
				return players;
			}
		}
		return null;
	}
}
