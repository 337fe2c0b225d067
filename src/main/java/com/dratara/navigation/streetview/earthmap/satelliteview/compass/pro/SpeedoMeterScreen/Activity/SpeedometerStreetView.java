/*
 * Speed-tracking screen that binds to LocationService while a trip runs and drives a Start, Pause
 * and Stop button set. Start checks that the GPS provider is on, binds the service, records the
 * start time and shows a blocking progress dialog. Pause and Resume only flip the static paused
 * flag, while Stop and the exit dialog unbind. The static status flag guards each bind and unbind
 * so neither runs twice.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.anastr.speedviewlib.SpeedView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Service.LocationService;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivitySpeedometerBinding;

public class SpeedometerStreetView extends AppCompatActivity {
    /**
     * True from the moment binding is requested until unbinding, so repeated taps cannot bind
     * twice; being static, it outlives a single activity instance.
     */
    static boolean status;
    public static SpeedView speed;
    public static TextView distance, time, lastTravelTime;
    public static Dialog dialog;
    // 1 while the trip is paused, 0 otherwise
    public static int paused;
    /**
     * startTime holds the wall-clock milliseconds at which the current trip bound the service.
     */
    public static long startTime, endTime;
    Button start, pause, stop;
    LocationManager locationManager;
    private Dialog checkLocationDialog;
    LocationService myService;
    ActivitySpeedometerBinding binding;

    public Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedometerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMIStreetViewBannerAdsSmall();
        // Fields must be assigned before setOnClick, because its listeners attach to start, pause
        // and stop.
        variableIni();
        setOnClick();
    }

    private void mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.Companion.loadMIStreetViewAdMobBanner(binding.smallAd.adContainer, binding.smallAd.getRoot(), SpeedometerStreetView.this);
    }

    /**
     * Takes the service instance from the local binder once binding completes;
     * onServiceDisconnected only clears status, so myService keeps its last reference.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LocationService.LocalBinder myBinder = (LocationService.LocalBinder) binder;
            myService = myBinder.getService();
            status = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            status = false;
        }
    };

    private void setOnClick() {
        start.setOnClickListener(v -> {
            checkGps();
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // checkGps has already shown the enable-location dialog when GPS is off, so the trip
            // simply does not start.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
            if (status == false) {
                bindService();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(R.layout.progress_layout);
            builder.setCancelable(true);
            dialog = builder.create();
            dialog.show();
            // The dialog is built cancelable but made non-cancelable after show, so back presses
            // and outside taps cannot close it; it stays in the static dialog field.
            dialog.setCancelable(false);
            // Each control appears twice in the layout, as a field and as a binding view such as
            // startBtn, and both copies are toggled together.
            start.setVisibility(View.GONE);
            binding.startBtn.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
            binding.pauseBtn.setVisibility(View.VISIBLE);
            pause.setText("Pause");
            paused = 0;
            stop.setVisibility(View.VISIBLE);
            binding.stopBtn.setVisibility(View.VISIBLE);

        });

        pause.setOnClickListener(v -> {
            // The button label is the pause state: "Pause" means running, so a tap sets paused to
            // 1 while the service stays bound.
            if (pause.getText().toString().equalsIgnoreCase("pause")) {
                pause.setText("Resume");
                paused = 1;
            } else if (pause.getText().toString().equalsIgnoreCase("Resume")) {
                // Resuming checks GPS again and leaves the trip paused if the provider is off.
                checkGps();
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return;
                }
                pause.setText("Pause");
                paused = 0;
            }
        });
        stop.setOnClickListener(v -> {
            // Stop unbinds and restores the start-only button layout; startTime is left unchanged
            // until the next start overwrites it.
            if (status == true)
                unbindService();
            start.setVisibility(View.VISIBLE);
            binding.startBtn.setVisibility(View.VISIBLE);
            pause.setText("Pause");
            pause.setVisibility(View.GONE);
            stop.setVisibility(View.GONE);
            binding.stopBtn.setVisibility(View.GONE);
            binding.pauseBtn.setVisibility(View.GONE);
            paused = 0;
        });


    }


    /**
     * Reuses the single checkLocationDialog and resets its layout on each call. Enable opens the
     * system location settings without closing the dialog; onResume's checkGps closes it once GPS
     * is on.
     */
    private void buildAlertMessageNoGps() {
        checkLocationDialog.setContentView(R.layout.location_check_dialog);
        checkLocationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkLocationDialog.setCancelable(false);
        checkLocationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button enable = checkLocationDialog.findViewById(R.id.enable);
        Button cancel = checkLocationDialog.findViewById(R.id.cancel);
        enable.setOnClickListener(v -> {
            try {
                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } catch (Exception ex) {
            }
        });
        cancel.setOnClickListener(v -> {
            try {
                checkLocationDialog.cancel();
            } catch (Exception ex) {
            }

        });
        checkLocationDialog.show();

    }

    /**
     * Caches binding views in fields, several of them static, and creates the two reusable
     * dialogs.
     */
    private void variableIni() {
        checkLocationDialog = new Dialog(this);
        start = binding.start;
        pause = binding.pause;
        stop = binding.stop;
        speed = binding.speedometer;
        distance = binding.totalDistance;
        time = binding.time;
        lastTravelTime = binding.timeTreavel;
        exitDialog = new Dialog(this);


    }

    void bindService() {
        if (status == true)
            return;
        Intent intent = new Intent(getApplicationContext(), LocationService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running; status is set here,
        // before onServiceConnected fires.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        status = true;

        startTime = System.currentTimeMillis();
    }

    void unbindService() {
        if (status == false)
            return;
        // Unbinding a connection that is not bound throws IllegalArgumentException, which is why
        // the status guard above is needed.
        unbindService(serviceConnection);
        status = false;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from the location settings, so the GPS
        // dialog is shown or dismissed to match the provider state.
        checkGps();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the binding before the activity goes away; otherwise the ServiceConnection
        // would leak.
        if (status == true) unbindService();


    }

    @Override
    public void onBackPressed() {

        showExitDialog();

    }


    /**
     * Rebuilds the exit dialog's content on each back press. The dialog is non-cancelable, so only
     * No, the cross or Yes act on it, and Yes unbinds any running trip before showing the
     * back-pressed interstitial.
     */
    private void showExitDialog() {

        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView app_icon, cross;

        Button yesBtn, noBtn;

        TextView canelTxt;

        app_icon = exitDialog.findViewById(R.id.app_icon);
        cross = exitDialog.findViewById(R.id.cross);
        canelTxt = exitDialog.findViewById(R.id.canelTxt);
        yesBtn = exitDialog.findViewById(R.id.yesBtn);
        noBtn = exitDialog.findViewById(R.id.noBtn);
        try {
            Glide.with(this).load(R.drawable.speedometer_new).into(app_icon);
        } catch (Exception ignored) {
        }
        canelTxt.setText("Your process will be cancelled after clicking yes button.\nDo you cancel it?");
        yesBtn.setOnClickListener(view -> {
            if (status == true)
                unbindService();
            ShowAds.Companion.showBackPressedInterstitial(SpeedometerStreetView.this);
        });
        noBtn.setOnClickListener(view -> {
            exitDialog.cancel();
        });
        cross.setOnClickListener(v -> {
            exitDialog.cancel();
        });

        exitDialog.show();
        exitDialog.setCancelable(false);
    }



    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Shows the enable-location dialog when the GPS provider is off and closes it when the
     * provider is on; callers read the provider state again to decide whether to continue.
     */
    void checkGps() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            if (checkLocationDialog.isShowing()) {
                checkLocationDialog.cancel();
            }

        }
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; it goes through onBackPressed, so
     * it shows the exit dialog rather than finishing.
     */
    public void speedometerToHomeScreen(View view) {
        onBackPressed();
    }
}
