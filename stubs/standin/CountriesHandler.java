/*
 * Stands in for the country list service (GET /v2/all?fields=a,b,...): every country of
 * data/countries.json, keeping only the fields asked for (all of them without "fields").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CountriesHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonArray countries = JsonParser.parseString(StandInServer.data("countries.json")).getAsJsonArray();
        String fields = StandInServer.query(exchange).get("fields");
        if (fields == null) {
            StandInServer.send(exchange, 200, countries.toString());
            return;
        }
        List<String> wanted = Arrays.asList(fields.split(","));
        JsonArray answer = new JsonArray();
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            JsonObject kept = new JsonObject();
            for (String key : country.keySet()) {
                if (wanted.contains(key)) {
                    kept.add(key, country.get(key));
                }
            }
            answer.add(kept);
        }
        StandInServer.send(exchange, 200, answer.toString());
    }
}
