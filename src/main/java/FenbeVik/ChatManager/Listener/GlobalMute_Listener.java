/*
 * While the global mute flag is set, cancels chat from players who lack
 * ChatManager.Write.GlobalMute and are not in the mute collection.
 */
package FenbeVik.ChatManager.Listener;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class GlobalMute_Listener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();
		
		if(ChatManager.getInstance().globalmute) {

			if(!ChatManager.getInstance().mute.contains(p.getUniqueId().toString())) {

				if(!p.hasPermission("ChatManager.Write.GlobalMute")) {

					e.setCancelled(true);
					p.sendMessage(Strings.PR + "§aDer Globale Chat wurde deaktiviert");
				} 
			} else {

				// Muted players only get a notice here. Their message is cancelled by
				// Mute_Listener, which checks the same collection.
				p.sendMessage(Strings.PR + "§aDu bist gemutet");
			}

		}

	}

}
