/*
 * Stores one fix under fixed keys in the private compass_pref preferences file and rebuilds it on
 * request; a missing latitude key means no fix has been saved yet.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData;

/**
 * Keeps the last fix LocationHelper delivered, so screens can start from it.
 */
public class CompassPrefStreetView {
    private static final String PREF_NAME = "compass_pref";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ALTITUDE = "altitude";
    private static final String KEY_ADDRESS_LINE = "address_line";

    private final SharedPreferences preferences;

    public CompassPrefStreetView(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The last fix, or null before the first one. */
    public LocationData getLastLocationData() {
        if (!preferences.contains(KEY_LATITUDE)) return null;
        // Altitude comes back from its long bits exactly as stored, and a missing address reads as
        // null.
        return new LocationData(preferences.getFloat(KEY_LATITUDE, 0f),
                preferences.getFloat(KEY_LONGITUDE, 0f),
                Double.longBitsToDouble(preferences.getLong(KEY_ALTITUDE, 0L)),
                preferences.getString(KEY_ADDRESS_LINE, null));
    }

    public void setLastLocationData(LocationData data) {
        // Preferences have no double type, so altitude is saved as the bits of the double in a
        // long. All four keys change in one edit, which apply writes in the background.
        preferences.edit()
                .putFloat(KEY_LATITUDE, data.getLatitude())
                .putFloat(KEY_LONGITUDE, data.getLongitude())
                .putLong(KEY_ALTITUDE, Double.doubleToLongBits(data.getAltitude()))
                .putString(KEY_ADDRESS_LINE, data.getAddressLine())
                .apply();
    }
}
