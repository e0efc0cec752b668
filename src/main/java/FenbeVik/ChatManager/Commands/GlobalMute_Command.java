/*
 * Toggles the shared globalmute flag on the plugin instance, which GlobalMute_Listener reads to
 * block chat. It then tells the sender and the whole server about the new state.
 */
package FenbeVik.ChatManager.Commands;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalMute_Command implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			// Any arguments show the usage line before the permission check, so players without
			// ChatManager.GlobalMute still see it. With no arguments they get no reply.
			if(args.length == 0) {

				if(p.hasPermission("ChatManager.GlobalMute")) {

					if(ChatManager.getInstance().globalmute == false) {

						ChatManager.getInstance().globalmute = true;
						p.sendMessage(Strings.PR + "§aDer Globale Chat wurde deativiert");
						Bukkit.broadcastMessage(Strings.PR + "§aDer Globale Chat wurde von §e" + p.getName() + " §adeaktiviert");
					} else {

						ChatManager.getInstance().globalmute = false;
						p.sendMessage(Strings.PR + "§aDer Globale Chat wurde aktiviert");
						Bukkit.broadcastMessage(Strings.PR + "§aDer Globale Chat wurde von §e" + p.getName() + " §aaktiviert");
					}
				}
			} else {
				
				p.sendMessage(Strings.PR + "§a/GlobalMute");
			}
		}
		
		return true;
	}

}
