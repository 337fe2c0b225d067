/*
 * Lets the user pick an image from the gallery once read permission is in place, then sends its
 * file path to CompressingImage under the "path" extra. btnChoose and selectImage start the same
 * flow; only btnChoose is guarded against rapid taps, by a one-permit semaphore that is released a
 * second later. When permission is missing, requestStoragePermissions asks for it with
 * PICK_FROM_GALLERY as the request code, and onRequestPermissionsResult opens the picker if the
 * first result is granted. The picker's answer reaches onActivityResult, which turns the content
 * URI into a path through PathUtil and rejects ".mp4" files.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.imageCompressor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivitySelectImageBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.PathUtil
import java.io.IOException
import java.util.concurrent.Semaphore

class SelectImage : AppCompatActivity() {
    var binding: ActivitySelectImageBinding? = null
    /**
     * A new list is built on each requestStoragePermissions call; it is lateinit, so reading it
     * before the first request would throw.
     */
    private lateinit var permissionsArrayList: MutableList<String>
    /**
     * The same code serves as the picker's activity request code and as the permission request
     * code, which ties both callbacks to this flow.
     */
    val PICK_FROM_GALLERY = 102
    /**
     * Fair, with one permit; tryAcquire never blocks the UI thread, so a tap made while the permit
     * is out does nothing.
     */
    private val activitySemaphore = Semaphore(1, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectImageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()

        binding!!.imageFilterButton.setOnClickListener { onBackPressed() }

        binding!!.btnChoose.setOnClickListener {
            // Example: for two taps 300 ms apart, the first takes the permit and the second fails
            // tryAcquire until the release 1000 ms later.
            if (activitySemaphore.tryAcquire()) {
                // The check always uses READ_EXTERNAL_STORAGE; which permission is actually
                // requested depends on the API level inside requestStoragePermissions.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermissions()
                } else {
                    // Image select action
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, PICK_FROM_GALLERY)
                }
                // The release is posted on both branches, so the permit always comes back after
                // one second.
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }
        }

        // This is the same flow without the semaphore, so each tap can launch its own picker or
        // permission dialog.
        binding!!.selectImage.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions()
            } else {
                // Image select action
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, PICK_FROM_GALLERY)
            }
        }

    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root, this
        )
    }


    /**
     * Returns true only when nothing needed requesting; both callers here ignore the result.
     */
    private fun requestStoragePermissions(): Boolean {
        permissionsArrayList = ArrayList()
        // On API 33 and up, READ_MEDIA_IMAGES is added unconditionally, so the list is never empty
        // here and the else branch is not reached.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionsArrayList.add(Manifest.permission.READ_MEDIA_IMAGES)
            if (permissionsArrayList.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this@SelectImage,
                    permissionsArrayList.toTypedArray(),
                    PICK_FROM_GALLERY
                )
                return false
            } else {
                println("listPermissionNeeded: Empty")
            }
        } else {
            // Below API 33, only permissions not yet granted are requested; e.g. if read is denied
            // and write is granted, only READ_EXTERNAL_STORAGE is asked for.
            val readStoragePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writeStoragePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsArrayList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsArrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionsArrayList.isNotEmpty()) {
                //Asking request Permissions
                ActivityCompat.requestPermissions(
                    this@SelectImage,
                    permissionsArrayList.toTypedArray(),
                    PICK_FROM_GALLERY
                )
                return false
            } else {
                println("listPermissionNeeded: Empty")
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // The outer NullPointerException and Exception handlers silently swallow anything thrown
        // outside the innermost try.
        try {
            try {
                // A cancelled pick or any other request code falls through to the log branch.
                if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK) {
                    if (data == null) {
                        //Display an error
                        Toast.makeText(this, "Failed to open picture!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Any exception from path resolution shows a toast.
                        val path = PathUtil.getPath(this, data.data)
                        // The suffix test is case-sensitive, so only a lowercase ".mp4" is turned
                        // away.
                        if (path.endsWith(".mp4")) {
                            Toast.makeText(this, "please select picture!", Toast.LENGTH_SHORT)
                                .show();
                        } else {
                            Log.d("TAGError", "onCreate: $path")

                            // The resolved file path, not the content URI, is what
                            // CompressingImage receives.
                            val intent = Intent(this, CompressingImage::class.java)
                            intent.putExtra("path", path)
                            startActivity(intent)

                        }
                    } catch (e: IOException) {
                        Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT)
                            .show();
                        e.printStackTrace();
                    } catch (e: Exception) {
                        Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT)
                            .show();
                        e.printStackTrace();
                    }
                } else {
                    Log.d("TAGError", "onCreate: " + requestCode + "," + data)
                }
            } catch (e: NullPointerException) {
            }
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PICK_FROM_GALLERY) {
            // Only grantResults[0] is checked, which is the result for the first permission added
            // to the request.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, PICK_FROM_GALLERY)
            } else Toast.makeText(this, "Module requires this permission", Toast.LENGTH_SHORT)
                .show()
        }

    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is left to
        // ShowAds.showBackPressedInterstitial.
        ShowAds.showBackPressedInterstitial(this)
    }

}
