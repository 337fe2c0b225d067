// Stand-in for org.osmdroid.bonuspack.routing.RoadNode (OSMBonusPack, not served): one step of a route.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

public class RoadNode {
    /** Index into the app's manoeuvre icons, see OSRMRoadManager.maneuverType. */
    public int mManeuverType;
    public String mInstructions;
    public GeoPoint mLocation;
    /** Length of the step in km. */
    public double mLength;
    /** Duration of the step in seconds. */
    public double mDuration;
}
