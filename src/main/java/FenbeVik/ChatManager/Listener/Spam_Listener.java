/*
 * Stops a player from sending the same chat message twice in a row. Each player's last accepted
 * message is kept in the shared messageAgain map, keyed by UUID.
 */
package FenbeVik.ChatManager.Listener;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Spam_Listener implements Listener {
	
	@EventHandler
	public void onAsync(AsyncPlayerChatEvent e) {
		
		String msg = e.getMessage();
		Player p = e.getPlayer();
		
		if(!ChatManager.getInstance().messageAgain.containsKey(p.getUniqueId())) {
			
			ChatManager.getInstance().messageAgain.put(p.getUniqueId(), msg);
		} else if(ChatManager.getInstance().messageAgain.containsKey(p.getUniqueId())) {
			
			String text = ChatManager.getInstance().messageAgain.get(p.getUniqueId());
			// The stored text is not replaced when a repeat is cancelled, so sending "hi", "hi",
			// "hi" blocks both repeats until a different message is sent. Because equals is used,
			// the test is exact and case-sensitive.
			if(msg.equals(text)) {
				e.setCancelled(true);
				p.sendMessage(Strings.PR + "§aBitte spamme nicht!");
			} else {
				ChatManager.getInstance().messageAgain.put(p.getUniqueId(), msg);
			}
			
		}
		
	}

}
