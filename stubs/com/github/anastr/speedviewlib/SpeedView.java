/*
 * Stand-in for the SpeedView gauge library (not served by the registry): a plain view that shows
 * the speed it is given, in km/h, as text in a ring.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(64f);
        paint.setStrokeWidth(8f);
    }

    /** Moves the gauge to this speed. */
    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - 8f, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(Math.round(speed) + " km/h", cx, cy + 24f, paint);
    }
}
