/*
 * Gets fixes from every non-passive provider once fine location is granted, turns each into an
 * address with CoroutineTaskForLngLngStreetView, then stores the result and hands it to the
 * listener. Callers run onCreate first; if it prompts, the screen must relay its permission result
 * to RequestPermissionsResult, which starts the same updates. When the activity is a
 * LifecycleOwner, its destruction removes the updates.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForLngLngStreetView;

/**
 * Asks for the location permission, listens to the providers and hands each fix, with its
 * address line, to the listener. Each fix is kept in CompassPrefStreetView. Updates stop when the
 * activity is destroyed.
 */
public class LocationHelper implements LocationListener {
    /**
     * The request code of the prompt; RequestPermissionsResult does not compare it, so any
     * forwarded result with the permission held starts the updates.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 1001;
    /**
     * At most about one update a second per provider, with no minimum distance.
     */
    private static final long MIN_TIME_MS = 1000;

    private final Activity activity;
    private final LocationManager locationManager;
    private final CompassPrefStreetView compassPrefStreetView;
    private LocationDataChangeListener locationDataChangeListener;

    public LocationHelper(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        compassPrefStreetView = new CompassPrefStreetView(activity);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Removing on ON_DESTROY stops the manager from holding this helper, and through
                // it the activity, after the screen is gone.
                if (event == Lifecycle.Event.ON_DESTROY) locationManager.removeUpdates(this);
            });
        }
    }

    public void setLocationValueListener(LocationDataChangeListener listener) {
        locationDataChangeListener = listener;
    }

    /** Starts the updates, or asks for the permission first. Called again after the location settings screen. */
    public void onCreate() {
        if (hasPermission()) {
            startUpdates();
        } else {
            // Asks for fine and coarse, but hasPermission checks fine only, so granting coarse
            // alone starts nothing.
            ActivityCompat.requestPermissions(activity,
                    new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    /** Forwarded from the screen's onRequestPermissionsResult: starts the updates once the permission is granted. */
    public void RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (hasPermission()) startUpdates();
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void startUpdates() {
        // Every provider, enabled or not yet: one turned on later delivers without a new request.
        for (String provider : locationManager.getProviders(false)) {
            // The passive provider only relays fixes that others requested, so it is left out.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                // A second call for the same listener and provider replaces the earlier request,
                // so starting again adds no duplicates.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0f, this, Looper.getMainLooper());
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix starts its own geocoding task, so with several providers results can finish out
        // of order and the stored fix is whichever finished last.
        new CoroutineTaskForLngLngStreetView(activity, location.getLatitude(), location.getLongitude(),
                new CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback() {
                    @Override
                    public void onSuccessLocationFetched(String fetchedAddress) {
                        // Narrowing to float keeps about seven significant digits, roughly a metre
                        // at coordinate magnitudes; altitude stays double.
                        LocationData data = new LocationData((float) location.getLatitude(),
                                (float) location.getLongitude(), location.getAltitude(), fetchedAddress);
                        compassPrefStreetView.setLastLocationData(data);
                        if (locationDataChangeListener != null) locationDataChangeListener.onUpdateLocationData(data);
                    }

                    // A failed lookup drops the fix: nothing is stored and the listener hears
                    // nothing.
                    @Override
                    public void onFailedLocationFetched() {
                    }
                }).execute();
    }

    // Abstract before API 30.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface LocationDataChangeListener {
        void onUpdateLocationData(LocationData locationData);
    }
}
