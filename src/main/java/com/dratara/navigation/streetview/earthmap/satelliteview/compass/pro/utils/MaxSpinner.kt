/*
 * Before each opening, sets the height of AppCompatSpinner's private mPopup to maxDropDownHeight
 * through reflection. If the reflection fails or the popup is not a ListPopupWindow, the default
 * height stays.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow

/**
 * A Spinner whose drop-down list is at most [maxDropDownHeight] pixels high (long lists scroll).
 */
class MaxSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    /**
     * This is 300 dp in pixels, for example 900 at density 3.0.
     */
    var maxDropDownHeight = (300 * resources.displayMetrics.density).toInt()

    override fun performClick(): Boolean {
        try {
            val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            (popup.get(this) as? ListPopupWindow)?.height = maxDropDownHeight
        } catch (e: Exception) {
        }
        return super.performClick()
    }
}
