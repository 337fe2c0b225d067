// Stand-in handler for the OSRM route service (/route/v1/driving/<lng,lat;lng,lat;...>): straight legs
// between the waypoints, haversine length, duration at a set speed, one step per leg.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

public class RouteHandler implements HttpHandler {
    /** Speed the durations are computed at, in metres per second (50 km/h). */
    static final double SPEED = 50 / 3.6;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] points = path.substring(path.lastIndexOf('/') + 1).split(";");
        try {
            if (points.length < 2) throw new IllegalArgumentException("two waypoints needed");
            double[][] ll = new double[points.length][];
            JSONArray shape = new JSONArray();
            for (int i = 0; i < points.length; i++) {
                String[] p = points[i].split(",");
                ll[i] = new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
                shape.put(new JSONArray().put(ll[i][0]).put(ll[i][1]));
            }
            JSONArray legs = new JSONArray();
            double total = 0;
            for (int i = 1; i < ll.length; i++) {
                double d = haversine(ll[i - 1], ll[i]);
                total += d;
                // Every leg carries one depart step and the geometry is always GeoJSON, whatever
                // the query asks; OSRM itself sends steps only with steps=true, ends each leg with
                // an arrive step, and encodes geometry as a polyline by default.
                JSONObject step = new JSONObject().put("distance", d).put("duration", d / SPEED).put("name", "")
                        .put("maneuver", new JSONObject().put("type", "depart").put("location", shape.get(i - 1)));
                legs.put(new JSONObject().put("distance", d).put("duration", d / SPEED)
                        .put("steps", new JSONArray().put(step)));
            }
            JSONObject route = new JSONObject().put("distance", total).put("duration", total / SPEED).put("legs", legs)
                    .put("geometry", new JSONObject().put("type", "LineString").put("coordinates", shape));
            StandInServer.send(exchange, 200, new JSONObject().put("code", "Ok")
                    .put("routes", new JSONArray().put(route)).toString());
        } catch (Exception e) {
            StandInServer.send(exchange, 400, "{\"code\":\"InvalidQuery\",\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    /** Great-circle distance in metres between two [lng, lat] points. */
    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
