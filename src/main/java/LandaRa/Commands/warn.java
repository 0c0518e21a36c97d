/*
 * Handles the warn command by keeping a per-player warn count in plugins/NoTrash/warns.yml. Each
 * call reloads that file, checks that the sender is a player with the warn permission, and
 * requires at least a target name and one word of reason. For an online target it advances the
 * stored count and either messages or kicks the target. It then reports the warn to online support
 * players and to the console, and saves the file. The YAML file is the only state carried between
 * calls.
 */
package LandaRa.Commands;

import LandaRa.Utils.PlayerManager;
import LandaRa.Utils.cache;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class warn implements CommandExecutor {
	JavaPlugin plugin;
	public warn(JavaPlugin main){
		plugin = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The file is read fresh on every command, so the count reflects what was last saved and
		// not any earlier in-memory change.
		final File wfile = new File("plugins/NoTrash", "warns.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(wfile);
		if(cmd.getName().equalsIgnoreCase("warn")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("LandaRa.warn")){
					if(args.length >= 2){
						String msg = "";
						String playerName = args[0];
						Player target = PlayerManager.getPlayer(playerName);
						// The count is keyed by the name exactly as typed in args[0]. A missing
						// key reads as 0, so a first warn takes the notify-only branch.
						int warns = cfg.getInt("warns." + playerName);
						if(target != null){
							// Players holding the nowarn permission can only be warned by senders
							// who also hold warnall.
							if(target.hasPermission("LandaRa.nowarn") && !p.hasPermission("LandaRa.warnall")){
								p.sendMessage(cache.noPerm);
								return true;
							}else{
						// Joins every argument after the name with a trailing space each, so
						// "/warn Bob spam links" gives "spam links ".
						for (int i = 1; i < args.length; i++) {
							msg += args[i] + " ";
						}
						// first warn only notifies, warns 2-5 kick, then the counter starts over
						if(warns == 0){
							cfg.set("warns." + playerName, 1);
							target.sendMessage("§4[Warn] §cYou have been warned! §4Reason: §c" + msg);
						}else if(warns == 1){
							cfg.set("warns." + playerName, 2);
							target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: \n§c" + msg);
						}else if(warns == 2){
							cfg.set("warns." + playerName, 3);
							target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: \n§c" + msg);
						}else if(warns == 3){
							cfg.set("warns." + playerName, 4);
							target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: \n§c" + msg);
						}else if(warns == 4){
							cfg.set("warns." + playerName, 5);
							target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: \n§c" + msg);
						}else if(warns > 4){
							cfg.set("warns." + playerName, 0);
							target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: \n§c" + msg);
							for(Player players : Bukkit.getOnlinePlayers()){
								if(players.hasPermission("LandaRa.support")){
									players.sendMessage("§4[Warn]---------------");
									players.sendMessage("§4[Warn]Player: " + playerName + " have been warned 5 times!");
									players.sendMessage("§4[Warn]---------------");
								}
							}
						}
						for(Player players : Bukkit.getOnlinePlayers()){
							if(players.hasPermission("LandaRa.support")){
								players.sendMessage("§7[Warn]---------------");
								players.sendMessage("§7[Warn]Player: " + playerName);
								players.sendMessage("§7[Warn]Reason: " + msg);
								// Reads the value just set in memory, so after a reset this shows
								// 0 rather than the count the player reached.
								players.sendMessage("§7[Warn]Warns: " + cfg.getInt("warns." + playerName));
								players.sendMessage("§7[Warn]by: " + p.getName());
								players.sendMessage("§7[Warn]---------------");
							}
						}
						System.out.println("[Warn]---------------");
						System.out.println("[Warn]Player: " + playerName);
						System.out.println("[Warn]Reason: " + msg);
						System.out.println("[Warn]Warns: " + cfg.getInt("warns." + playerName));
						System.out.println("[Warn]by: " + p.getName());
						System.out.println("[Warn]---------------");
						// Saving comes after all messages. If it fails, the new count is lost,
						// because the next call reloads from disk.
						try {
							cfg.save(wfile);
						} catch (IOException e) {
							p.sendMessage("§4Error: §c" + e.getMessage());
						}
							}
						}else{
							p.sendMessage(cache.noPlayer);
						}
					}else{
						p.sendMessage("§c/warn <player> <reason>");
					}
				}else{
					p.sendMessage(cache.noPerm);
				}
			}else{
				sender.sendMessage(cache.bePlayer);
			}
			// Every warn path returns true, so Bukkit does not print the command's usage text.
			// Other command names fall through to false.
			return true;
		}
		return false;
	}

}
