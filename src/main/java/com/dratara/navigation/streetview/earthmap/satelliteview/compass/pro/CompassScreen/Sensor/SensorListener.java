/*
 * Registers for the default accelerometer and magnetometer and keeps the latest reading of each.
 * Once both have arrived, each later event whose rotation matrix can be found yields orientation
 * angles for the listener, and magnetometer events also report the field's magnitude. start and
 * stop register and unregister this object, and readings from an earlier run stay in place after
 * stop.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer and magnetic field readings into azimuth, pitch and roll in degrees, and the
 * field strength in microtesla, for its OnValueChangedListener.
 */
public class SensorListener implements SensorEventListener {

    public interface OnValueChangedListener {
        void onRotationChanged(float azimuth, float pitch, float roll);

        void onMagneticFieldChanged(float magneticField);
    }

    private final SensorManager mSensorManager;
    private OnValueChangedListener mListener;
    /**
     * Overwritten in place on each event, so no arrays are allocated per reading.
     */
    private final float[] mGravity = new float[3];
    private final float[] mGeomagnetic = new float[3];
    /**
     * Set on the first reading of each sensor and never cleared, so after stop and start an older
     * reading can pair with a new one.
     */
    private boolean hasGravity, hasGeomagnetic;
    private final float[] mRotation = new float[9];
    private final float[] mOrientation = new float[3];

    public SensorListener(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    public void start() {
        Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // A missing sensor is skipped without error; without a magnetometer no orientation is ever
        // reported.
        if (accelerometer != null)
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        if (magnetometer != null)
            mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, mGravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, mGeomagnetic, 0, 3);
            hasGeomagnetic = true;
            if (mListener != null) {
                // The magnitude is the square root of x² + y² + z²; readings 30, 0 and 40 give 50
                // microtesla.
                mListener.onMagneticFieldChanged((float) Math.sqrt(mGeomagnetic[0] * mGeomagnetic[0]
                        + mGeomagnetic[1] * mGeomagnetic[1] + mGeomagnetic[2] * mGeomagnetic[2]));
            }
        }
        // An orientation needs both vectors; getRotationMatrix fails in free fall.
        if (hasGravity && hasGeomagnetic && mListener != null
                && SensorManager.getRotationMatrix(mRotation, null, mGravity, mGeomagnetic)) {
            SensorManager.getOrientation(mRotation, mOrientation);
            // getOrientation returns azimuth in radians from -π to π; adding 360 after conversion
            // and taking the remainder maps -90 to 270 and keeps 90 at 90.
            float azimuth = ((float) Math.toDegrees(mOrientation[0]) + 360) % 360;
            mListener.onRotationChanged(azimuth, (float) Math.toDegrees(mOrientation[1]),
                    (float) Math.toDegrees(mOrientation[2]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
