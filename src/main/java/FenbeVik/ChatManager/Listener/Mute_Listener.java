/*
 * Cancels every chat message from a player whose UUID string is in the shared mute collection that
 * Mute_Command fills, and tells them they are muted.
 */
package FenbeVik.ChatManager.Listener;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Mute_Listener implements Listener {

	@EventHandler
	public void onAsyncPlayerChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();

		if(ChatManager.getInstance().mute.contains(p.getUniqueId().toString())) {
			//gemutet
			e.setCancelled(true);
			
			p.sendMessage(Strings.PR + "§aDu bist gemutet!");
		} 
	}

}
