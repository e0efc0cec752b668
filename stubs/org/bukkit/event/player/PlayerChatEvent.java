// Stand-in for Bukkit's PlayerChatEvent (no registry here serves Bukkit).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {

	public PlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
