/*
 * Cancels chat from players without ChatManager.Write.UpperCase when the count from
 * Utils.getUppercaseLetters is more than half the message length.
 */
package FenbeVik.ChatManager.Listener;

import FenbeVik.ChatManager.Utils.Strings;
import FenbeVik.ChatManager.Utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class UpperCase_Listener implements Listener {
	
	@EventHandler
	public void onUpperCase(PlayerChatEvent e) {
		
		// Integer division rounds the half down: a 5-character message has a threshold of 2, so a
		// count of 3 cancels it.
		if(Utils.getUppercaseLetters(e.getMessage()) > (e.getMessage().length() / 2)) {
			
			if(!e.getPlayer().hasPermission("ChatManager.Write.UpperCase")) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(Strings.PR + "§aBitte schreibe nicht nur mit Großbuchstaben!");
			}
		}
		
	}

}
