/*
 * Holds one fix as values set once in the constructor and never changed. Coordinates are floats
 * and altitude a double, matching how LocationHelper builds it and CompassPrefStreetView stores
 * it; the address line can be null.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model;

/**
 * One fix: coordinates, altitude in metres and the address line found for it.
 */
public class LocationData {
    private final float latitude;
    private final float longitude;
    private final double altitude;
    private final String addressLine;

    public LocationData(float latitude, float longitude, double altitude, String addressLine) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.addressLine = addressLine;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getAddressLine() {
        return addressLine;
    }
}
