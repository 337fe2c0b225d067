/*
 * SensorListener feeds onRotationChanged, which hands azimuth, pitch and roll to rotateView2,
 * while each toggle and the seek bar change one setting of the screen. The binding exists only
 * between onCreateView and onDestroyView, so callbacks that can arrive later check it for null.
 * Sensors run from onStart to onStop while their toggle is on. The camera preview stays inside
 * cameraViewHolder until its toggle turns off or the view is destroyed.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments;

import static android.Manifest.permission.CAMERA;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.SensorListener;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ThreeDimensionalCompassFragmentBinding;

import java.util.Locale;

/**
 * Three-dimensional compass page: the heading overlay, turned by the sensors, drawn over the
 * camera preview. The toggles switch the camera, fullscreen, the orientation lock, the perspective
 * and the sensors; the bar sets the overlay's field of view.
 */
public class StreetViewThreeDimsCompassFragment extends Fragment implements SensorListener.OnValueChangedListener {

    private ThreeDimensionalCompassFragmentBinding binding;
    private SensorListener mSensorListener;
    private CameraPreview mCameraPreview;
    /**
     * Set in onAttach from the host context, which must be an Activity or the cast fails; window
     * flags, orientation, sensors and the camera view all go through it.
     */
    Activity activity;
    ActivityResultLauncher<String> mPermissionResult;

    public StreetViewThreeDimsCompassFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThreeDimensionalCompassFragmentBinding.inflate(inflater, container, false);
        mSensorListener = new SensorListener(activity);
        mSensorListener.setOnValueChangedListener(this);
        // Registered in onCreateView, before the fragment starts, as the activity result API
        // requires. A refusal turns the camera toggle back off, guarded because the answer can
        // arrive after the view is gone.
        mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                startCamera();
            } else if (binding != null) {
                binding.camToggle.setChecked(false);
            }
        });

        // When CAMERA is already granted the preview starts at once; otherwise the prompt is shown
        // and startCamera runs from the permission callback.
        binding.camToggle.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                stopCamera();
            } else if (ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                mPermissionResult.launch(CAMERA);
            }
        });
        binding.fsToggle.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        binding.lockToggle.setOnCheckedChangeListener((button, checked) ->
                activity.setRequestedOrientation(checked ? ActivityInfo.SCREEN_ORIENTATION_LOCKED
                        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        // Checked before its listener is attached, so setting the default does not call
        // setPerspective.
        binding.perspectiveToggle.setChecked(true);
        binding.perspectiveToggle.setOnCheckedChangeListener((button, checked) ->
                binding.rotateView2.setPerspective(checked));
        // Also checked before its listener, so the sensors are not started from here; onStart does
        // that.
        binding.sensorToggle.setChecked(true);
        binding.sensorToggle.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                mSensorListener.start();
            } else {
                mSensorListener.stop();
            }
        });
        // The bar spans 0 to 180 degrees and starts at 60, shown as FOV: 60°.
        binding.fovBar.setMax(180);
        binding.fovBar.setProgress(60);
        binding.fovBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showFov(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // setProgress ran before the listener existed, so this call applies the starting value
        // once.
        showFov(binding.fovBar.getProgress());
        return binding.getRoot();
    }

    private void showFov(int degrees) {
        binding.rotateView2.setFieldOfView(degrees);
        binding.fovText.setText(String.format(Locale.getDefault(), "FOV: %d°", degrees));
    }

    /**
     * Does nothing when a preview already exists, so repeated grants or toggles never add a second
     * view, and nothing once the view is destroyed.
     */
    private void startCamera() {
        if (mCameraPreview == null && binding != null) {
            mCameraPreview = new CameraPreview(activity);
            binding.cameraViewHolder.addView(mCameraPreview);
        }
    }

    /**
     * Removing the view destroys its surface, and CameraPreview.surfaceDestroyed then releases the
     * camera.
     */
    private void stopCamera() {
        if (mCameraPreview != null) {
            binding.cameraViewHolder.removeView(mCameraPreview);
            mCameraPreview = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the sensors only if the user left them on; onStop stops them in every case, so
        // they never run while the fragment is stopped.
        if (binding.sensorToggle.isChecked()) mSensorListener.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mSensorListener.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCamera();
        // Cleared after stopCamera, which still needs it; later callbacks see null and do nothing.
        binding = null;
    }

    @Override
    public void onRotationChanged(float azimuth, float pitch, float roll) {
        if (binding != null) binding.rotateView2.setRotation(azimuth, pitch, roll);
    }

    @Override
    public void onMagneticFieldChanged(float magneticField) {
    }

    /**
     * The back camera's preview, open while the view's surface exists.
     */
    static class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        /**
         * Null until the surface exists and again after surfaceDestroyed.
         */
        private Camera camera;

        CameraPreview(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            try {
                // Any failure here, such as the camera being held by another app, is printed and
                // leaves the preview blank.
                camera = Camera.open();
                // Turns the preview by a fixed 90 degrees for a portrait screen; the angle does
                // not follow device rotation.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // Stops the preview before releasing, and clears the field so a new surface opens a
            // fresh camera.
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
