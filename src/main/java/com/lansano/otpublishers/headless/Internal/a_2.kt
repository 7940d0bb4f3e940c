package com.lansano.otpublishers.headless.Internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Small helpers of the consent module under their R8 names: [h] is OTStringUtils.isNullOrEmpty and
 * [f] opens a link (a privacy or vendor policy) in the browser.
 */
object a_2 {

    @JvmStatic
    fun h(value: String?): Boolean = OTStringUtils.isNullOrEmpty(value)

    /** Opens url in a browser; a blank url or a device without a browser does nothing. */
    @JvmStatic
    fun f(context: Context, url: String?) {
        if (h(url)) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.trim()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            OTLogger.log(6, "OneTrust", "no browser for link: " + e.message)
        }
    }
}
