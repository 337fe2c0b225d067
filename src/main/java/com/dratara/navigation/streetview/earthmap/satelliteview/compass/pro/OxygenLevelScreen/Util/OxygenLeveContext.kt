/*
 * Holds one app-wide altitude string, null until something assigns it.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Util

object OxygenLeveContext {
    var altitude: String? = null
}
