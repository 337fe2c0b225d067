// Stand-in for org.osmdroid.bonuspack.routing.OSRMRoadManager (OSMBonusPack, not served): a small OSRM
// client over OkHttp and org.json. Asks <service>/route/v1/driving/<lng,lat;...> for GeoJSON geometry and
// steps, and turns the first route into a Road with one RoadNode per step.
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one OSRM driving route synchronously and turns its first route into a Road whose nodes
 * each hold one step's location, length in km, duration in seconds, manoeuvre code and English
 * instruction.
 */
public class OSRMRoadManager extends RoadManager {
    /** The routing service; tests point it at the stand-in server. */
    public static String service = "https://router.project-osrm.org";

    private static final OkHttpClient client = new OkHttpClient();
    private final String userAgent;

    public OSRMRoadManager(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Road getRoad(ArrayList<GeoPoint> waypoints) {
        Road road = new Road();
        StringBuilder url = new StringBuilder(service).append("/route/v1/driving/");
        for (int i = 0; i < waypoints.size(); i++) {
            GeoPoint p = waypoints.get(i);
            url.append(i > 0 ? ";" : "").append(p.getLongitude()).append(',').append(p.getLatitude());
        }
        url.append("?overview=full&geometries=geojson&steps=true");
        Request request = new Request.Builder().url(url.toString()).header("User-Agent", userAgent).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // A non-Ok code, like any exception below, gives an empty Road, where OSMBonusPack
            // falls back to a straight line through the waypoints.
            if (!"Ok".equals(json.optString("code"))) return road;
            JSONObject route = json.getJSONArray("routes").getJSONObject(0);
            JSONArray shape = route.getJSONObject("geometry").getJSONArray("coordinates");
            for (int i = 0; i < shape.length(); i++) road.mRouteHigh.add(point(shape.getJSONArray(i)));
            JSONArray legs = route.getJSONArray("legs");
            for (int l = 0; l < legs.length(); l++) {
                JSONArray steps = legs.getJSONObject(l).getJSONArray("steps");
                for (int s = 0; s < steps.length(); s++) {
                    JSONObject step = steps.getJSONObject(s);
                    JSONObject maneuver = step.getJSONObject("maneuver");
                    String type = maneuver.optString("type"), modifier = maneuver.optString("modifier");
                    RoadNode node = new RoadNode();
                    node.mLocation = point(maneuver.getJSONArray("location"));
                    node.mLength = step.getDouble("distance") / 1000.0;
                    node.mDuration = step.getDouble("duration");
                    node.mManeuverType = maneuverType(type, modifier);
                    node.mInstructions = instruction(type, modifier, step.optString("name"));
                    road.mNodes.add(node);
                }
            }
            road.mLength = route.getDouble("distance") / 1000.0;
            road.mDuration = route.getDouble("duration");
            road.mStatus = Road.STATUS_OK;
        } catch (Exception e) {
            road = new Road();
        }
        return road;
    }

    private static GeoPoint point(JSONArray lngLat) throws org.json.JSONException {
        return new GeoPoint(lngLat.getDouble(1), lngLat.getDouble(0));
    }

    /** 0 other, 1 straight, 2 left, 3 right, 4 u-turn, 5 depart, 6 arrive (the app's manoeuvre icons). */
    static int maneuverType(String type, String modifier) {
        // These codes follow this stub's own 0 to 6 scale, not OSMBonusPack's manoeuvre numbering.
        if ("depart".equals(type)) return 5;
        if ("arrive".equals(type)) return 6;
        if (modifier.contains("left")) return 2;
        if (modifier.contains("right")) return 3;
        if ("uturn".equals(modifier)) return 4;
        return "straight".equals(modifier) ? 1 : 0;
    }

    static String instruction(String type, String modifier, String name) {
        String text;
        if ("depart".equals(type)) text = "Head";
        else if ("arrive".equals(type)) return "You have reached your destination";
        else if ("uturn".equals(modifier)) text = "Make a U-turn";
        else if (modifier.isEmpty() || "straight".equals(modifier)) text = "Continue";
        else text = "Turn " + modifier;
        return name.isEmpty() ? text : text + " on " + name;
    }
}
