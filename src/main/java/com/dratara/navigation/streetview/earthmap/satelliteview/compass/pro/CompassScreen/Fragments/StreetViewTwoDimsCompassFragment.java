/*
 * Shows a two-dimensional compass along with the device's address, coordinates, current
 * temperature, humidity, and sunrise and sunset times. Sensor readings arrive through the
 * SensorListener callbacks and go straight into the compass view. Location updates arrive through
 * onUpdateLocationData, which fills the text views and then starts a weather request built from
 * the stored coordinates. onCreateView must run first, because it inflates the binding, creates
 * the dialog and helpers, and registers the settings launcher that later callbacks use. On each
 * resume, if fine location is granted, the fragment checks connectivity and GPS and shows a prompt
 * to turn GPS on.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.SensorListener;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.SensorUtil;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.view.CompassView2;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.TwoDimentionalCompassFragmentBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StreetViewTwoDimsCompassFragment extends Fragment implements SensorListener.OnValueChangedListener, LocationHelper.LocationDataChangeListener {

    public static final String TAG = "CompassFragment";
    /**
     * Created once per view in variableInitialization and reused for every GPS prompt;
     * networkAvailability also closes it once GPS is on.
     */
    private Dialog checkLocationDialog;
    private LocationHelper mLocationHelper;
    /**
     * Supplies the last saved location, so the screen can fill in before the helper reports a
     * fresh fix.
     */
    CompassPrefStreetView mCompassPrefStreetView;

    /**
     * Stays null when the device has neither an accelerometer nor a magnetometer, which is why
     * onStart and onStop check it first.
     */
    private SensorListener mSensorListener;
    private CompassView2 mCompassView;
    private TextView mTxtAddress,
            mTxtLonLat,
            mTxtSunrise,
            mTxtSunset,
            mTxtTemp,
            mTxtHumidity;
    String lonStr, latStr;
    float longitude;
    float latitude;
    /**
     * True until one location has been shown while online; after that, later location updates
     * leave the text and the weather untouched.
     */
    private boolean oneTimeLocation = true;
    private ConstraintLayout constraintLayout;
    /**
     * Set in onAttach by casting the context, so the host must be an Activity; system services,
     * toasts and dialogs all go through it.
     */
    Activity activity;
    private TwoDimentionalCompassFragmentBinding binding;
    /**
     * Follows the device's 12- or 24-hour setting; the sunrise and sunset labels use their own
     * fixed "hh:mm a" pattern.
     */
    DateFormat timeFormat;

    public StreetViewTwoDimsCompassFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    ActivityResultLauncher<Intent> locationSettingsLauncher;
    ActivityResultLauncher<String> mPermissionResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TwoDimentionalCompassFragmentBinding.inflate(inflater, container, false);
        mCompassPrefStreetView = new CompassPrefStreetView(getContext());
        variableInitialization();
        // The sensor listener is created only when at least one of the two sensors exists;
        // otherwise the compass gets no updates.
        if (hasSensor()) {
            sensorListener();
        }
        // The launcher is registered here, before the fragment is started, because the Activity
        // Result API does not accept registration after that point.
        activityResultIntent();
        // Passing null makes onUpdateLocationData fall back to the saved location, so text can
        // appear before the location helper exists or reports.
        onUpdateLocationData(null);
        timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
        // The helper is created last, after the views and launcher exist, so its callbacks find
        // them ready.
        locationHelper();
        return binding.getRoot();
    }

    private boolean hasSensor() {
        return SensorUtil.hasAccelerometer(activity) || SensorUtil.hasMagnetometer(activity);
    }

    @Override
    public void onResume() {
        super.onResume();



        // Without fine location permission, the network and GPS checks are skipped and no prompt
        // appears.
        if (ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            networkAvailability();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        try {
            // Permission results are handed to the location helper; any exception it throws is
            // only logged.
            mLocationHelper.RequestPermissionsResult(requestCode, permission, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sensor updates run only between onStart and onStop, so they stop while the fragment is
        // not visible.
        if (mSensorListener != null)
            mSensorListener.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSensorListener != null) {
            mSensorListener.stop();
        }
    }

    private void activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The location settings screen returns RESULT_CANCELED whatever the user
                        // did there, so the location helper restarts whenever GPS is then on.
                        if (((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            mLocationHelper.onCreate();
                        }
                    }
                });

    }


    private void networkAvailability() {

        // A missing network only brings up a toast; the GPS check below still runs.
        if (!Utility.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Internet not connected", Toast.LENGTH_SHORT).show();
        }
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            buildAlertMessageNoGps();
        } else if (checkLocationDialog.isShowing()) {
            checkLocationDialog.cancel();
        }
    }

    private void buildAlertMessageNoGps() {
        // Each call reapplies the layout, window size, background and click handlers to the same
        // dialog instance.
        checkLocationDialog.setContentView(R.layout.location_check_dialog);
        checkLocationDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close the dialog; only the Cancel button does, or
        // GPS being on at the next resume.
        checkLocationDialog.setCancelable(false);
        checkLocationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button enable_service, cancel;
        enable_service = checkLocationDialog.findViewById(R.id.enable);

        cancel = checkLocationDialog.findViewById(R.id.cancel);

        enable_service.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The intent goes through the registered launcher so that the callback in
                // activityResultIntent can react when the user comes back.
                locationSettingsLauncher.launch(intent);
            } catch (Exception ignored) {
            }
        });

        cancel.setOnClickListener(view -> {
            try {
                checkLocationDialog.cancel();
            } catch (Exception ignored) {
            }
        });

        checkLocationDialog.show();
    }


    private void sensorListener() {
        mSensorListener = new SensorListener(activity);
        mSensorListener.setOnValueChangedListener(this);
    }

    private void locationHelper() {
        // If listener setup or the helper's onCreate throws, the exception is logged and the
        // screen carries on without live location.
        mLocationHelper = new LocationHelper(activity);
        try {
            mLocationHelper.setLocationValueListener(this);
            mLocationHelper.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void variableInitialization() {
        checkLocationDialog = new Dialog(activity);
        mTxtAddress = binding.txtAddress;
        mTxtAddress.setSelected(true);
        mTxtSunrise = binding.txtSunrise;
        mTxtSunset = binding.txtSunset;
        mTxtLonLat = binding.txtLonLat;
        mCompassView = binding.compassView;
        mTxtHumidity = binding.txtHumidity;
        mTxtTemp = binding.txtTemp;
        constraintLayout = binding.constraintLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    public void onUpdateLocationData(LocationData data) {
        try {
            if (data == null) {
                // This fallback covers both the initial null call from onCreateView and any null
                // the helper reports.
                data = mCompassPrefStreetView.getLastLocationData();
            }

            // When offline, oneTimeLocation stays true, so a later update can still fill in the
            // screen.
            if (data != null && isConnected() && oneTimeLocation) {
                // The coordinates are kept in fields because getCurrentWeather builds its request
                // URL from them.
                longitude = data.getLongitude();
                     latitude = data.getLatitude();
                getCurrentWeather();
                mTxtAddress.setText((data.getAddressLine()));
                StringBuilder sb = new StringBuilder();
                // Each coordinate is written as DMS text, a space, then its direction text;
                // longitude goes on the first line and latitude on the second.
                sb.append(Utility.formatDms(longitude));
                sb.append(" ");
                sb.append(Utility.getDirectionText(longitude));
                lonStr = sb.toString();

                sb = new StringBuilder();
                sb.append(Utility.formatDms(latitude));
                sb.append(" ");
                sb.append(Utility.getDirectionText(latitude));
                latStr = sb.toString();
                mTxtLonLat.setText(String.format("%s\n%s", lonStr, latStr));

                // This flag is cleared only after every step above has succeeded, so an exception
                // earlier leaves it true and the next update tries again.
                oneTimeLocation = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getCurrentWeather() {
        // The URL is built from the base, the current-weather path, lat and lon query parameters
        // taken from the fields, and the units and key suffix.
        AndroidNetworking.get(ApiEndpoint.INSTANCE.getBASEURL() + ApiEndpoint.INSTANCE.getCurrentWeather() + "lat=" + latitude + "&lon=" + longitude + ApiEndpoint.INSTANCE.getUnitsAppid())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the first entry of the "weather" array is read; a missing key
                            // throws JSONException and lands in the toast below.
                            JSONObject weather = response.getJSONArray("weather").getJSONObject(0);
                            JSONObject main = response.getJSONObject("main");
                            JSONObject sys = response.getJSONObject("sys");
                            String mainWeather = weather.getString("main");
                            String humidity = main.getString("humidity");
                            double temp = main.getDouble("temp");
                            String pressure = main.getString("pressure");
                            long sunrise = sys.getLong("sunrise");
                            long sunset = sys.getLong("sunset");
                            String description = weather.getString("description");
                            // "%.0f" rounds to a whole degree; for example, 21.6 becomes "22°C".
                            mTxtTemp.setText(String.format(Locale.getDefault(), "%.0f°C", temp));
                            mTxtHumidity.setText(humidity + "%");
                            // The sys times are Unix seconds, so they are multiplied by 1000 for
                            // Date's milliseconds and shown in the device time zone with English
                            // AM/PM.
                            mTxtSunrise.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(sunrise * 1000)));
                            mTxtSunset.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(sunset * 1000)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Error Fetchin Data" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP failures end here with a short toast, and the weather
                        // labels keep their earlier text.
                        Toast.makeText(activity, "Error" + anError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Counts as online only when an active network exists and is both available and connected; any
     * exception while checking is logged and treated as offline.
     */
    public boolean isConnected() {
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }


    @Override
    public void onRotationChanged(float azimuth, float pitch, float roll) {

        // Rotation angles pass straight into the compass view's sensor value holder, with no
        // filtering in this class.
        mCompassView.getSensorValue().setRotation(azimuth, pitch, roll);
    }

    @Override
    public void onMagneticFieldChanged(float magneticField) {
        // The magnetic field strength is stored in the same holder as the rotation angles.
        mCompassView.getSensorValue().setMagneticField(magneticField);
    }

}
