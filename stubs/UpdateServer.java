/*
 * Stand-in for the update server, which can't be had here: serves
 * stubs/updates/assets/app_update.json at /assets/app_update.json and 404 for anything else.
 * Run from the project's folder: java stubs/UpdateServer.java PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().equals("/assets/app_update.json")
					? Files.readAllBytes(Paths.get("stubs/updates/assets/app_update.json")) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				if (body != null) {
					out.write(body);
				}
			}
		});
		server.start();
		System.out.println("update server stand-in on 127.0.0.1:" + args[0]);
	}
}
