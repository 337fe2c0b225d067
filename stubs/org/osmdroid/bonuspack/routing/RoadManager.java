// Stand-in for org.osmdroid.bonuspack.routing.RoadManager (OSMBonusPack, not served).
package org.osmdroid.bonuspack.routing;

import android.graphics.Color;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;

public abstract class RoadManager {
    /** Blocking: fetches the route through the waypoints. */
    public abstract Road getRoad(ArrayList<GeoPoint> waypoints);

    /** The road's shape as a line, blue when the road was found, red otherwise. */
    public static Polyline buildRoadOverlay(Road road) {
        Polyline polyline = new Polyline();
        polyline.getOutlinePaint().setColor(road.mStatus == Road.STATUS_OK ? Color.BLUE : Color.RED);
        polyline.setPoints(road.mRouteHigh);
        return polyline;
    }
}
