/*
 * Listens for player chat, join and quit events and appends one timestamped HTML entry per event
 * to the web server's shared chat list, which the page handler later renders. Names and messages
 * pass through escapeHtml first, so only the surrounding line break and timestamp reach the page
 * as markup.
 */
package me.CysaRa.plugin;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatHandle implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		String username = escapeHtml(event.getPlayer().getName());
		String message = escapeHtml(event.getMessage());
		// Each entry begins with a line break, so entries appear on separate lines of the page.
		WebChat.server.chat.add("<br />\n    [" + getTime() + "] " + username + ": " + message);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		WebChat.server.chat.add("<br />\n    [" + getTime() + "] " + escapeHtml(event.getPlayer().getName()) + " joined the server.");
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		WebChat.server.chat.add("<br />\n    [" + getTime() + "] " + escapeHtml(event.getPlayer().getName()) + " left the server.");
	}
	
	/**
	 * Formats the current local time on a 24-hour clock, such as 14:05:09; a fresh formatter per
	 * call means the asynchronous chat thread shares none.
	 */
	public String getTime() {
		Calendar currentDate = Calendar.getInstance();
	    SimpleDateFormat formatter= new SimpleDateFormat("HH:mm:ss");
	    return formatter.format(currentDate.getTime());
	}

	// Chat text ends up in the web page, so markup characters are escaped
	private static String escapeHtml(String text) {
		// A null input is returned as null rather than escaped.
		if (text == null) {
			return null;
		}
		// Sized to the input length; escaping only grows the text, so "a<b" becomes "a&lt;b".
		StringBuilder escaped = new StringBuilder(text.length());
		for (int index = 0; index < text.length(); index++) {
			char c = text.charAt(index);
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&#39;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
