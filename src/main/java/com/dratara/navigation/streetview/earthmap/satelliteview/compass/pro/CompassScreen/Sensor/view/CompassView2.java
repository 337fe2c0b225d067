package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial: a ring with a north needle, turned by the azimuth of its sensor value.
 */
public class CompassView2 extends View {

    /** Takes the sensor readings: the rotation turns the dial, a new magnetic field redraws it. */
    public class SensorValue {
        public void setRotation(float azimuth, float pitch, float roll) {
            // The dial turns against the heading, so its needle keeps pointing north.
            CompassView2.this.setRotation(-azimuth);
        }

        public void setMagneticField(float magneticField) {
            invalidate();
        }
    }

    private final SensorValue sensorValue = new SensorValue();
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8f);
        ring.setColor(Color.DKGRAY);
        needle.setColor(Color.RED);
        needle.setStrokeWidth(10f);
    }

    public SensorValue getSensorValue() {
        return sensorValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8f;
        canvas.drawCircle(cx, cy, r, ring);
        canvas.drawLine(cx, cy, cx, cy - r, needle);
    }
}
