// Stand-in for org.osmdroid.bonuspack.routing.Road (OSMBonusPack, not served): a route as the app reads it.
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.Locale;

public class Road {
    public static final int STATUS_OK = 0;
    public static final int STATUS_TECHNICAL_ISSUE = 2;

    public int mStatus = STATUS_TECHNICAL_ISSUE;
    /** Length in km. */
    public double mLength;
    /** Duration in seconds. */
    public double mDuration;
    public ArrayList<RoadNode> mNodes = new ArrayList<>();
    /** The route's shape. */
    public ArrayList<GeoPoint> mRouteHigh = new ArrayList<>();

    /** Length (km) and duration (s) as "1.2 km, 5 min"; a negative duration is left out. */
    public static String getLengthDurationText(Context context, double length, double duration) {
        String text = length >= 1.0 ? String.format(Locale.US, "%.1f km", length)
                : String.format(Locale.US, "%d m", Math.round(length * 1000));
        if (duration < 0) return text;
        long minutes = Math.round(duration / 60);
        return text + ", " + (minutes >= 60 ? (minutes / 60) + " h " + (minutes % 60) + " min" : minutes + " min");
    }
}
