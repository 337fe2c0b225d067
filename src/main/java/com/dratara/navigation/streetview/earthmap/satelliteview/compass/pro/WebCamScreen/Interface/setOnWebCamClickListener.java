/*
 * Callback contract reporting the index of a clicked web cam.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Interface;

public interface setOnWebCamClickListener {
    void onVideoClick(int position);
}
