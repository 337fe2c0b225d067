/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and hands it to
 * a CompassListener. Start checks that the device has both sensors and registers this object for
 * them, or logs and shows a toast when one is missing; Stop unregisters it. Each sensor event
 * smooths that sensor's vector. Once both vectors give a rotation matrix, the heading is computed,
 * shifted by the setAzimuthfix offset and wrapped into 0..360. With no listener set, headings are
 * computed and dropped.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.widget.Toast
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Interface.CompassListener

class Compass(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    var aSensor: Sensor? = null
    var mSensor: Sensor? = null
    /**
     * Offset in degrees added to every heading before wrapping, so 30 turns a raw 350 into 20.
     */
    private var azimuthfix = 0f // to calibrate the readings to some reference plane

    fun Start(context: Context) {
        val packageManager = context.packageManager
        val accel =
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val compass = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
        // Both sensors are required because getRotationMatrix combines gravity and the magnetic
        // field.
        if (accel && compass) {
            aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            sensorManager.registerListener(
                this,
                aSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME)
        } else {
            sensorManager.unregisterListener(this, aSensor)
            sensorManager.unregisterListener(this, mSensor)
            Log.e(
                TAG,
                "Dvice don't have enough sensors"
            )
            dialogError(context)
        }
    }

    private fun dialogError(context: Context) {
        Toast.makeText(
            context,
            com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R.string.dialog_message_sensor_not_exist,
            Toast.LENGTH_SHORT
        )
            .show()
    }

    fun Stop() {
        sensorManager.unregisterListener(this)
    }

    fun setAzimuthfix(offset: Float) {
        azimuthfix = offset
    }

    // compass arrow to rotate
    private var listener: CompassListener? = null
    // arrays
    private val aData = FloatArray(3)
    private val mData = FloatArray(3)
    /**
     * Rotation and inclination matrices are filled in place by getRotationMatrix on each event, so
     * no arrays are allocated per reading.
     */
    private val R = FloatArray(9)
    private val I = FloatArray(9)
    fun setListener(compassListener: CompassListener?) {
        listener = compassListener
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each stored value becomes 0.97 of itself plus 0.03 of the reading; starting from zero, a
        // steady 9.81 gives 0.294 after one event, so the vectors take many events to reach full
        // size.
        val alpha = 0.97f // constant for our low-pass filter
        synchronized(this) {
        }
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                aData[0] = alpha * aData[0] + (1 - alpha) * event.values[0]
                aData[1] = alpha * aData[1] + (1 - alpha) * event.values[1]
                aData[2] = alpha * aData[2] + (1 - alpha) * event.values[2]
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                mData[0] = alpha * mData[0] + (1 - alpha) * event.values[0]
                mData[1] = alpha * mData[1] + (1 - alpha) * event.values[1]
                mData[2] = alpha * mData[2] + (1 - alpha) * event.values[2]
            }
        }
        // Returns false while the vectors cannot form a rotation, for example before any
        // magnetometer event while mData is still zero, and then no heading is sent.
        val success = SensorManager.getRotationMatrix(R, I, aData, mData)
        if (success) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(R, orientation)
            // at this point, orientation contains the azimuth(direction), pitch and roll values.
            var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            azimuth += azimuthfix
            // Adding 360 before the remainder maps any sum from -360 up to 360 into 0..360, so -90
            // becomes 270.
            azimuth = (azimuth + 360) % 360
            if (listener != null) {
                listener!!.onNewAzimuth(azimuth)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Not used
    }

    companion object {
        private const val TAG = "Compass"
    }
}
