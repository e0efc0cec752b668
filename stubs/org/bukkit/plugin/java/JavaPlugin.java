// Stand-in for Bukkit's JavaPlugin (no registry here serves Bukkit).
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command that plugin.yml declares under that name, else null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name.toLowerCase());
	}
}
