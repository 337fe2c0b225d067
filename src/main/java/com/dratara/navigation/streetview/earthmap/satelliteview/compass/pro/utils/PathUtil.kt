package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Turns a picked image Uri into a file path. A null Uri throws NullPointerException and an
 * unreadable one IOException, the two errors its callers catch.
 */
object PathUtil {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String {
        if (uri!!.scheme == "file") return uri.path!!
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0)?.let { path -> return path }
        }
        // No file behind the Uri: copy its content into the cache dir, keeping the type's extension.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        val file = File(context.cacheDir, "picked-${System.currentTimeMillis()}.${extension ?: "jpg"}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
