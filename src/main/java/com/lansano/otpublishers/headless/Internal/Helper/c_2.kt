package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.b
import org.json.JSONObject

/**
 * View helpers of the consent UI (R8 name kept). An instance only records the kind it was made
 * for (SharedHelper's kind 26 holds one).
 */
class c_2 @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    companion object {
        /** Shows a consent text, which may hold simple HTML, in the view; null leaves it as is. */
        @JvmStatic
        fun M(context: Context, view: TextView, text: String?) {
            if (text == null) {
                return
            }
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /**
         * A consent button's background: a rectangle in backgroundColor (else the property's own
         * colour; none when neither parses) with corners of roundingRadius dp (else the
         * property's radius, else square).
         */
        @JvmStatic
        fun D(context: Context, button: Button, property: b, backgroundColor: String?, roundingRadius: String?) {
            val density = context.resources.displayMetrics.density
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            val radius = (roundingRadius?.toFloatOrNull() ?: property.f?.toFloatOrNull()) ?: 0f
            background.cornerRadius = radius * density
            val colorString = if (!backgroundColor.isNullOrEmpty()) backgroundColor else property.b
            val color = try {
                if (colorString.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                Color.TRANSPARENT
            }
            background.setColor(color)
            button.background = background
        }

        /**
         * A list screen's footer: its "powered by" line shows when the stored preference centre
         * data asks for the logo (pcUIData.general.showPoweredByLogo), else it stays hidden.
         */
        @JvmStatic
        fun C(context: Context, footer: View) {
            val data = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            ).getString("OT_CMP_PC_DATA", null)
            val showLogo = try {
                JSONObject(data ?: "{}").optJSONObject("pcUIData")?.optJSONObject("general")?.optBoolean("showPoweredByLogo") ?: false
            } catch (e: org.json.JSONException) {
                false
            }
            footer.findViewById<View>(R.id.vendors_powered_by)?.visibility = if (showLogo) View.VISIBLE else View.GONE
        }

        /**
         * A confirm button: its text (kept when [text] is empty) and a rectangle in the button's
         * background colour (none when it has none) with corners of [roundingRadius] dp.
         */
        @JvmStatic
        fun D(context: Context, button: Button, property: ButtonProperty, text: String?, roundingRadius: String?) {
            if (!text.isNullOrEmpty()) button.text = text
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = (roundingRadius?.toFloatOrNull() ?: 0f) * context.resources.displayMetrics.density
            val color = property.backgroundColor
            background.setColor(
                try {
                    if (color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    Color.TRANSPARENT
                }
            )
            if (!color.isNullOrEmpty()) button.background = background
        }
    }
}
