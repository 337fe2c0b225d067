/*
 * Keeps every link tapped on the privacy page loading within the same web view.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen

import android.webkit.WebView
import android.webkit.WebViewClient

class PrivacyWebView : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        view.loadUrl(url!!)
        return true
    }
}
