/*
 * Sets up an osmdroid MapView. It loads osmdroid's configuration from the default shared
 * preferences, applies the given online tile source, and turns on the built-in zoom buttons and
 * multi-touch gestures.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OSM

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.views.MapView

class OSM_Model {

    fun settingMap(context: Context, style:OnlineTileSourceBase, view:MapView){
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
       try {
           // A tile source that fails to apply is only logged, and the zoom and touch settings
           // below are still applied.
           view.setTileSource(style)
       }
        catch (exception: Exception)
        {
            Log.d("TAGON", "onCreate: ${exception.localizedMessage}")
        }
        view.setBuiltInZoomControls(true)
        view.setMultiTouchControls(true)
    }

}
