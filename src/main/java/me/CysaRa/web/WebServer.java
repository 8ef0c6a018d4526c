/*
 * Wraps the JDK HTTP server, bound on all interfaces at the given port, and owns the chat list
 * that the listener fills and the handler reads.
 */
package me.CysaRa.web;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebServer {
	
	public HttpServer server;
	public List<String> chat;
	private boolean contextSet;

	public WebServer(Integer port) {
		try {
			// A backlog of 0 lets the system pick the queue length; a bind failure is rethrown
			// unchecked.
			server = HttpServer.create(new InetSocketAddress("0.0.0.0", port), 0);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		chat = Collections.synchronizedList(new ArrayList<String>()); 
	}
	
	public void start() {
		server.start();
	}
	
	public void stop() {
		// Allows up to 5 seconds for exchanges in progress to finish.
		server.stop(5);
	}
	
	public void set() {
		// The flag keeps "/" from being registered twice, which the JDK server rejects.
		if (!contextSet) {
			server.createContext("/", new WebHandler());
			contextSet = true;
		}
	}
}
