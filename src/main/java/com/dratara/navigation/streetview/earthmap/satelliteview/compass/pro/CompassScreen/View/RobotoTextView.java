/*
 * Gives every RobotoTextView the typeface that TypefaceManager returns for Roboto-Regular.ttf, as
 * soon as the view is built from layout attributes.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.TypefaceManager;

/**
 * A TextView in the Roboto font of assets/fonts, loaded once through TypefaceManager.
 */
public class RobotoTextView extends AppCompatTextView {

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = TypefaceManager.get(context, "Roboto-Regular.ttf");
        // On a null typeface the view keeps the default one that the superclass set.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
