package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Application
import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty
import globalui.OTGlobalUIProperty
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's UI configuration of the consent screens (OT_UX_PARAMS_JSON in the SDK's app
 * configuration file) and the parsing of its label, button and link objects.
 */
internal class CmpUiHelper(private val application: Application) {

    /** The stored UI configuration; null when none is stored or it is not JSON. */
    fun getUIConfigJson(): JSONObject? {
        val json = application
            .getSharedPreferences(APP_CONFIGURATION, Context.MODE_PRIVATE)
            .getString("OT_UX_PARAMS_JSON", "")
        if (json.isNullOrEmpty()) return null
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            OTLogger.log(6, "OTCMP", "UI configuration is not JSON: ${e.message}")
            null
        }
    }

    /** The configuration's globalTheme object; null without one. */
    fun getUiTheme(): OTGlobalUIProperty? {
        val globalTheme = getUIConfigJson()?.optJSONObject("globalTheme") ?: return null
        return OTGlobalUIProperty().apply {
            linkTextColor = globalTheme.optString("linkTextColor")
        }
    }

    companion object {
        private const val APP_CONFIGURATION = "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION"

        /** text, textColor, fontSize and textAlignment; missing keys give empty strings. */
        @JvmStatic
        fun parseLabelProperty(json: JSONObject): LabelProperty = LabelProperty().apply {
            text = json.optString("text")
            textColor = json.optString("textColor")
            fontSize = json.optString("fontSize")
            textAlignment = json.optString("textAlignment")
        }

        /** text, textColor, the background colour (color) and borderRadius. */
        @JvmStatic
        fun parseButtonProperty(json: JSONObject): ButtonProperty = ButtonProperty().apply {
            text = json.optString("text")
            textColor = json.optString("textColor")
            backgroundColor = json.optString("color")
            borderColor = json.optString("borderColor")
            borderRadius = json.optString("borderRadius")
        }

        /** The link's label as a label object, and its url. */
        @JvmStatic
        fun parseLinkProperty(json: JSONObject): LinkProperty = LinkProperty().apply {
            linkTextProperty = parseLabelProperty(json)
            url = json.optString("url")
        }
    }
}
