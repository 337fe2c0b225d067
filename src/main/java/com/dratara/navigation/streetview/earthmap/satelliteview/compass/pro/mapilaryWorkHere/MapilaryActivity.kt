/*
 * Shows the page named by the launching intent in a WebView and drives that page's Mapillary
 * sequence player from native buttons. onCreate reads the extras, sets up the WebView, installs
 * CruiseWebViewClient and loads mapLink. The play, stop, next and previous buttons then inject
 * javascript: URLs that click controls inside the loaded page. CruiseWebViewClient keeps links
 * inside the same WebView and shows the loading animation until a page finishes. The back key
 * steps through WebView history before the activity handles it.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.mapilaryWorkHere

import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityMapilaryBinding
import java.util.HashMap

class MapilaryActivity : AppCompatActivity() {
    private val binding by lazy { ActivityMapilaryBinding.inflate(layoutInflater) }
    private var latitude: String? = ""
    private var longitude: String? = ""
    private var mapLink: String? = ""
    /**
     * Tracks only taps on startStop, not the page's real playback state; it starts false, so the
     * first tap sends play.
     */
    private var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // getStringExtra yields null for a missing extra; latitude and longitude are only logged,
        // while mapLink decides whether anything loads.
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")
        mapLink = intent.getStringExtra("mapLink")

        Log.d("TAG_mapillary", "lat: $latitude ,,, long $longitude")
        Log.d("TAG_mapillary", "mapLink: $mapLink")
        val webView: WebView = binding.mapillaryWebView
        webView.settings.javaScriptEnabled = true
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = true

        binding.mapillaryWebView.webViewClient = CruiseWebViewClient()
        // With no mapLink extra nothing is loaded and the WebView stays empty.
        mapLink?.let {binding.mapillaryWebView.loadUrl(it)}
        Log.d("TAG", "onCreate: $mapLink")
        // Registering even an empty listener makes the view clickable, so it consumes taps on its
        // own area.
        binding.topView.setOnClickListener {

        }
        binding.btmView.setOnClickListener {

        }
        binding.startStop.setOnClickListener {
            // The flag flips first, so each branch sends the command for the new state and shows
            // the icon for the opposite action.
            isPlaying = !isPlaying
            if (isPlaying) {
                // A javascript: URL runs script in the current page instead of navigating; if no
                // element has this class the script fails, but isPlaying and the icon have still
                // changed.
                binding.mapillaryWebView.loadUrl("javascript:document.getElementsByClassName('mapillary-sequence-play')[0].click();")
                Glide.with(this).load(R.drawable.pause).into(binding.startStop)
            } else {
                binding.mapillaryWebView.loadUrl("javascript:document.getElementsByClassName('mapillary-sequence-stop')[0].click();")
                Glide.with(this).load(R.drawable.play).into(binding.startStop)
            }


        }
        // Next and previous step the page's sequence the same way and leave isPlaying untouched.
        binding.next.setOnClickListener {
            binding.mapillaryWebView.loadUrl("javascript:document.getElementsByClassName('mapillary-sequence-step-next')[0].click();")
        }
        binding.prev.setOnClickListener {
            binding.mapillaryWebView.loadUrl("javascript:document.getElementsByClassName('mapillary-sequence-step-prev')[0].click();")
        }
        binding.mainBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back walks the WebView's history first; only with no earlier page does the key fall
        // through to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && binding.mapillaryWebView.canGoBack()) {
            binding.mapillaryWebView.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun controlBtn(webview: WebView, url: String) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    inner class CruiseWebViewClient: WebViewClient() {

        /**
         * Returning true stops the WebView's own handling, so the manual loadUrl keeps every link
         * in this WebView; onPageFinished hides the animation shown here.
         */
        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            webview!!.loadUrl(url!!)
            binding.lottiAnim.visibility = View.VISIBLE
            return true
        }


        override fun onPageFinished(webview: WebView?, url: String?) {
            super.onPageFinished(webview, url)
            // After each page load, clicks the first element carrying all of these classes.
            webview!!.loadUrl("javascript:document.getElementsByClassName('close black i4 mx1 cursor-pointer')[0].click();")
            binding.lottiAnim.visibility = View.GONE
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@MapilaryActivity)
            // Error codes outside the listed cases keep this generic text.
            var message = "error"
            when (error.primaryError) {
                SslError.SSL_DATE_INVALID -> message = "SSL date invalid"
                SslError.SSL_EXPIRED -> message = "SSL expired"
                SslError.SSL_IDMISMATCH -> message = "SSL Id mismatch"
                SslError.SSL_INVALID -> message = "SSL invalid"
                SslError.SSL_NOTYETVALID -> message = "SSL not yet valid"
                SslError.SSL_UNTRUSTED -> message = "SSL untrusted"
            }
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            // The only button cancels the handler, aborting the load.
            builder.setNegativeButton("cancel", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    handler.cancel()
                }
            })
            val dialog = builder.create()
            dialog.show()
        }  // the load goes on only over a verified connection

    }

    private inner class NasaWebViewClient: WebViewClient() {

        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            val map: MutableMap<String, String> = HashMap()
            map["DNT"] = "1"
            webview!!.loadUrl(url!!, map)
            binding.lottiAnim.visibility = View.VISIBLE
            return true
        }

        override fun onPageFinished(webview: WebView?, url: String?) {
            super.onPageFinished(webview, url)
            binding.lottiAnim.visibility = View.GONE
        }
    }
}
