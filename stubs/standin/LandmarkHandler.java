/*
 * Stands in for Cloud Vision images:annotate (POST /v1/images:annotate), as a plain stand-in: it
 * cannot look at the image, so every LANDMARK_DETECTION feature of a request that carries image
 * content is answered with the landmarks of data/landmarks.json, at most maxResults of them.
 * A request without image content gets the service's 400 error.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class LandmarkHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray landmarks = JsonParser.parseString(StandInServer.data("landmarks.json")).getAsJsonArray();
        JsonArray responses = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("requests")) {
            JsonObject request = element.getAsJsonObject();
            JsonObject image = request.getAsJsonObject("image");
            if (image == null || !image.has("content") || image.get("content").getAsString().isEmpty()) {
                StandInServer.send(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Request must specify image"
                        + " and features.\",\"status\":\"INVALID_ARGUMENT\"}}");
                return;
            }
            JsonObject response = new JsonObject();
            for (JsonElement f : request.getAsJsonArray("features")) {
                JsonObject feature = f.getAsJsonObject();
                if (!"LANDMARK_DETECTION".equals(feature.get("type").getAsString())) {
                    continue;
                }
                int max = feature.has("maxResults") ? feature.get("maxResults").getAsInt() : 10;
                JsonArray found = new JsonArray();
                for (int i = 0; i < landmarks.size() && i < max; i++) {
                    found.add(landmarks.get(i));
                }
                if (found.size() > 0) {
                    response.add("landmarkAnnotations", found);
                }
            }
            responses.add(response);
        }
        JsonObject answer = new JsonObject();
        answer.add("responses", responses);
        StandInServer.send(exchange, 200, answer.toString());
    }
}
