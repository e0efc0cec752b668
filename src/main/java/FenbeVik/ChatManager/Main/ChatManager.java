/*
 * Plugin entry point holding chat state in public fields, reachable from other classes through the
 * static instance set when the plugin is enabled. On enable it logs a start message to the
 * console, registers five listeners and binds three command executors. The words file is read when
 * the object is built, not on enable.
 */
package FenbeVik.ChatManager.Main;

import FenbeVik.ChatManager.Commands.Censor_Command;
import FenbeVik.ChatManager.Commands.GlobalMute_Command;
import FenbeVik.ChatManager.Commands.Mute_Command;
import FenbeVik.ChatManager.Listener.Censor_Listener;
import FenbeVik.ChatManager.Listener.GlobalMute_Listener;
import FenbeVik.ChatManager.Listener.Mute_Listener;
import FenbeVik.ChatManager.Listener.Spam_Listener;
import FenbeVik.ChatManager.Listener.UpperCase_Listener;
import FenbeVik.ChatManager.Utils.Strings;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatManager extends JavaPlugin{
	
	public ConcurrentHashMap<UUID, String> messageAgain = new ConcurrentHashMap<UUID, String>();
	public boolean globalmute = false;
	/**
	 * Each add or remove copies the backing array, while readers iterate a snapshot without
	 * locking.
	 */
	public CopyOnWriteArrayList<String> mute = new CopyOnWriteArrayList<>();
	public File f = new File("plugins/ChatManager", "Words.yml");
	/**
	 * If the file is absent, loadConfiguration returns an empty configuration rather than failing.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	private static ChatManager instance;
	
	@Override
	public void onEnable() {
		// Assigned before the listeners and commands are created so getInstance returns this
		// object to them; before enable it is null.
		instance = this;
		
		Bukkit.getConsoleSender().sendMessage(Strings.PR + "§aDas Plugin wurde gestartet!");
		
		Bukkit.getPluginManager().registerEvents(new UpperCase_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new GlobalMute_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new Censor_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new Spam_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new Mute_Listener(), this);
		
		// getCommand returns null for a name not declared in the plugin descriptor, so each name
		// must be declared there or this throws.
		getCommand("globalmute").setExecutor(new GlobalMute_Command());
		getCommand("mute").setExecutor(new Mute_Command());
		getCommand("censor").setExecutor(new Censor_Command());
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Strings.PR + "§aDas Plugin wurde gestoppt!");
	}
	
	public static ChatManager getInstance() {
		return instance;
	}
}
