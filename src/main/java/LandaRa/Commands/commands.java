/*
 * Runs several commands from one executor, branching on the registered command name rather than
 * the typed label. onCommand first joins the arguments into one string and resolves the first
 * argument to an online player, so later branches can share both. Console senders are refused for
 * commands that act on a Player, and senders without LandaRa.<name> are refused for privileged
 * ones; otherwise each name reaches its own branch. Message texts come from cache and Main, and
 * the tick rate comes from checklags.
 */
package LandaRa.Commands;

import LandaRa.Utils.PlayerManager;
import LandaRa.Utils.cache;
import LandaRa.Utils.checklags;
import LandaRa.main.Main;

import java.util.Date;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class commands implements CommandExecutor {
	JavaPlugin plugin;
	public commands(JavaPlugin main){
		plugin = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		String name = cmd.getName();
		String msg = String.join(" ", args);
		// Resolved for every command; it is null when there are no arguments or no online player
		// matches, and only report and invsee read it.
		Player target = args.length > 0 ? PlayerManager.getPlayer(args[0]) : null;
		// The console check comes before the permission check, so a console sender using invsee or
		// gm gets cache.bePlayer, not cache.noPerm. Names in neither list, such as support, report
		// and notrash, need no permission node.
		if(!(sender instanceof Player) && List.of("support", "report", "invsee", "gm").contains(name)){
			sender.sendMessage(cache.bePlayer);
		}else if(!sender.hasPermission("LandaRa." + name) && List.of("invsee", "bcast", "chatclear", "clearlag", "checklag", "gm").contains(name)){
			sender.sendMessage(cache.noPerm);
		}else if(name.equals("support")){
			sender.sendMessage(cache.supportmsg);
			for(Player players : Bukkit.getOnlinePlayers()){
				if(players.hasPermission("LandaRa.support")){
					players.sendMessage(cache.needhelp.replace("%playername%", sender.getName()));
				}
			}
		}else if(name.equals("report")){
			if(args.length < 2){
				sender.sendMessage("§c/report <player> <reason>");
			}else if(target == null){
				sender.sendMessage(cache.noPlayer);
			}else{
				for(Player players : Bukkit.getOnlinePlayers()){
					if(players.hasPermission("LandaRa.support")){
						// replaceFirst turns only the first space into a colon, so "/report Al
						// spam" prints "Al: spam".
						players.sendMessage("§4[Report] §c" + sender.getName() + " reported " + msg.replaceFirst(" ", ": "));
					}
				}
				sender.sendMessage("§aReport sent!");
			}
		}else if(name.equals("invsee")){
			if(args.length != 1){
				sender.sendMessage("§c/invsee <player>");
			}else if(target == null){
				sender.sendMessage(cache.noPlayer);
			}else{
				((Player) sender).openInventory(target.getInventory());
			}
		}else if(name.equals("bcast")){
			if(args.length > 0){
				Bukkit.broadcastMessage(cache.bcast + " " + msg);
			}else{
				sender.sendMessage("§c/bcast <message>");
			}
		}else if(name.equals("chatclear")){
			for(Player players : Bukkit.getOnlinePlayers()){
				players.sendMessage("\n".repeat(99));
			}
			if(cache.clmsg){
				Bukkit.broadcastMessage("§aThe chat was cleared by " + sender.getName());
			}
		}else if(name.equals("notrash")){
			sender.sendMessage(Main.LandaRaPrefix + plugin.getDescription().getVersion());
		}else if(name.equals("realtime")){
			sender.sendMessage(Main.LandaRaPrefix + new Date());
		}else if(name.equals("clearlag")){
			int items = 0;
			for(World world : Bukkit.getWorlds()){
				for(Item item : world.getEntitiesByClass(Item.class)){
					item.remove();
					items++;
				}
			}
			sender.sendMessage(Main.LandaRaPrefix + "§aRemoved items: " + items);
		}else if(name.equals("checklag")){
			sender.sendMessage(Main.LandaRaPrefix + "§aTPS: " + String.format("%.2f", checklags.getTPS()));
		}else if(name.equals("gm")){
			GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
			// Matches the whole joined argument string, so "/gm 1" gives index 1 (CREATIVE), while
			// "/gm" or "/gm 1 x" gives -1 and the usage text.
			int mode = List.of("0", "1", "2", "3").indexOf(msg);
			if(mode >= 0){
				((Player) sender).setGameMode(modes[mode]);
				sender.sendMessage("§aGame mode: " + modes[mode]);
			}else{
				sender.sendMessage("§c/gm <0|1|2|3>");
			}
		}
		// Always true, so Bukkit never prints the plugin.yml usage; each branch sends its own
		// usage line instead.
		return true;
	}
}
