/*
 * Toggles whether an online player is muted by adding or removing their UUID string in the shared
 * mute collection. Mute_Listener and GlobalMute_Listener check that collection on every chat
 * message. Nothing here writes the mute state to the config file.
 */
package FenbeVik.ChatManager.Commands;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("ChatManager.Mute")) {

				if(args.length == 0) {

					p.sendMessage(Strings.PR + "§a/Mute <Spieler>");
				} else if(args.length == 1) {

					// Bukkit.getPlayer looks the name up among online players only, so an offline
					// target falls through to the not-online reply. More than one argument gets no
					// reply at all.
					Player target = Bukkit.getPlayer(args[0]);

					if(target != null) {

						if(!ChatManager.getInstance().mute.contains(target.getUniqueId().toString())) {
							//Spieler muten

							ChatManager.getInstance().mute.add(target.getUniqueId().toString());

							p.sendMessage(Strings.PR + "§aSpieler §e" + target.getName() + " §awurde gemutet!");
						} else {
							//Spieler entmuten

							ChatManager.getInstance().mute.remove(target.getUniqueId().toString());

							p.sendMessage(Strings.PR + "§aSpieler §e" + target.getName() + " §awurde entmutet!");
						}

					} else {

						p.sendMessage(Strings.PR + "§aDer Spieler §e" + args[0] + " §aist nicht Online");
					}

				}

			}

		}

		return true;
	}

}
