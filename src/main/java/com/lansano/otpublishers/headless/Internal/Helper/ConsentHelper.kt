package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.service.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty
import org.json.JSONArray
import org.json.JSONObject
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

        /**
         * The groups the IAB vendor filter offers: every group and child group, parents before
         * their children, whose Type is an IAB purpose (IAB2_PURPOSE, IAB2V2_SPL_PURPOSE ...).
         */
        @JvmStatic
        fun normalizeVendors(groups: JSONArray): JSONArray {
            val result = JSONArray()
            fun isIabPurpose(group: JSONObject): Boolean {
                val type = group.optString("Type")
                return type.startsWith("IAB") && type.contains("PURPOSE")
            }
            for (i in 0 until groups.length()) {
                val group = groups.optJSONObject(i) ?: continue
                if (isIabPurpose(group)) result.put(group)
                val children = group.optJSONArray("children") ?: continue
                for (j in 0 until children.length()) {
                    val child = children.optJSONObject(j) ?: continue
                    if (isIabPurpose(child)) result.put(child)
                }
            }
            return result
        }

        /** Sets the font family (keeping the view's style) when one is named. */
        @JvmStatic
        fun applyFontFamily(textView: TextView, fontFamily: String?) {
            if (fontFamily.isNullOrEmpty()) return
            textView.typeface = Typeface.create(fontFamily, textView.typeface?.style ?: Typeface.NORMAL)
        }

        /**
         * A font of kind 1 on a view: the app's registered typeface for its family if there is
         * one, else the family (or the current typeface) in the font's style; then its size (sp).
         */
        @JvmStatic
        fun applyFont(textView: TextView, font: VisualProperty, otConfiguration: OTConfiguration?) {
            val registered = font.fontFamily?.takeIf { it.isNotEmpty() }?.let { otConfiguration?.getOtTypeFaceMap(it) }
            if (registered != null) {
                textView.typeface = registered
            } else {
                val style = VisualProperty.resolveFontStyle(textView, font.textStyle).coerceAtLeast(Typeface.NORMAL)
                val name = font.fontName
                textView.typeface = if (!name.isNullOrEmpty()) Typeface.create(name, style) else Typeface.create(textView.typeface, style)
            }
            font.fontSize.toFloatOrNull()?.let { textView.textSize = it }
        }

        /** A text alignment of the UI data ("left", "center", "right", "start", "end") on a view. */
        @JvmStatic
        fun setTextAlignment(textView: TextView, alignment: String?) {
            textView.textAlignment = when (parseTextAlign(alignment)) {
                "center" -> View.TEXT_ALIGNMENT_CENTER
                "right", "end" -> View.TEXT_ALIGNMENT_VIEW_END
                "left", "start" -> View.TEXT_ALIGNMENT_VIEW_START
                else -> return
            }
        }

        /**
         * A button's background: a rounded rectangle in backgroundColor with a 1px border in
         * borderColor (none when blank), its corner radius the button's borderRadius (dp).
         */
        @JvmStatic
        fun applyButtonStyle(context: Context?, button: Button, property: ButtonProperty, backgroundColor: String?, borderColor: String?) {
            val density = (context ?: button.context).resources.displayMetrics.density
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = (property.borderRadius?.toFloatOrNull() ?: 0f) * density
            background.setColor(ColorUtils.parseColor(Color.TRANSPARENT, backgroundColor))
            if (!borderColor.isNullOrEmpty()) {
                background.setStroke(1, ColorUtils.parseColor(Color.TRANSPARENT, borderColor))
            }
            button.background = background
        }

        /** Logs a consent change (a purpose's new status) and hands it to the screen's listener. */
        @JvmStatic
        fun logConsent(event: ConsentLogEvent, eventHelper: EventHelper?) {
            ConsentHelper().sendEvent(event, eventHelper)
        }

        /** A configured label text on a view; none (null or empty) keeps the view's text. */
        @JvmStatic
        fun setTextValue(textView: TextView, text: String?) {
            if (!text.isNullOrEmpty()) textView.text = text
        }

        /**
         * A consent switch's colours (as AppSupportUtils.tintSwitch): the track in trackColor, the
         * thumb in thumbColor; a blank or unreadable colour leaves that part as it is.
         */
        @JvmStatic
        fun applyToggleStyle(context: Context, switch: SwitchCompat, trackColor: String?, thumbColor: String?) {
            if (!trackColor.isNullOrEmpty()) {
                switch.trackDrawable?.mutate()?.setTint(ColorUtils.parseColor(Color.LTGRAY, trackColor))
            }
            if (!thumbColor.isNullOrEmpty()) {
                switch.thumbDrawable?.mutate()?.setTint(ColorUtils.parseColor(Color.GRAY, thumbColor))
            }
        }
    }
}
