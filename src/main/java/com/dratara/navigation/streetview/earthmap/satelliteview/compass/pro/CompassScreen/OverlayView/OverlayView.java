package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.OverlayView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The 3-D compass overlay drawn over the camera preview: a horizon band with the heading in
 * degrees, shifted by the azimuth across the field of view.
 */
public class OverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float azimuth, pitch, roll;
    private int fieldOfView = 60;
    private boolean perspective = true;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(36f);
        paint.setStrokeWidth(4f);
    }

    public void setRotation(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
        invalidate();
    }

    public void setFieldOfView(int degrees) {
        fieldOfView = Math.max(1, degrees);
        invalidate();
    }

    /** With perspective off the band is drawn flat, without the tilt of pitch and roll. */
    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float horizon = h / 2f + (perspective ? pitch * h / fieldOfView : 0);
        canvas.save();
        if (perspective) canvas.rotate(-roll, w / 2f, h / 2f);
        canvas.drawLine(0, horizon, w, horizon, paint);
        // a tick every 15 degrees inside the field of view
        float perDegree = w / fieldOfView;
        int first = (int) Math.floor((azimuth - fieldOfView / 2f) / 15f) * 15;
        for (int deg = first; deg <= azimuth + fieldOfView / 2f; deg += 15) {
            float x = w / 2f + (deg - azimuth) * perDegree;
            canvas.drawLine(x, horizon - 20, x, horizon + 20, paint);
            canvas.drawText(String.valueOf((deg % 360 + 360) % 360), x + 4, horizon - 24, paint);
        }
        canvas.restore();
    }
}
