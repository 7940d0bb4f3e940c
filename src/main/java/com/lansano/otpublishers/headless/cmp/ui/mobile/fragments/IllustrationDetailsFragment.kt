package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.service.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import org.json.JSONObject

/**
 * The details sheet of one IAB purpose illustration: the purpose's title and the illustration's
 * text ("illustration", else "text" or "description"), styled by [S] (the list's UiProperty).
 */
class IllustrationDetailsFragment : BottomSheetDialogFragment() {
    var title: String? = null
    var illustration: JSONObject? = null
    var otConfiguration: OTConfiguration? = null

    /** The styling of the list that opened the sheet (R8 name). */
    @JvmField
    var S: UiProperty? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val textColor = ColorUtils.parseColor(Color.BLACK, S?.itemTitleColor)
        val json = illustration ?: JSONObject()
        val text = json.optString("illustration").ifEmpty { json.optString("text").ifEmpty { json.optString("description") } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(ColorUtils.parseColor(Color.WHITE, S?.backgroundColor))
            addView(TextView(context).apply { this.text = title; textSize = 18f; setTextColor(textColor) })
            addView(TextView(context).apply { this.text = text; setPadding(0, 24, 0, 0); setTextColor(textColor) })
        }
    }
}
