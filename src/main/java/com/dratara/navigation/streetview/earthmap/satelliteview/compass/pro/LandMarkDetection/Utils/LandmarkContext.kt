/*
 * Keeps one nullable bitmap and one nullable text in a process-wide singleton.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Utils

import android.graphics.Bitmap

object LandmarkContext {
    var bitmap: Bitmap? = null
    var text: String? = null
}
