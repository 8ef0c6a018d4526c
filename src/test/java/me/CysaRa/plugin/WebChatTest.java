/*
 * Starts the plugin on a free port, fires a join, a chat line full of HTML characters and a quit,
 * and reads the page over HTTP to check that the entries come newest first with those characters
 * escaped. It then keeps calling getData while a second thread calls onJoin 300 times, and checks
 * that disabling the plugin closes the port.
 */
package me.CysaRa.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import me.CysaRa.web.WebHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Test;

public class WebChatTest {

	@Test
	public void servesEscapedEventsNewestFirstUntilDisabled() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, and closing the socket at once leaves
		// that port for the plugin to bind.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Path config = Path.of("plugins", "WebChat", "config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "port: " + port);
		WebChat plugin = new WebChat();
		plugin.onEnable();
		Player steve = () -> "Steve";
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(steve, "<b>\"hi\" & 'bye'</b>"));
		Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(steve));

		HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/any").openConnection();
		assertEquals(200, page.getResponseCode());
		// Clock times differ on each run, so each triple of digit pairs is masked before the page
		// is compared.
		String body = new String(page.getInputStream().readAllBytes()).replaceAll("\\d\\d:\\d\\d:\\d\\d", "HH:mm:ss");
		assertEquals("<br />\n    [HH:mm:ss] Steve left the server."
				+ "<br />\n    [HH:mm:ss] Steve: &lt;b&gt;&quot;hi&quot; &amp; &#39;bye&#39;&lt;/b&gt;"
				+ "<br />\n    [HH:mm:ss] Steve joined the server.\n  </body>\n</html>", body.substring(body.indexOf("<br />")));

		WebChat.server.set();
		Thread chatter = new Thread(() -> {
			for (int n = 0; n < 300; n++) {
				new ChatHandle().onJoin(new PlayerJoinEvent(steve));
			}
		});
		chatter.start();
		// Any exception getData throws while the other thread is still adding joins fails the
		// test.
		while (chatter.isAlive()) {
			new WebHandler().getData();
		}
		plugin.onDisable();
		assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port));
	}
}
