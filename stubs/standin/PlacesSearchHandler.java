/* Stand-in for the photon place-name search service (GET /api/?q=...&limit=...): answers from data/places_search.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * Returns, as a GeoJSON FeatureCollection, the places of the data file whose name, city, state or
 * country contain every word of q (case ignored), at most limit of them (default 15).
 */
public class PlacesSearchHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.query(exchange);
        String q = query.get("q");
        if (q == null || q.trim().isEmpty()) {
            StandInServer.send(exchange, 400, "{\"message\":\"missing search term 'q'\"}");
            return;
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 15;
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray places = JsonParser.parseString(StandInServer.data("places_search.json"))
                .getAsJsonObject().getAsJsonArray("features");
        JsonArray found = new JsonArray();
        // Matches are plain substring tests, kept in the data file's order and cut at limit,
        // whereas photon ranks its fuzzy matches by relevance.
        for (JsonElement place : places) {
            if (found.size() >= limit) break;
            if (matches(place.getAsJsonObject().getAsJsonObject("properties"), words)) found.add(place);
        }
        JsonObject answer = new JsonObject();
        answer.add("features", found);
        answer.addProperty("type", "FeatureCollection");
        StandInServer.send(exchange, 200, answer.toString());
    }

    private static boolean matches(JsonObject properties, String[] words) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"name", "city", "state", "country"}) {
            if (properties.has(key)) text.append(properties.get(key).getAsString()).append(' ');
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }
}
