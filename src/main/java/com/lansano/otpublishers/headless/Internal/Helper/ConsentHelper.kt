package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import events.ConsentLogEvent

/**
 * Inflates the consent screens and hands their events to the app's listener.
 */
class ConsentHelper {

    fun getOTView(context: Context, inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View =
        inflater.cloneInContext(context).inflate(layoutId, container, false)

    /**
     * Types 3 (accept all) and 4 (reject all) reach the listener; every event is logged. With no
     * helper or no listener only the log remains.
     */
    fun sendEvent(event: ConsentLogEvent, eventHelper: EventHelper?) {
        OTLogger.log(3, "OTCMP", "event " + event.eventType + " " + (event.consentType ?: ""))
        val listener = eventHelper?.listener ?: return
        when (event.eventType) {
            3 -> listener.onBannerClickedAcceptAll()
            4 -> listener.onBannerClickedRejectAll()
        }
    }

    companion object {
        /** True while stored consent keys are being replaced by a consent response. */
        @Volatile
        private var replacingStorageKeys = false

        /** Sets whether storage keys are being replaced and returns the previous setting. */
        @JvmStatic
        fun getSdkFlag(replacing: Boolean): Boolean {
            val previous = replacingStorageKeys
            replacingStorageKeys = replacing
            return previous
        }

        /**
         * Removes the IAB consent strings (IABTCF_*, IABGPP_*, IABUSPrivacy_String) from the app's
         * default preferences, before a consent response writes the ones it carries.
         */
        @JvmStatic
        fun clearStoredConsent(context: Context?) {
            if (context == null) return
            val preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            for (key in preferences.all.keys) {
                if (key.startsWith("IABTCF_") || key.startsWith("IABGPP_") || key == "IABUSPrivacy_String") {
                    editor.remove(key)
                }
            }
            editor.apply()
        }

        /** The display height in pixels; 0 without a context. */
        @JvmStatic
        fun getScreenHeight(context: Context?, fullHeight: Boolean): Int =
            context?.resources?.displayMetrics?.heightPixels ?: 0

        /**
         * A text alignment of the UI data ("left", "center", "right", "start", "end", any case) as
         * the views take it, in lower case; "" for anything else.
         */
        @JvmStatic
        fun parseTextAlign(value: String?): String {
            val align = value?.trim()?.lowercase() ?: return ""
            return if (align in setOf("left", "center", "right", "start", "end")) align else ""
        }

        /** 11 when the device is in night mode (the dark colours of the UI data, see ColorUtils.getColorForMode), else 0. */
        @JvmStatic
        fun getUIThemeMode(context: Context, otConfiguration: OTConfiguration?): Int =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            ) 11 else 0
    }
}
