/*
 * Shows an original image next to its compressed copy, with each file's extension and size, and
 * lets the user save the compressed copy to the public DCIM "Camera/Image Resizer" folder.
 * onCreate reads the "path" and "finalPath" extras, loads both files into the image views with
 * Glide and fills the labels from the paths and file lengths. The save button decodes finalPath
 * into a Bitmap and passes it to saveToInternalStorage. That method writes a JPEG on an IO
 * coroutine, asks the media scanner to index it and reports the result in a toast on the main
 * thread.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.imageCompressor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityFinalResultBinding
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FinalResult : AppCompatActivity() {
    /**
     * Set once in onCreate, and every later use dereferences it with !!, so nothing may touch it
     * before inflation.
     */
    var binding: ActivityFinalResultBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinalResultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()

        // intent.extras!! throws if the activity starts with no extras at all, while a missing key
        // only yields null.
        val path: String? = intent.extras!!.getString("path")

        val finalPath = intent.extras!!.getString("finalPath")

        binding!!.imageFilterButton.setOnClickListener {
           onBackPressed()
        }

        // The previews and labels are filled only when both paths are present; otherwise the views
        // keep their layout defaults.
        if (path != null && finalPath != null) {

            Glide.with(this)
                .load(File(finalPath))
                .into(binding!!.finalImage)

            Glide.with(this)
                .load(File(path))
                .into(binding!!.actualImage)


            // The format is whatever follows the last dot, e.g. "/x/a.b.png" gives "png"; a path
            // without a dot gives the whole path.
            val pathParts: List<String> = path.split(".")
            val finalPathParts = finalPath.split(".")

            binding!!.formatTxt.text = "Format: ${pathParts[pathParts.size - 1]}"
            // File.length() is 0 for a missing file, which getReadableFileSize shows as "0".
            binding!!.sizeTxt.text = String.format("Size : %s", getReadableFileSize(File(path).length()))

            binding!!.formatFinalTxt.text = "Format: ${finalPathParts[finalPathParts.size - 1]}"
            binding!!.sizeFinalTxt.text = String.format("Size : %s", getReadableFileSize(File(finalPath).length()))
        }

        binding!!.btnSave.setOnClickListener {
            if (finalPath != null) {
                // The decode runs on the main thread, before the IO coroutine starts.
                val bitmapImage = BitmapFactory.decodeFile(finalPath)
                saveToInternalStorage(bitmapImage)
            } else {
                Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun mMIStreetViewBannerAdsSmall() {
       StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
           binding!!.smallAd.adContainer,
           binding!!.smallAd.root, this
       )
    }

    private fun saveToInternalStorage(bitmapImage: Bitmap) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val BASE_PATH = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).toString() + "/Camera/Image Resizer"
                val destDir = File(BASE_PATH)

                // The result of mkdirs is ignored; if the directory cannot be made, opening the
                // stream fails and the inner catch reports it.
                destDir.mkdirs()
                // The name is a millisecond timestamp, e.g. "Image-123.jpg", so it only clashes
                // when two saves land in the same millisecond, and the earlier file is then
                // replaced.
                val fileName = "Image-" + System.currentTimeMillis() + ".jpg"
                val destFile = File(destDir, fileName)
                if (destFile.exists()) {
                    destFile.delete()
                }
                Log.i("LOAD", BASE_PATH + fileName)
                try {
                    FileOutputStream(destFile).use { out ->
                        // Saved as JPEG at the compressor's quality, the format of finalPath. A
                        // failed write makes compress return false.
                        check(bitmapImage.compress(Bitmap.CompressFormat.JPEG, 80, out))
                        out.flush()
                    }
                    // This registers the new file with the media store so gallery apps list it;
                    // the null callback means no completion notice.
                    MediaScannerConnection.scanFile(
                        this@FinalResult, arrayOf(destFile.path), arrayOf("image/jpeg"), null
                    )
                    // Toasts must be shown on the main thread, hence the switch back from the IO
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@FinalResult, "Compressed image saved in ${destFile.path}", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@FinalResult, "Failed to save picture!", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The unit index is floor(log base 1024 of size). For 1536 bytes: 3.186 / 3.010 ≈ 1.06, which
     * gives 1, then 1536 / 1024 = 1.5, shown as "1.5 KB". For 500 bytes the index is 0, shown as
     * "500 B".
     */
    private fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble()))
            .toString() + " " + units[digitGroups]
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is left to
        // ShowAds.showBackPressedInterstitial.
        ShowAds.showBackPressedInterstitial(this)
    }

}
