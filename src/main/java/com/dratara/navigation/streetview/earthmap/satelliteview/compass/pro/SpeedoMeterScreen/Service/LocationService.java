/*
 * Turns GPS fixes into the speedometer's speed, trip distance and elapsed time, and writes them
 * straight into the static views and fields of SpeedometerStreetView. onBind starts GPS updates on
 * the main looper and onUnbind stops them. Between the two, onLocationChanged sums the distance
 * between consecutive fixes, with lastLocation linking each fix to the one before it.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Activity.SpeedometerStreetView;

import java.util.Locale;

/**
 * Bound by the speedometer for one trip. While bound and not paused, each GPS fix moves the
 * screen's speed, adds to its distance and shows the time since the trip started.
 */
public class LocationService extends Service implements LocationListener {
    /**
     * LocalBinder hands this service object to a client in the same process.
     */
    private final IBinder mBinder = new LocalBinder();
    private LocationManager locationManager;
    private Location lastLocation;
    /**
     * The sum of every step counted since this service was created; nothing here resets it.
     */
    private double distanceMeters;

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Asks for a 1000 ms minimum interval with no minimum distance, delivered on the main
            // looper because onLocationChanged writes to views.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without location permission no fix can come, so the waiting dialog is closed.
            if (SpeedometerStreetView.dialog != null) SpeedometerStreetView.dialog.dismiss();
        }
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // locationManager was set in onBind, which runs before any unbind.
        locationManager.removeUpdates(this);
        return super.onUnbind(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (SpeedometerStreetView.dialog != null && SpeedometerStreetView.dialog.isShowing()) {
            SpeedometerStreetView.dialog.dismiss();
        }
        // While paused nothing is counted, and the way travelled during the pause is left out.
        if (SpeedometerStreetView.paused == 1) {
            lastLocation = null;
            return;
        }
        float speedMps = 0;
        if (lastLocation != null) {
            float step = lastLocation.distanceTo(location);
            distanceMeters += step;
            long dt = location.getTime() - lastLocation.getTime();
            // Speed is the step over the time between fixes, so 15 m in 1000 ms gives 15 m/s;
            // equal or reversed times leave it at 0.
            if (dt > 0) speedMps = step * 1000f / dt;
        }
        // A speed reported by the fix itself takes precedence over the computed one.
        if (location.hasSpeed()) speedMps = location.getSpeed();
        lastLocation = location;

        SpeedometerStreetView.endTime = System.currentTimeMillis();
        long seconds = (SpeedometerStreetView.endTime - SpeedometerStreetView.startTime) / 1000;
        // m/s times 3.6 gives km/h, so 15 m/s shows as 54 km/h.
        SpeedometerStreetView.speed.speedTo(speedMps * 3.6f);
        SpeedometerStreetView.distance.setText(String.format(Locale.US, "%.2f km", distanceMeters / 1000));
        // Locale.US keeps the decimal point in the distance; for the time, 3725 seconds shows as
        // 01:02:05.
        SpeedometerStreetView.lastTravelTime.setText(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
