// Stand-in for a Minecraft server (none can be had here), not Bukkit's code: loads the plug-in that
// plugin.yml names, then reads lines from standard input, "perm <Name> <permission>" or
// "<Name>: <text>", and disables the plug-in at the end of input.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			type(line);
		}
		plugin.onDisable();
	}

	/** Begins an empty server and enables the plug-in. */
	public static JavaPlugin start() throws Exception {
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			Bukkit.commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void type(String line) {
		String[] words = line.trim().split(" +", 3);
		int colon = line.indexOf(": ");
		if (words[0].equals("perm") && words.length == 3) {
			player(words[1]).permissions.add(words[2]);
		} else if (colon > 0) {
			player(line.substring(0, colon).trim()).chat(line.substring(colon + 2));
		}
	}

	/** The online player of that name; a player comes online when first named. */
	public static OnlinePlayer player(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			player = new OnlinePlayer(name);
			Bukkit.players.add(player);
		}
		return (OnlinePlayer) player;
	}

	public static class OnlinePlayer implements Player {

		private final String name;
		private final UUID uniqueId = UUID.randomUUID();
		final Set<String> permissions = new HashSet<>();
		public final List<String> received = new ArrayList<>();

		OnlinePlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public UUID getUniqueId() {
			return uniqueId;
		}

		/**
		 * Only permissions granted by a perm line count here; unlike a Bukkit server, there are no
		 * operators or default permissions.
		 */
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		public void sendMessage(String message) {
			received.add(message);
			System.out.println("[" + name + "] " + message);
		}

		public void chat(String message) {
			// A leading slash goes straight to dispatch here, without the command preprocess event
			// a Bukkit server fires first.
			if (message.startsWith("/")) {
				Bukkit.dispatchCommand(this, message.substring(1));
				return;
			}
			AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(this, message);
			Bukkit.getPluginManager().callEvent(async);
			PlayerChatEvent sync = new PlayerChatEvent(this, message);
			sync.setCancelled(async.isCancelled());
			Bukkit.getPluginManager().callEvent(sync);
			if (!sync.isCancelled()) {
				Bukkit.broadcastMessage("<" + name + "> " + message);
			}
		}
	}
}
