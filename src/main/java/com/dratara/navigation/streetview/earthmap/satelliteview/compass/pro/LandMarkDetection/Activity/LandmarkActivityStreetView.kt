/*
 * Lets the user take a camera picture or pick a gallery image, sends it to Google Cloud Vision for
 * landmark detection, and passes the image and the formatted result text to
 * LandMarkResultStreetView through LandmarkContext. onCreate builds the Feature, binds the views
 * and listeners, and enables the camera button only when CAMERA permission is granted.
 * onActivityResult turns the returned picture into a Bitmap and calls callCloudVision.
 * callCloudVision encodes the image as JPEG, makes the request on an AsyncTask background thread,
 * and on the main thread stores the text and reveals the result button.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.VisionRequestInitializer
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.EntityAnnotation
import com.google.api.services.vision.v1.model.Feature
import com.google.api.services.vision.v1.model.Image
import com.google.api.services.vision.v1.model.LatLng
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.ConnectivityReceiverStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Utils.LandmarkContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityLandmarkBinding
import java.io.ByteArrayOutputStream
import java.io.IOException

class LandmarkActivityStreetView : AppCompatActivity() {
    var binding: ActivityLandmarkBinding?=null
    private  var   cameraBtn:ImageView?=null
    private  var   galleryBtn:ImageView?=null
    private  var   imageUploadProgress: ProgressBar?=null
    private  var   resultBtn:Button?=null
    private var bitmap: Bitmap? = null
    private  var   nestedScrollView: NestedScrollView?=null
    private  var   landmarkConstraintLayout:ConstraintLayout?=null
    /**
     * REQUEST_GALLERY_CODE and CAMERA_REQUEST_CODE must differ, because onActivityResult tells the
     * two picture sources apart only by requestCode.
     */
    private val REQUEST_GALLERY_CODE = 103

    /**
     * Used both as the Feature type sent to Vision and in convertResponseToString's check; with
     * any other value that check fails and the message stays "No Data Found".
     */
    private val api = "LANDMARK_DETECTION"
    private var feature: Feature? = null
    private val PERMISSION_REQUEST_CODE = 101
    private val CAMERA_REQUEST_CODE = 102


    private val TAG = "LandmarkDetection"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandmarkBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()
        features()
        variableIni()
        setOnClickListener()
        // Without permission, the camera button starts disabled and a request is made. Only
        // onRequestPermissionsResult re-enables it, so a denial leaves it disabled for the life of
        // this activity.
        if (checkPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            cameraBtn?.isEnabled = true
        } else {
            cameraBtn?.isEnabled = false
            Toast.makeText(this, "Permission Not Granted", Toast.LENGTH_SHORT).show()
            makeRequest(Manifest.permission.CAMERA)
        }
    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer, binding!!.smallAd.root, this)
    }

    private fun features() {
        feature = Feature()
        feature?.setType(api)
        // Caps the landmarks Vision returns, so formatAnnotation prints at most 10 entries.
        feature?.setMaxResults(10)
    }

    private fun checkPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(this@LandmarkActivityStreetView, permission)
    }

    /**
     * onRequestPermissionsResult matches on PERMISSION_REQUEST_CODE, so both must use the same code.
     */
    private fun makeRequest(permission: String) {
        ActivityCompat.requestPermissions(this@LandmarkActivityStreetView, arrayOf(permission), PERMISSION_REQUEST_CODE)
    }

    private fun setOnClickListener() {
        // The picture is sent to Vision straight after it is picked, so picking is blocked while
        // offline; the gallery uses ConnectivityReceiverStreetView and the camera uses Utility for
        // this check.
        galleryBtn?.setOnClickListener {
            val isConnected = ConnectivityReceiverStreetView.isConnected()
            if (!isConnected) {
                Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
            }else{
                getImageFromGallery()
            }
        }
        cameraBtn?.setOnClickListener{
            if (!Utility.isNetworkAvailable(this)) {
                Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
            }else{
                takePictureFromCamera()
            }
        }
        // Starts the result screen with no extras; that screen reads LandmarkContext, which
        // onPostExecute fills before it makes this button visible.
        resultBtn?.setOnClickListener {
          startActivity(Intent(this,
              LandMarkResultStreetView::class.java))
        }
    }

    private fun variableIni() {
        galleryBtn=binding!!.galleryBtn
        cameraBtn=binding!!.cameraBtn
        imageUploadProgress=binding!!.imageProgress
        resultBtn=binding!!.checkResults
        landmarkConstraintLayout=binding!!.landmarkConstraintLayout
        nestedScrollView=binding!!.nestedScrollView

    }

    private fun getImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // Wrapping the pick intent in a chooser lets the user choose which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select Image From Gallery"), REQUEST_GALLERY_CODE)
    }

    private fun takePictureFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No output location is given in takePictureFromCamera, so the picture is read as a Bitmap
        // from the "data" extra.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            bitmap = data.extras!!["data"] as Bitmap?
            LandmarkContext.bitmap=bitmap
            if (bitmap != null) {
                callCloudVision(bitmap!!, feature!!)
            }
        }
         // This is not an else-if, but the two request codes differ, so at most one branch runs
         // for each result.
         if (requestCode == REQUEST_GALLERY_CODE && resultCode == RESULT_OK && data != null) {
            val uri = data.data
            try {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

            } catch (e: java.lang.Exception) {
                // The earlier image must not be sent again in place of this one.
                bitmap = null
                Toast.makeText(this, "Failed to read picture data!", Toast.LENGTH_SHORT).show()
            }
            // Unlike the camera branch, LandmarkContext.bitmap is only replaced when decoding
            // worked, so a failed read leaves the previous image there for the result screen.
            if (bitmap != null) {
                LandmarkContext.bitmap=bitmap
                callCloudVision(bitmap!!, feature!!)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because makeRequest asks for a single
        // permission.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            cameraBtn?.isEnabled = true
        }
    }

    /**
     * The one-image batch with its single feature is built on the main thread; only the network
     * call runs in doInBackground. Caught request errors return a fixed failure string, so
     * onPostExecute still hides the progress bar and shows the result button.
     */
    private fun callCloudVision(bitmap: Bitmap, feature: Feature) {
        imageUploadProgress?.visibility=View.VISIBLE
        val featureList: MutableList<Feature> = ArrayList()
        featureList.add(feature)
        val imageList: MutableList<AnnotateImageRequest> = ArrayList()
        val annotateImageRequest = AnnotateImageRequest()
        annotateImageRequest.setFeatures(featureList)
        annotateImageRequest.setImage(getImageEncodeImage(bitmap))
        imageList.add(annotateImageRequest)
        object : AsyncTask<Any?, Void?, String?>() {
            override fun doInBackground(vararg params: Any?): String? {
                try {
                    val httpTransport: HttpTransport = AndroidHttp.newCompatibleTransport()
                    val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
                    // The initializer attaches the API key from the string resource to each
                    // request made by this client.
                    val requestInitializer = VisionRequestInitializer(getString(R.string.CLOUD_VISION_API_KEY))
                    val builder = Vision.Builder(httpTransport, jsonFactory, null)
                    builder.setVisionRequestInitializer(requestInitializer)
                    // visionRootUrl is read each time a request is built, so a change to it
                    // affects later requests only.
                    builder.setRootUrl(visionRootUrl)
                    val vision = builder.build()
                    val batchAnnotateImagesRequest = BatchAnnotateImagesRequest()
                    batchAnnotateImagesRequest.setRequests(imageList)
                    val annotateRequest = vision.images().annotate(batchAnnotateImagesRequest)
                    // The request body is sent without gzip compression.
                    annotateRequest.setDisableGZipContent(true)
                    val response = annotateRequest.execute()
                    // convertResponseToString runs here on the background thread, which is why it
                    // posts its toast with runOnUiThread.
                    return convertResponseToString(response)
                } catch (e: GoogleJsonResponseException) {
                    Log.d(TAG, "failed to make API request because " + e.content)
                } catch (e: IOException) {
                    Log.d(TAG, "failed to make API request because of other IOException " + e.message)
                }
                return "Cloud Vision API request failed. Check logs for details."
            }

            // Runs on the main thread. The text is stored before the button becomes visible, so
            // the result screen never opens ahead of its data.
            override fun onPostExecute(result: String?) {
                LandmarkContext.text=result
                imageUploadProgress?.visibility=View.INVISIBLE
                // Scrolls to the bottom so the newly shown result button is in view.
                nestedScrollView?.fullScroll(View.FOCUS_DOWN)
                resultBtn?.visibility=View.VISIBLE
            }
        }.execute()
    }

    private fun getImageEncodeImage(bitmap: Bitmap): Image {
        val base64EncodedImage = Image()
        // Convert the bitmap to a JPEG
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 90 on a 0–100 scale trades some image detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()

        // Base64 encode the JPEG
        base64EncodedImage.encodeContent(imageBytes)
        return base64EncodedImage
    }

    private fun convertResponseToString(response: BatchAnnotateImagesResponse): String {
        var message = "No Data Found"
        // With no responses, the fixed "No Data Found" message is returned. This runs in
        // doInBackground, so the toast goes to the main thread.
        if (response.responses.isEmpty() && response.responses.size == 0) {
            runOnUiThread { Toast.makeText(this@LandmarkActivityStreetView, "No data found", Toast.LENGTH_SHORT).show() }
            return message
        }
        // Only the first response is read, because the batch holds exactly one image; an empty
        // first response keeps "No Data Found".
        val annotation = response.responses[0]
        if ( api == "LANDMARK_DETECTION") {
            if (!annotation.isEmpty()) {
                message = formatAnnotation(annotation.landmarkAnnotations)
            }
        }

        return message
    }

    /**
     * Appends one block per landmark with its name, its score as a whole percent (0.873 × 100 =
     * 87.3, which toInt truncates to 87%), and the latitude and longitude of its first location. A
     * null list gives "Nothing Found"; an empty list gives an empty string.
     */
    private fun formatAnnotation(entityAnnotation: List<EntityAnnotation>?): String {
        var message = ""
        if (entityAnnotation != null) {
            for (entity in entityAnnotation) {
                val latLng: LatLng = entity.locations[0].latLng
                message += "Place Name: ${entity.description}\n" +
                        "Accuracy: ${(entity.score * 100).toInt()}%\n" +
                        "Latitude:" + latLng.latitude + "\nLongitude" + latLng.longitude
                message += "\n"
            }
        } else {
            message = "Nothing Found"
        }
        return message
    }

    /**
     * The View parameter lets this be used as a layout click handler; it finishes the activity
     * through onBackPressed.
     */
    fun landmarkToHomeScreen(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        /** Cloud Vision's root URL; the one settable value of this client. */
        var visionRootUrl: String = Vision.DEFAULT_ROOT_URL
    }
}
