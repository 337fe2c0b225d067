// Stands in for the places service's search (GET /v3/places/search): the places of
// data/places.json in the asked categories, within `radius` metres of `ll`, nearest first,
// at most `limit`, in the service's answer shape {"results": [...]}.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FourSquarePlacesHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        double lat, lng;
        try {
            // A missing or malformed ll is answered with 400 here, whereas the real places search
            // treats ll as optional and falls back to locating the caller by IP address.
            String[] ll = q.get("ll").split(",");
            lat = Double.parseDouble(ll[0]);
            lng = Double.parseDouble(ll[1]);
        } catch (Exception e) {
            StandInServer.send(exchange, 400, "{\"message\":\"Invalid request: ll must be lat,lng\"}");
            return;
        }
        double radius = q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : 22000;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        List<String> wanted = q.containsKey("categories") ? Arrays.asList(q.get("categories").split(",")) : null;

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StandInServer.data("places.json")).getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            JsonObject main = place.getAsJsonObject("geocodes").getAsJsonObject("main");
            long distance = Math.round(metres(lat, lng, main.get("latitude").getAsDouble(), main.get("longitude").getAsDouble()));
            if (distance <= radius && (wanted == null || inCategories(place, wanted))) {
                place.addProperty("distance", distance);
                found.add(place);
            }
        }
        // Results always come nearest first and any sort parameter is ignored, whereas the real
        // service sorts by relevance unless asked otherwise.
        found.sort(Comparator.comparingLong(p -> p.get("distance").getAsLong()));
        JsonArray results = new JsonArray();
        found.stream().limit(limit).forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        StandInServer.send(exchange, 200, answer.toString());
    }

    /** A place matches an id of its own category, or of its top category (ids ending in 000 cover their group). */
    private static boolean inCategories(JsonObject place, List<String> wanted) {
        for (JsonElement c : place.getAsJsonArray("categories")) {
            String id = c.getAsJsonObject().get("id").getAsString();
            for (String w : wanted) {
                if (w.equals(id) || (w.endsWith("000") && w.length() == id.length() && id.startsWith(w.substring(0, 2)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Haversine distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
