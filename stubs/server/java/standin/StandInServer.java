/*
 * Stand-in server for every server the app calls (none exists here). It answers on 127.0.0.1, port
 * 80 and, for https://www.ebooks.example, port 443, reached by name through the hosts file
 * stubs/server/hosts given to the JVM as -Djdk.net.hosts.file. Files are served by host and path
 * from stubs/server/files/<host>/<path>. The account endpoints under /bible_mob/ on api.example
 * keep registered accounts in memory, read their fields from the query or a POST's form body, and
 * answer the JSON LoginActivity reads.
 *
 * Alone: mvn test-compile, then
 *   java -Djdk.net.hosts.file=stubs/server/hosts -cp target/test-classes standin.StandInServer
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

	private static final char[] PASSWORD = "changeit".toCharArray();

	private final File files;

	private final Map<String, String> accounts = new ConcurrentHashMap<String, String>();

	/** The path and query of every request, in order, for tests to read. */
	public final List<String> requested = new CopyOnWriteArrayList<String>();

	private HttpServer http;

	private HttpsServer https;

	private StandInServer(File files) {
		this.files = files;
	}

	/** Starts the server with the files under stubs/server/files and the build's key store. */
	public static StandInServer start() throws Exception {
		StandInServer server = new StandInServer(new File(System.getProperty("standin.files", "stubs/server/files")));
		server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.http.createContext("/", server::handle);
		server.http.setExecutor(Executors.newCachedThreadPool());
		server.http.start();

		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("standin.keystore",
				"target/stand-in-server.p12"))) {
			keys.load(in, PASSWORD);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		server.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.https.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.https.createContext("/", server::handle);
		server.https.setExecutor(Executors.newCachedThreadPool());
		server.https.start();
		return server;
	}

	public void stop() {
		http.stop(0);
		https.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		host = host == null ? "" : host.replaceFirst(":\\d+$", "");
		String path = exchange.getRequestURI().getPath();
		requested.add(exchange.getRequestURI().toString());
		if (host.equals("api.example") && path.startsWith("/bible_mob/")) {
			String params = exchange.getRequestMethod().equals("POST")
					? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
					: exchange.getRequestURI().getRawQuery();
			account(exchange, path.substring("/bible_mob/".length()), query(params));
			return;
		}
		File file = new File(new File(files, host), path).getCanonicalFile();
		if (!file.getPath().startsWith(files.getCanonicalPath()) || !file.isFile()) {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 200, type(file.getName()), Files.readAllBytes(file.toPath()));
	}

	private void account(HttpExchange exchange, String endpoint, Map<String, String> params) throws IOException {
		String email = params.getOrDefault("email", "");
		String password = params.getOrDefault("password", "");
		boolean ok;
		String message;
		if (endpoint.equals("registration.php")) {
			ok = !email.isEmpty() && accounts.putIfAbsent(email, password) == null;
			message = ok ? "Registered successfully" : "This email id is already registered";
		} else if (endpoint.equals("login.php")) {
			ok = !email.isEmpty() && password.equals(accounts.get(email));
			message = ok ? "Logged in successfully" : "Invalid email id or password";
		} else if (endpoint.equals("forgot_password.php")) {
			ok = accounts.containsKey(email);
			message = ok ? "Your password has been sent to your email id" : "This email id is not registered";
		} else {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String json = "{\"status\":\"" + ok + "\",\"message\":\"" + message + "\"}";
		send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
							URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
				}
			}
		}
		return params;
	}

	private static String type(String name) {
		if (name.endsWith(".xml")) {
			return "text/xml";
		} else if (name.endsWith(".png")) {
			return "image/png";
		} else if (name.endsWith(".pdf")) {
			return "application/pdf";
		}
		return "application/octet-stream";
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Stand-in server on 127.0.0.1:80 and :443");
	}
}
