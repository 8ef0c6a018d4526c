/*
 * Plugin entry point: enabling creates and starts the HTTP server on the configured port,
 * registers the chat listener, mounts the page handler and, if the "clear" setting is true,
 * empties the chat list; disabling stops the server.
 */
package me.CysaRa.plugin;

import java.util.logging.Logger;

import me.CysaRa.web.WebServer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WebChat extends JavaPlugin {
	
	public static WebServer server;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		server = new WebServer(this.getConfig().getInt("port"));
		server.start();
		Bukkit.getPluginManager().registerEvents(new ChatHandle(), this);
		
		Logger.getLogger("Minecraft").info("Enabling web server on port " + this.getConfig().getInt("port"));
		server.set();
		if (this.getConfig().getBoolean("clear")) {
			server.chat.clear();
		}
		Logger.getLogger("Minecraft").info("Displaying chat..");
		
		// Calls set every 40 ticks after a 40-tick delay; set mounts the handler only once, so
		// these runs change nothing.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				server.set();
			}
		}, 40L, 40L);
		
	}
	
	@Override
	public void onDisable() {
		server.stop();
	}

}
