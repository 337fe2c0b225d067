/*
 * Holds one video id string in a public, mutable static field shared across the whole process.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util;

public class WebCamContext {
    public static String videoID;
}
