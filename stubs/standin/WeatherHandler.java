// Stand-in for the weather service (current weather "/data/2.5/weather" and the 3-hour forecast
// "/data/2.5/forecast"): weather can't be computed, so the answer is the entry of data/weather.json
// nearest the requested lat/lon, shaped as the app reads it (metric units).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WeatherHandler implements HttpHandler {
    private static final long STEP = 3 * 3600;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Only lat and lon are read. The appid key the real service requires is not checked, and
        // units is ignored, so temperatures are always the data file's metric values, where the
        // real service defaults to kelvin.
        Map<String, String> q = StandInServer.query(exchange);
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            StandInServer.send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
            return;
        }
        try {
            JSONObject place = nearest(new JSONObject(StandInServer.data("weather.json")).getJSONArray("places"), lat, lon);
            long now = System.currentTimeMillis() / 1000;
            String path = exchange.getRequestURI().getPath();
            String json = path.endsWith("/forecast") ? forecast(place, now) : current(place, now);
            StandInServer.send(exchange, 200, json);
        } catch (JSONException e) {
            StandInServer.send(exchange, 500, "{\"cod\":\"500\",\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    private static JSONObject nearest(JSONArray places, double lat, double lon) throws JSONException {
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.getJSONObject(i);
            double d = distance(lat, lon, p.getDouble("lat"), p.getDouble("lon"));
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance (haversine), in radians. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * Math.asin(Math.sqrt(a));
    }

    private static String current(JSONObject p, long now) throws JSONException {
        JSONObject c = p.getJSONObject("current");
        // Sunrise and sunset are the file's clock times placed on the current UTC day, not times
        // computed for the place as the real service does.
        long midnight = now - now % 86400;
        return new JSONObject()
                .put("coord", new JSONObject().put("lon", p.getDouble("lon")).put("lat", p.getDouble("lat")))
                .put("weather", new JSONArray().put(new JSONObject()
                        .put("main", c.getString("main"))
                        .put("description", c.getString("description"))
                        .put("icon", c.getString("icon"))))
                .put("main", new JSONObject()
                        .put("temp", c.getDouble("temp"))
                        .put("feels_like", c.getDouble("feels_like"))
                        .put("temp_min", c.getDouble("temp_min"))
                        .put("temp_max", c.getDouble("temp_max"))
                        .put("pressure", c.getInt("pressure"))
                        .put("humidity", c.getInt("humidity")))
                .put("wind", new JSONObject().put("speed", c.getDouble("wind_speed")))
                .put("dt", now)
                .put("sys", new JSONObject()
                        .put("country", p.getString("country"))
                        .put("sunrise", midnight + secondsOfDay(p.getString("sunrise")))
                        .put("sunset", midnight + secondsOfDay(p.getString("sunset"))))
                .put("timezone", p.getInt("timezone"))
                .put("name", p.getString("name"))
                .put("cod", 200)
                .toString();
    }

    /** The data file's steps, placed from the next 3-hour boundary (UTC) onwards. */
    private static String forecast(JSONObject p, long now) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray steps = p.getJSONArray("forecast");
        JSONArray list = new JSONArray();
        long first = (now / STEP + 1) * STEP;
        // The forecast has only as many steps as the data file holds, where the real 3-hour
        // forecast covers five days with up to 40 steps.
        for (int i = 0; i < steps.length(); i++) {
            JSONArray s = steps.getJSONArray(i);
            long dt = first + i * STEP;
            list.put(new JSONObject()
                    .put("dt", dt)
                    .put("main", new JSONObject()
                            .put("temp_min", s.getDouble(0))
                            .put("temp_max", s.getDouble(1))
                            .put("humidity", s.getInt(2)))
                    .put("weather", new JSONArray().put(new JSONObject().put("description", s.getString(3))))
                    .put("dt_txt", format.format(new Date(dt * 1000))));
        }
        return new JSONObject()
                .put("cod", "200")
                .put("cnt", list.length())
                .put("list", list)
                .put("city", new JSONObject()
                        .put("name", p.getString("name"))
                        .put("country", p.getString("country"))
                        .put("timezone", p.getInt("timezone")))
                .toString();
    }

    private static long secondsOfDay(String hhmm) {
        String[] parts = hhmm.split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60;
    }
}
