/*
 * Singleton holding mutable, app-wide nearby-places state: a category id and title, two coordinate
 * pairs and an Int image value, all starting null.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils

object NearbyPlacesContext {
    var categoriesId: String? = null
    var categoriesTitle: String? = null
    var currentLatitude:Double?=null
    var currentLongitude:Double?=null
    var tripPlannerLatitude:Double?=null
    var tripPlannerLongitude:Double?=null

    var imageLink:Int?=null

}
