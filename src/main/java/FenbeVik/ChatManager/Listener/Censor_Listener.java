/*
 * Cancels a chat message from a player without ChatManager.Censor.Write when the message contains
 * any word from the config's "Words" list.
 */
package FenbeVik.ChatManager.Listener;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class Censor_Listener implements Listener {
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {

		Player p = e.getPlayer();
		String msg = e.getMessage();

		if(!e.isCancelled()) {

			for(String word : ChatManager.getInstance().cfg.getStringList("Words")) {

				// String.contains is a case-sensitive substring test, so "bad" also matches inside
				// "badge". Each matching word sends the notice again.
				if(msg.contains(word)) {
					if(!p.hasPermission("ChatManager.Censor.Write")) {
						e.setCancelled(true);
						
						p.sendMessage(Strings.PR + "§aBitte beleidige nicht");
					}
				}
				
			}

		}

	}

}
