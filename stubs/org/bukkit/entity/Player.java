// Stand-in for Bukkit's Player (no registry here serves Bukkit).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	UUID getUniqueId();

	/** Does what the server does with text the player types. */
	void chat(String message);
}
