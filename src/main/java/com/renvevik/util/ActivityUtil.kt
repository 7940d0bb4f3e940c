package com.renvevik.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

object ActivityUtil {
    private val TAG = ActivityUtil::class.java.name

    /**
     * Opens a link in Google's Chrome browser; failures are only logged
     */
    fun Activity.openBrowser(url: String?) {
        if(url == null) {
            return
        }
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // If no activity handles this package, startActivity throws, so the link is not opened
            // and the failure is only logged.
            i.setPackage("com.android.chrome") // force use of chrome

            startActivity(i)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    /** The activity's title as text (null when it has none). */
    @JvmStatic
    fun getTitle(activity: Activity): String? = activity.title?.toString()
}
