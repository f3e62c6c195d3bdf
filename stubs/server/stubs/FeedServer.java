/*
 * Stand-in for the two servers the app talks to, which can't be reached from here: the listing
 * feed at https://feeds.example/api/2014/get.php and the share service at
 * http://app-backend.example/api/sendShare.php. stubs/hosts points both names at this machine.
 * Every answer is computed from the listing file (stubs/listings.json, or the file named by the
 * system property feed.listings); sendShare.php checks the address and name it is given and
 * writes the share it would mail to its output instead of mailing it.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedServer {

	// no dot at either end of the local part and none doubled, as the mail service wants
	private static final Pattern EMAIL = Pattern.compile("[\\w+%-]+(\\.[\\w+%-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");

	private static boolean started;

	/** serves the feed on 127.0.0.1:443 (HTTPS, with the build's key) and the share service on :80 */
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		HttpsServer feed = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		feed.setHttpsConfigurator(new HttpsConfigurator(ssl));
		feed.createContext("/api/2014/get.php", FeedServer::feed);
		feed.start();

		HttpServer share = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		share.createContext("/api/sendShare.php", FeedServer::share);
		share.start();
		started = true;
	}

	/** every listing; ?type=cuisine the restaurants' distinct cuisines; ?type=offers the listings with an offer */
	static void feed(HttpExchange exchange) throws IOException {
		String body;
		try {
			body = answer(query(exchange).get("type"));
		} catch (IOException | JSONException e) {
			// an unreadable listing file gives a failed call with an empty body
			reply(exchange, 500, "");
			return;
		}
		reply(exchange, 200, body);
	}

	static String answer(String type) throws IOException, JSONException {
		String file = System.getProperty("feed.listings", "stubs/listings.json");
		JSONArray listings = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getJSONArray("data");
		JSONArray answer = new JSONArray();
		if ("cuisine".equals(type)) {
			TreeSet<String> cuisines = new TreeSet<String>();
			for (int i = 0; i < listings.length(); i++) {
				JSONObject listing = listings.getJSONObject(i);
				if (listing.getString("category").equals("Restaurants")) {
					cuisines.add(listing.getString("cuisine"));
				}
			}
			for (String cuisine : cuisines) {
				answer.put(new JSONObject().put("cuisine", cuisine));
			}
		} else {
			for (int i = 0; i < listings.length(); i++) {
				JSONObject listing = listings.getJSONObject(i);
				if (!"offers".equals(type) || !listing.optString("offer_headline").isEmpty()) {
					answer.put(listing);
				}
			}
		}
		return new JSONObject().put("data", answer).toString();
	}

	/** {"data":["OK"]} when the address and name are good, {"data":["ERROR"]} when not */
	static void share(HttpExchange exchange) throws IOException {
		Map<String, String> params = query(exchange);
		String email = params.getOrDefault("email", "");
		String name = params.getOrDefault("name", "").trim();
		String result = "ERROR";
		if (EMAIL.matcher(email).matches() && !name.isEmpty()) {
			System.out.println("share: would mail a link to " + email + " from " + name);
			result = "OK";
		}
		reply(exchange, 200, "{\"data\":[\"" + result + "\"]}");
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return params;
	}

	static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
