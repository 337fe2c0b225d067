/*
 * Stand-in for the charting library's BarChart (not served by the registry): a plain view that the
 * layouts can hold; nothing in the app draws data into it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
