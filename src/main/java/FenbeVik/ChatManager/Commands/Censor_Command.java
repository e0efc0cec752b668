/*
 * Lets a player with the ChatManager.Censor permission add or remove entries in the "Words" string
 * list of the plugin config, then saves the config to its file. Each change reads the list, edits
 * it, stores it back with set and saves it, so the change lasts across restarts. Censor_Listener
 * reads the updated list on the next chat message.
 */
package FenbeVik.ChatManager.Commands;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Censor_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console senders get no reply, and neither do players without the permission. One
		// argument, more than two arguments or an unknown subcommand also get no reply.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("ChatManager.Censor")) {

				if (args.length == 0) {

					p.sendMessage(Strings.PR + "§a/Censor add <Word>");
					p.sendMessage(Strings.PR + "§a/Censor remove <Word>");
				} else if (args.length == 2) {

					String arg = args[0];
					String word = args[1];

					if (arg.equalsIgnoreCase("add")) {
						List<String> wordList = ChatManager.getInstance().cfg.getStringList("Words");

						// List.contains is case-sensitive, so "Word" and "word" are kept as
						// separate entries.
						if (!wordList.contains(word)) {

							wordList.add(word);
							ChatManager.getInstance().cfg.set("Words", wordList);

							try {
								// If the save throws, the in-memory config already holds the new
								// list even though the file does not.
								ChatManager.getInstance().cfg.save(ChatManager.getInstance().f);
								p.sendMessage(Strings.PR + "§aDu hast das Wort §e" + word + " §ageblockt");
							} catch (IOException e) {
								e.printStackTrace();
								p.sendMessage(Strings.PR + "§aDie Wortliste konnte nicht gespeichert werden");
							}

						} else {
							p.sendMessage(Strings.PR + "§aDieses Wort ist schon geblockt");
						}
					} else if (arg.equalsIgnoreCase("remove")) {
						List<String> wordList = ChatManager.getInstance().cfg.getStringList("Words");

						if (wordList.contains(word)) {
							wordList.remove(word);
							ChatManager.getInstance().cfg.set("Words", wordList);

							try {
								ChatManager.getInstance().cfg.save(ChatManager.getInstance().f);
								p.sendMessage(Strings.PR + "§aDu hast das Wort §e" + word + " §aentblockt");
							} catch (IOException e) {
								e.printStackTrace();
								p.sendMessage(Strings.PR + "§aDie Wortliste konnte nicht gespeichert werden");
							}

						} else {
							p.sendMessage(Strings.PR + "§aDieses Wort ist nicht geblockt");
						}
					}

				}

			}

		}

		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

}
