// Stand-in for the place-name search service ("/searchJSON?q=..&maxRows=..&username=.."): the places
// of data/geonames.json whose name, region or country has a word starting with each word of q,
// most populous first, at most maxRows of them, with the total match count.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GeoNamesHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Only q and maxRows are read; the username, which the real service requires and answers
        // with an error when it is missing or unknown, is ignored here.
        Map<String, String> q = StandInServer.query(exchange);
        String text = q.get("q") == null ? "" : q.get("q").toLowerCase(Locale.ROOT).trim();
        int maxRows = q.get("maxRows") == null ? 100 : Integer.parseInt(q.get("maxRows"));
        try {
            JSONArray all = new JSONObject(StandInServer.data("geonames.json")).getJSONArray("geonames");
            List<JSONObject> hits = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject place = all.getJSONObject(i);
                if (!text.isEmpty() && matches(place, text.split("[\\s,]+"))) {
                    hits.add(place);
                }
            }
            hits.sort((a, b) -> Long.compare(b.optLong("population"), a.optLong("population")));
            JSONArray rows = new JSONArray();
            for (int i = 0; i < hits.size() && i < maxRows; i++) {
                rows.put(hits.get(i));
            }
            StandInServer.send(exchange, 200,
                    new JSONObject().put("totalResultsCount", hits.size()).put("geonames", rows).toString());
        } catch (JSONException e) {
            StandInServer.send(exchange, 500, "{\"status\":{\"message\":\"" + e.getMessage() + "\",\"value\":13}}");
        }
    }

    private static boolean matches(JSONObject place, String[] words) {
        String[] names = (place.optString("name") + " " + place.optString("toponymName") + " "
                + place.optString("adminName1") + " " + place.optString("countryName"))
                .toLowerCase(Locale.ROOT).split("[\\s,]+");
        for (String word : words) {
            boolean found = false;
            for (String name : names) {
                found |= name.startsWith(word);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
