/*
 * Static pass-through that writes a debug-level message to the Android log.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils;

import android.util.Log;

public class DLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
