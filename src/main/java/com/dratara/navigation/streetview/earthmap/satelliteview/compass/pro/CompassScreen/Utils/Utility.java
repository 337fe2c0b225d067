/*
 * Stateless static helpers for the compass screen: a degrees-minutes-seconds formatter, a
 * connectivity check through ConnectivityManager, and a mapping from an azimuth to one of eight
 * compass-point labels.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class Utility {
    private static final String TAG = "Utility";

    /**
     * Cuts off whole degrees, then whole minutes, and turns what is left into seconds. For 12.5125
     * that gives degrees 12, minutes 30, a remainder of 0.0125 and seconds 45, printed as
     * 12°30'45.00". Locale.US keeps the decimal separator a dot.
     */
    public static String formatDms(float degree) {
        long degrees = (long) degree;
        float fraction = degree - degrees;
        long minutes = (long) (60.0f * fraction);
        fraction = fraction - ((float) minutes) / 60.0f;
        float seconds = (fraction * 60 * 60);

        return String.format(Locale.US, "%d°%d'%.2f\"",
                degrees, minutes, seconds);
    }

    /**
     * True only when an active network exists and is connected or still connecting; with no
     * default network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Eight 45-degree sectors, each centred on its point. Values from 337.5 up, including 360 and
     * beyond, give N; negative values give an empty string.
     */
    public static String getDirectionText(float azimuthInDegrees) {
        if ((azimuthInDegrees >= 0 && azimuthInDegrees < 22.5) || azimuthInDegrees >= 337.5) {
            return "N";
        } else if (azimuthInDegrees >= 22.5 && azimuthInDegrees < 67.5) {
            return "NE";
        } else if (azimuthInDegrees >= 67.5 && azimuthInDegrees < 112.5) {
            return "E";
        } else if (azimuthInDegrees >= 112.5 && azimuthInDegrees < 157.5) {
            return "SE";
        } else if (azimuthInDegrees >= 157.5 && azimuthInDegrees < 202.5) {
            return "S";
        } else if (azimuthInDegrees >= 202.5 && azimuthInDegrees < 247.5) {
            return "SW";
        } else if (azimuthInDegrees >= 247.5 && azimuthInDegrees < 292.5) {
            return "W";
        } else if (azimuthInDegrees >= 292.5 && azimuthInDegrees < 337.5) {
            return "NW";
        } else {
            return "";
        }
    }
}
