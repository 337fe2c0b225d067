/*
 * Static helpers for analytics and for sending the user to links held in string resources: the
 * store page, a share sheet, a more-apps page and the privacy policy. Each link helper catches
 * Exception around the resource lookup and activity start, so a failure either does nothing or
 * prints a stack trace instead of propagating.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R

class StreetViewExtras {
    companion object{
        /**
         * Logs an event named by value with an empty parameter bundle. The !! on context is
         * outside the try, so a null context throws to the caller, while a null value fails inside
         * the try and is only printed.
         */
        fun logAnalyticsForClicks(value: String?, context: Context?) {
            val mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context!!)
            val bundle = Bundle()
            try {
                mFirebaseAnalytics.logEvent(value!!, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun moveToStore(mContext: Context) {
            try {
                val shareLink = mContext.getString(R.string.share_app_link)
                // ACTION_VIEW on the parsed link lets the system choose which installed app
                // handles it.
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareLink)))
            } catch (_: Exception) {
            }
        }

        /**
         * Sends plain text whose body is the same share_app_link used by moveToStore, wrapped in a
         * chooser so the user picks the target app each time.
         */
        fun shareApp(mContext: Context) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val shareBody = mContext.getString(R.string.share_app_link)
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Check out this application on play store!"
                )

                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                mContext.startActivity(Intent.createChooser(intent, "Share App using..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Opens more_app_Link with ACTION_VIEW; failures are silently ignored.
         */
        fun moreApps(mContext: Context) {
            try {
                val appLink = mContext.getString(R.string.more_app_Link)
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appLink)))
            } catch (_: Exception) {
            }
        }

        /**
         * Opens privacy_policy_link in whatever app handles ACTION_VIEW for it; failures are
         * silently ignored.
         */
        fun privacyPolicy(mContext: Context) {
            try {
                mContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mContext.getString(R.string.privacy_policy_link))
                    )
                )
            } catch (_: Exception) {
            }
        }
    }
}
