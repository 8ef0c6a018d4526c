/*
 * Answers every request with one HTML page made of a fixed header, the stored chat entries and a
 * fixed footer, reading the list through the plugin's static server field.
 */
package me.CysaRa.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

import me.CysaRa.plugin.WebChat;

public class WebHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange t) throws IOException {
		String response = this.getHeader() + this.getData() + this.getFooter();
		// The length header counts bytes in the platform default charset, which are the same bytes
		// written to the body.
		byte[] body = response.getBytes();
        t.sendResponseHeaders(200, body.length);
        OutputStream os = t.getResponseBody();
        os.write(body);
        os.close();
	}
	
	public String getData() throws IOException {
		String output = "";
		Integer i = 0;
		// Holding the list's lock keeps listener adds out of the reverse, loop and reverse back,
		// so the page lists newest entries first while the stored order stays oldest first.
		synchronized (WebChat.server.chat) {
			Collections.reverse(WebChat.server.chat);
			for (String line : WebChat.server.chat) {
				if (!(i == 0)) {
					output = output + "\n    ";
				}
				output = output + line;
			}
			Collections.reverse(WebChat.server.chat);
		}
		return output;
	}
	
	public String getHeader() {
		return "<!doctype html>\n<html lang=\"en\">\n  <head>\n    <title>Web Chat</title>\n  </head>\n  <body style=\"background-color:gray; padding: 50px; font-size: 20px;\">\n    <h1>Web Chat</h1>" + "  <hr style=\"color: #000080; border: none; background-color: #000080\" />\n    ";
	}
	
	public String getFooter() {
		return "\n  </body>\n</html>";
	}

}
