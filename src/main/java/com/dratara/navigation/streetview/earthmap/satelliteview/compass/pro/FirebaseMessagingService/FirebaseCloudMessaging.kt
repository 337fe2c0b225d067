/*
 * Turns each incoming Firebase data message into a custom notification. onMessageReceived copies
 * the message's "title", "app_url", "short_desc", "icon" and "feature" entries into fields,
 * downloading the two image URLs through getBitmapImage. On Android 8.0 and later it then
 * registers a high-importance channel, and in every case it calls getNotification. getNotification
 * reads those fields to fill a small and a large RemoteViews layout, then posts a notification
 * that opens the "app_url" link when tapped. The fields are the only link between the two methods,
 * so they must be set before getNotification runs.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.FirebaseMessagingService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FirebaseCloudMessaging : FirebaseMessagingService() {
    private val CHANNEL_ID = "id_channel"
    private val CHANNEL_NAME = "name_channel"
    private val CHANNEL_DESCRIPTION = "description_channel"
    /**
     * Set per message in onMessageReceived and read by getNotification. A missing key becomes
     * null, but if the try stops partway, the fields after that point keep the previous message's
     * values.
     */
    private var title: String? = null
    private var body: String? = null
    private var description: String? = null
    private var icon: String? = null
    private var bitIcon: Bitmap? = null
    private var bitmap: Bitmap? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // One try covers every field. A missing "icon" or "feature" key leaves its image null, and
        // the notification below is still posted.
        try {
            title = remoteMessage.data["title"]
            // Holds the link opened on tap, not text to display; the displayed text comes from
            // "short_desc".
            body = remoteMessage.data["app_url"]
            description = remoteMessage.data["short_desc"]
            icon = remoteMessage.data["icon"]
            bitIcon = icon?.let { getBitmapImage(it) }
            val feature = remoteMessage.data["feature"]
            bitmap = feature?.let { getBitmapImage(it) }
        } catch (e: Exception) {
        }
        // Notification channels exist only from API 26; below that, NotificationCompat ignores
        // CHANNEL_ID. The channel is built again for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = CHANNEL_DESCRIPTION
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            // Alternating off and on times in milliseconds, starting with a 100 ms wait.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            try {
                notificationManager.createNotificationChannel(notificationChannel)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        getNotification()
    }

    /**
     * Both layouts get the title, description and app icon; only the large one shows the feature
     * image. Null values are passed straight to the views.
     */
    private fun getNotification() {
        val notificationLayout = RemoteViews(packageName, R.layout.fcm_notification_large)
        val notificationLayoutSmall = RemoteViews(packageName, R.layout.fcm_notification_small)
        notificationLayout.setTextViewText(R.id.text, description)
        notificationLayoutSmall.setTextViewText(R.id.text, description)
        notificationLayout.setTextViewText(R.id.titlePlaceName, title)
        notificationLayoutSmall.setTextViewText(R.id.titlePlaceName, title)
        notificationLayoutSmall.setImageViewBitmap(R.id.image_app, bitIcon)
        notificationLayout.setImageViewBitmap(R.id.image_app, bitIcon)
        notificationLayout.setImageViewBitmap(R.id.image_pic, bitmap)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_baseline_notifications_24)
            .setCustomBigContentView(notificationLayout)
            .setCustomContentView(notificationLayoutSmall)
        // With no "app_url" the intent has no data URI. CLEAR_TOP plus SINGLE_TOP reuses a
        // matching activity already in the task, clearing those above it, instead of starting a
        // new one.
        val intent = Intent(Intent.ACTION_VIEW, body?.let { Uri.parse(it) })
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE there; older
        // versions get FLAG_ONE_SHOT, so the intent fires at most once.
        builder.setContentIntent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
        )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID 1 means each new message replaces the notification still showing from the
        // last one.
        notificationManager.notify(1, builder.build())
    }

    /**
     * Downloads and decodes an image on the calling thread, returning null when opening the URL,
     * connecting or decoding throws; the finally block disconnects on every path.
     */
    private fun getBitmapImage(iconUrl: String): Bitmap? {
        val myBitmap: Bitmap?
        var connection: HttpURLConnection? = null
        try {
            val url: URL = URL(iconUrl)
            connection = url.openConnection() as HttpURLConnection
            connection?.doInput = true
            connection?.connect()
            var input: InputStream? = null
            // If opening the stream fails, input stays null and the code still goes on to decode
            // it rather than returning.
            try {
                input = connection?.inputStream
            } catch (e: IOException) {
                e.printStackTrace()
            }
            myBitmap = BitmapFactory.decodeStream(input)
            input?.close()
            return myBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return null
    }
}
