/*
 * Runs the image-compressor flow end to end. SelectImage sends a pick intent, and the picked
 * file's path goes to CompressingImage. Its compress step produces a JPEG path for FinalResult,
 * which shows both formats and sizes and saves a copy under DCIM. pick answers the gallery request
 * through the shadow activity's receiveResult, so no real picker runs. The other tests cover an
 * undecodable file and a picked video, and each ends in a toast instead of a new screen.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.imageCompressor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivitySelectImageBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageCompressorTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Taps [choose] (Choose, or the image area), expects the gallery picker and answers it with [picked]. */
    private fun pick(picked: Uri, choose: (ActivitySelectImageBinding) -> View = { it.btnChoose }): SelectImage {
        val select = Robolectric.buildActivity(SelectImage::class.java).setup().get()
        tapCentre(choose(select.binding!!))
        // nextStartedActivity also takes the intent off the shadow's queue, so the next call sees
        // only what starts after the result.
        val picker = shadowOf(select).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        // Sends RESULT_OK with the URI as data, the way a gallery answers.
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        return select
    }

    @Before
    fun grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun pickedImageIsCompressedToJpegComparedAndSaved() {
        val photo = File(app.filesDir, "photo.png")
        // A 640 by 480 solid red bitmap is stored as lossless PNG, so the compressor gets a real
        // non-JPEG file to convert.
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val select = pick(Uri.fromFile(photo))
        val toCompress = shadowOf(select).nextStartedActivity
        assertEquals(photo.path, toCompress.getStringExtra("path"))

        val compressing = Robolectric.buildActivity(CompressingImage::class.java, toCompress).setup().get()
        assertEquals("Format: png", compressing.binding!!.formatTxt.text.toString())
        compressing.binding!!.btnCompress.performClick()
        // peekNextStartedActivity leaves the intent queued, so the wait can poll it repeatedly;
        // the call below then takes it.
        waitUntil { shadowOf(compressing).peekNextStartedActivity()?.component?.className == FinalResult::class.java.name }
        val toResult = shadowOf(compressing).nextStartedActivity
        val compressed = File(toResult.getStringExtra("finalPath")!!)
        // JPEG data starts with the start-of-image marker FF D8, so the first two bytes show that
        // the output really is JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), compressed.readBytes().copyOf(2))

        val result = Robolectric.buildActivity(FinalResult::class.java, toResult).setup().get().binding!!
        assertEquals("Format: png", result.formatTxt.text.toString())
        assertEquals("Format: jpg", result.formatFinalTxt.text.toString())
        // Accepts a number with dots or commas and an optional K or M before B, such as "Size :
        // 12.5 KB" or "Size : 830 B"; the commas allow locale decimal separators.
        val size = Regex("Size : [0-9.,]+ [KM]?B")
        assertTrue(size.matches(result.sizeTxt.text) && size.matches(result.sizeFinalTxt.text))

        result.btnSave.performClick()
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/Image Resizer"
        )
        // Saving is asynchronous, so the test polls until a non-empty file appears.
        waitUntil { folder.listFiles()?.any { it.length() > 0 } == true }
        // single() also asserts that the folder holds exactly one file.
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name.startsWith("Image-") && saved.name.endsWith(".jpg"))
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), saved.readBytes().copyOf(2))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Compressed image saved in ${saved.path}" }

        // A folder that can't be made (a file holds its name): the save is reported as failed.
        folder.deleteRecursively()
        folder.writeText("")
        result.btnSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to save picture!" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun undecodableFileEndsTheProgressWithAMessage() {
        val notAnImage = File(app.filesDir, "notes.jpg").apply { writeText("not a picture") }
        val compressing = Robolectric.buildActivity(CompressingImage::class.java,
            Intent(app, CompressingImage::class.java).putExtra("path", notAnImage.path)).setup().get()
        compressing.binding!!.btnCompress.performClick()
        // Hiding the progress bar marks the end of the failed attempt, and the toast is read after
        // it.
        waitUntil { compressing.binding!!.progressBar.visibility == View.GONE }
        assertEquals("Failed to read picture data!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickedVideoIsRefused() {
        // The image area opens the picker here, and the file is never written: the screen refuses
        // it from the URI alone.
        val select = pick(Uri.fromFile(File(app.filesDir, "clip.mp4"))) { it.selectImage }

        assertEquals("please select picture!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(select).nextStartedActivity)
    }
}
