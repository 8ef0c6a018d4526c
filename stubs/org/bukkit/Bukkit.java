/*
 * Unlike Bukkit, whose class has no main method, this stub starts the plugin named in plugin.yml
 * and fires player events from console lines until stop.
 */
package org.bukkit;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server: runs the plugin.yml plugin with console lines join/chat/quit NAME [MESSAGE], stop. */
public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		String line;
		while (console.hasNextLine() && !(line = console.nextLine()).equals("stop")) {
			String[] words = line.split(" ", 3);
			if (words.length < 2) {
				continue;
			}
			Player player = () -> words[1];
			if (words[0].equals("join")) {
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(player));
			} else if (words[0].equals("chat") && words.length == 3) {
				pluginManager.callEvent(new AsyncPlayerChatEvent(player, words[2]));
			}
		}
		plugin.onDisable();
	}
}
