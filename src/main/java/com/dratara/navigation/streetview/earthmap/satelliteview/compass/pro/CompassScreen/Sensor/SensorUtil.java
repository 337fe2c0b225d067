/*
 * Reports whether the device has an accelerometer or a magnetometer; both public checks ask
 * SensorManager for the default sensor of one type.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorUtil {

    public static boolean hasAccelerometer(Context context) {
        return hasSensor(context, Sensor.TYPE_ACCELEROMETER);
    }

    public static boolean hasMagnetometer(Context context) {
        return hasSensor(context, Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * False when the sensor service is missing or the device has no default sensor of that type.
     */
    private static boolean hasSensor(Context context, int type) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(type) != null;
    }
}
