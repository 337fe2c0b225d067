/*
 * Stand-in HTTP server for the outside services the app calls (they can't be reached here): the
 * JDK's HTTP server on 127.0.0.1 and a free port, one handler per API, answering from the small
 * data files in stubs/standin/data. Tests and the start example point the app's clients at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {

    private static String baseUrl;

    private StandInServer() {
    }

    /** Starts the server once; returns its base URL, "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // one handler per API, one line each
            server.createContext("/v1/images:annotate", new LandmarkHandler());
            server.createContext("/v2/all", new CountriesHandler());
            server.createContext("/route/v1/driving/", new RouteHandler());
            server.createContext("/api/", new PlacesSearchHandler());
            server.createContext("/v3/places/search", new FourSquarePlacesHandler());
            server.createContext("/data/2.5/", new WeatherHandler());
            server.createContext("/searchJSON", new GeoNamesHandler());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The decoded query parameters of a request. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads stubs/standin/data/NAME (paths are relative to the project root). */
    static String data(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "standin", "data", name)), StandardCharsets.UTF_8);
    }
}
