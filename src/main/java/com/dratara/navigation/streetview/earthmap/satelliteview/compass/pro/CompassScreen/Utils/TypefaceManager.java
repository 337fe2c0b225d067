/*
 * Loads font files by name from the assets fonts folder and keeps each Typeface in a static map,
 * so repeated lookups reuse one instance.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceManager {
    private static final HashMap<String, Typeface> mCache = new HashMap<>();

    public static Typeface get(Context context, String fontName) {
        if (mCache.containsKey(fontName)) {
            return mCache.get(fontName);
        } else {
            try {
                // A load failure is swallowed and nothing is stored, so get returns null and tries
                // the load again on the next call.
                mCache.put(fontName, Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
            } catch (Exception ex) {

            }
            return mCache.get(fontName);
        }
    }
}
