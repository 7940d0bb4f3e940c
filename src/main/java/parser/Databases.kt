package parser

import app.service.ColorUtils
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import org.json.JSONObject

/**
 * Reads one styled element of the consent UI data: a button object ({text, color(Dark),
 * textColor(Dark), borderRadius, fontSize, show}), a link's text or a banner text. [mode] picks
 * the light or dark colour (ColorUtils.getColorForMode).
 */
object Databases {

    @JvmStatic
    fun buildButtonProperty(mode: Int, button: JSONObject): ButtonProperty {
        val property = ButtonProperty()
        property.show = if (button.has("show")) button.optBoolean("show").toString() else "true"
        property.visibility = if (property.show.equals("false", ignoreCase = true)) 8 else 0
        property.text = button.optString("text")
        property.backgroundColor = ColorUtils.getColorForMode(mode, button.optString("color"), button.optString("colorDark"))
        property.textColor = ColorUtils.getColorForMode(mode, button.optString("textColor"), button.optString("textColorDark"))
        property.borderRadius = button.optString("borderRadius")
        property.fontSize = button.optString("fontSize")
        property.visualProperty.url = button.optString("fontSize")
        return property
    }

    /** A link's text: "text" (or "linkText"), its colour and font size. */
    @JvmStatic
    fun parseLinkText(mode: Int, link: JSONObject): LabelProperty {
        val property = LabelProperty()
        property.text = if (link.has("text")) link.optString("text") else link.optString("linkText")
        property.textColor = ColorUtils.getColorForMode(mode, link.optString("textColor"), link.optString("textColorDark"))
        property.fontSize = link.optString("fontSize")
        property.show = "true"
        return property
    }

    /** A banner text ({text, textColor(Dark), textAlign, fontSize, show}); shown unless "show" is false. */
    @JvmStatic
    fun parseBannerTextProperty(mode: Int, text: JSONObject): LabelProperty {
        val property = LabelProperty()
        property.text = text.optString("text")
        property.show = text.optBoolean("show", true).toString()
        property.textColor = ColorUtils.getColorForMode(mode, text.optString("textColor"), text.optString("textColorDark"))
        property.textAlignment = ConsentHelper.parseTextAlign(text.optString("textAlign"))
        property.fontSize = text.optString("fontSize")
        return property
    }
}
