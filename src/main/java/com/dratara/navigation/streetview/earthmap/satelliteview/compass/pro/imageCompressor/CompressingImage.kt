/*
 * Screen that shows an image from the "path" extra with its format and readable size, and lets the
 * user swap it for a gallery pick or compress it. Both entry paths store the image location in
 * `path` and refresh the same preview, format and size views. A compress tap runs Compressor on an
 * IO coroutine, keeps the result in `compressedFile`, then on the main thread builds an intent for
 * FinalResult with the original and compressed paths and hands it to the interstitial ad helper. A
 * one-permit semaphore, released five seconds after each accepted tap, drops repeated taps.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.imageCompressor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityCompressingImageBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.PathUtil

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.Semaphore

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressingImage : AppCompatActivity() {

    /**
     * Set in onCreate and read with !! everywhere, so it must be set before any other member
     * touches a view.
     */
    var binding: ActivityCompressingImageBinding? = null

    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    val PICK_FROM_GALLERY = 102;
    /**
     * Written on the IO coroutine and read back on the main thread just after, to build the result
     * intent.
     */
    var compressedFile: File? = null
    /**
     * Source image location, first from the intent and then from each gallery pick; the compress
     * coroutine reads it when it runs, so a newer pick wins.
     */
    var path: String? = null

    /**
     * One fair permit, so at most one compress tap is accepted per five-second window.
     */
    private val activitySemaphore = Semaphore(1, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompressingImageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mMIStreetViewBannerAdsSmall()

        // Requires the launching intent to carry extras; without any, the !! throws before the
        // screen shows.
        path = intent.extras!!.getString("path")

        Glide.with(this).load(File(path)).into(binding!!.image)

        Log.d("TAGPath", "onCreate: $path")

        // The last piece after splitting on dots is shown as the format, e.g. "/x/a.b.png" gives
        // "png"; a path with no dot shows whole.
        val format = path!!.split(".")

        binding!!.formatTxt.text = "Format: ${format[format.size - 1]}"

        binding!!.sizeTxt.text = String.format("Size : %s", getReadableFileSize(File(path).length()))




        binding!!.btnCompress.setOnClickListener {

            // Ignore further taps until the permit is released 5 seconds later
            if (activitySemaphore.tryAcquire()) {

                binding!!.progressBar.visibility = View.VISIBLE

                if (path != null) {

                    CoroutineScope(Dispatchers.IO).launch {

                        // Compresses off the main thread to JPEG at quality 80, writing a new
                        // file. A file that can't be read or decoded hides the progress and says so.
                        val imageFile = try {
                            Compressor.compress(this@CompressingImage, File(path.toString())) {
                                quality(80)
                                format(Bitmap.CompressFormat.JPEG)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                binding!!.progressBar.visibility = View.GONE
                                Toast.makeText(this@CompressingImage, "Failed to read picture data!", Toast.LENGTH_SHORT).show()
                            }
                            return@launch
                        }

                        compressedFile = imageFile
                        delay(3000)

                        // Main thread is needed for the view changes and the hand-off to the ad
                        // helper.
                        withContext(Dispatchers.Main) {
                            val intent = Intent(this@CompressingImage, FinalResult::class.java)

                            // The receiver gets the original under "path" and the compressed file
                            // under "finalPath".
                            intent.putExtra("path", path)
                            intent.putExtra("finalPath", compressedFile!!.absolutePath)
                            binding!!.progressBar.visibility = View.GONE
                            ShowAds.showSimpleClickInterstitial(this@CompressingImage,intent)


                        }
                    }
                }
                else {
                    Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT).show()
                }
                // Runs for both branches, and the timer starts at the tap, not when compression
                // ends, so a second compression can start if the first takes longer than five
                // seconds.
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 5000)
            }
        }


        binding!!.imageFilterButton.setOnClickListener {
            // Goes through the overridden onBackPressed, so this button also passes through the
            // back-press ad helper.
            onBackPressed()
        }

        binding!!.selectImage.setOnClickListener {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), PICK_FROM_GALLERY
            )
        }

    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this@CompressingImage
        )
    }


    fun deleteCache(context: Context) {
        try {
            deleteDir(context.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first: children before their directory, stopping and returning false at the
     * first failure; a plain file is deleted directly and null gives false.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        } else return dir != null && dir.isFile && dir.delete()
    }

    /**
     * Takes the unit index as floor(log base 1024 of size), e.g. 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, index 1, 1536/1024 = 1.5, so "1.5 KB"; zero or negative
     * gives "0" with no unit.
     */
    fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups: Int = (log10(size.toDouble()) / log10(1024.0)).toInt()
        // The pattern keeps at most one decimal and adds grouping separators, e.g. 1234.5 shows as
        // "1,234.5".
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes only log.
        if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK) {
            if (data == null) {
                Toast.makeText(this, "Failed to open picture!", Toast.LENGTH_SHORT).show()
                return
            }
            try {

                // Turns the picked content URI into a file path, then refreshes the same preview,
                // format and size views as onCreate.
                path = PathUtil.getPath(this, data.data)
                Glide.with(this).load(File(path)).into(binding!!.image)

                val format = path!!.split(".")

                binding!!.formatTxt.text = "Format: ${format[format.size - 1]}"

                binding!!.sizeTxt.text = String.format("Size : %s", getReadableFileSize(File(path).length()))

            } catch (e: IOException) {
                Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        } else {
            Log.d("TAGError", "onCreate: $requestCode,$data")
        }

    }

    /**
     * Does not call super, so leaving the screen depends on ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }


}
