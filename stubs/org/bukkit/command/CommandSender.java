// Stand-in for Bukkit's CommandSender (no registry here serves Bukkit).
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String permission);
}
