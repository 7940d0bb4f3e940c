package textstyle

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty

/** Sets the text size in sp from the UI data's text ("14", "14.5"); an empty or other value changes nothing. */
fun applyTextSize(view: TextView, textSize: String?) {
    val size = textSize?.trim()?.toFloatOrNull() ?: return
    if (size > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/** Aligns the text as the UI data says ("left"/"start", "center", "right"/"end"); other values change nothing. */
fun applyTextAlignment(view: TextView, alignment: String?) {
    when (alignment?.trim()?.lowercase()) {
        "left", "start" -> {
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.gravity = Gravity.START or (view.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        }
        "center" -> {
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            view.gravity = Gravity.CENTER_HORIZONTAL or (view.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        }
        "right", "end" -> {
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            view.gravity = Gravity.END or (view.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        }
    }
}

/** Uses the typeface the app configured for the font's family (OTConfiguration), when there is one. */
fun applyFont(view: TextView, font: FontProperty, configuration: OTConfiguration?) {
    val family = font.fontFamily
    if (configuration == null || family.isNullOrEmpty()) return
    configuration.getOtTypeFaceMap(family)?.let { view.typeface = it }
}
