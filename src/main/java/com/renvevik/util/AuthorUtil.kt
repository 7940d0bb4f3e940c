/*
 * Context extensions open an email composer, a Facebook page or a Twitter profile through a
 * chooser. They prefer the social app when its package is enabled and fall back to the web address
 * otherwise. setConvertedAuthorsIds rewrites saved author alert entries: it sends the ids to
 * convert to the author view model, observes the returned LiveData with the activity's lifecycle,
 * and writes the converted entries plus the untouched ones back to the "pushAuthors" preference
 * set.
 */
package com.renvevik.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.renvevik.controller.Preferences
import com.renvevik.objects.AuthorConvert
import com.renvevik.viewmodel.AuthorViewModel

object AuthorUtil {
    private val TAG = AuthorUtil::class.java.name

    fun Context.openEmail(email: String) {
        try {
            // The mailto URI carries the address, so only mail apps answer ACTION_SENDTO; any
            // failure to start is logged and ignored.
            val selectorIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            startActivity(Intent.createChooser(selectorIntent, null))
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun Context.openFacebook(address: String?) {
        var actualAddress: String? = address?.replace("http://facebook.com/", "http://www.facebook.com/")
        // A null or empty address opens nothing.
        if (actualAddress.isNullOrEmpty()) return
        var uri = Uri.parse(actualAddress)
        val intent: Intent

        try {
            // Open the page inside the Facebook app when it is installed and enabled
            if (packageManager.getApplicationInfo("com.facebook.katana", 0).enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=$actualAddress")
            }
        } catch (e: Exception) {
            // getApplicationInfo throws when the Facebook package is missing, which leaves uri at
            // the web address.
            Log.e(TAG, e.message, e)
        }

        intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(Intent.createChooser(intent, null))
    }

    fun Context.openTwitter(address: String) {
        var actualAddress = address
        var uri = Uri.parse(actualAddress)
        var intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            val info = packageManager.getApplicationInfo("com.twitter.android", 0)
            if (info.enabled) {
                // Extract the screen name that follows "/#!/" or "twitter.com/"
                val username =
                    if (actualAddress.indexOf("/#!/") > 0) {
                        actualAddress.substring(actualAddress.indexOf("/#!/") + 4)
                    } else if (actualAddress.indexOf("twitter.com/") > 0) {
                        actualAddress.substring(
                            actualAddress.indexOf("twitter.com/") + 12
                        )
                    } else {
                        ""
                    }
                if (username != "") {
                    uri = Uri.parse("twitter://user?screen_name=$username")
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                    // Naming the class sends the deep link straight to the Twitter app's profile
                    // screen; when no username was found, the web intent built above is kept.
                    intent.setClassName(
                        "com.twitter.android",
                        "com.twitter.android.ProfileActivity"
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    fun setConvertedAuthorsIds(activity: FragmentActivity, authorViewModel: AuthorViewModel, authorsAlerts: MutableSet<String?>?) {
        try {
            if (authorsAlerts != null && authorsAlerts.isNotEmpty()) {
                val newAuthorsAlerts: MutableSet<String> = HashSet<String>()
                val convertAuthorsAlerts: MutableSet<String> = HashSet<String>()
                for (authorsAlert in authorsAlerts) {
                    if (authorsAlert != null) {
                        // Old-format alerts are stored as "<id>##<name>" and need converting
                        if (authorsAlert.contains("1.")) {
                            // Only the part before the first "##" is sent, so "1.5##Name"
                            // contributes "1.5".
                            convertAuthorsAlerts.add(authorsAlert.split("##".toRegex()).toTypedArray()[0])
                        } else {
                            newAuthorsAlerts.add(authorsAlert)
                        }
                    }
                }

                if (convertAuthorsAlerts.size > 0) {
                    // The ids are joined with commas into one request.
                    val liveData = authorViewModel.getAuthorsConvertList(convertAuthorsAlerts.joinToString(","))
                    liveData.observe(activity) { list ->
                        if (list != null) {
                            val newConvertedAuthorsAlerts: MutableSet<String> = HashSet()
                            list.forEach { author: AuthorConvert ->
                                newConvertedAuthorsAlerts.add(author.contentId + "##" + author.name)
                            }

                            // Each emission replaces the whole preference with the converted
                            // "contentId##name" entries plus the ones kept as they were; if
                            // nothing needed converting, this never runs and the preference is
                            // left alone.
                            Preferences.getInstance().setStringSetPreference("pushAuthors", newConvertedAuthorsAlerts + newAuthorsAlerts)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
