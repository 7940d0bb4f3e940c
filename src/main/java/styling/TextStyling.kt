package styling

import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty
import app.service.ColorUtils

/** A consent text's alignment as the UI data names it ("left", "center", "right", "start", "end"). */
fun TextView.setTextAlignment(alignment: String?) = ConsentHelper.setTextAlignment(this, alignment)

/** A consent text's font (kind 1: url holds the size in sp) with the app's typefaces. */
fun TextView.setTextSizeFromGrowth(font: VisualProperty, otConfiguration: OTConfiguration?) =
    ConsentHelper.applyFont(this, font, otConfiguration)

/**
 * A label on a view: its text (the view keeps its own when the label has none), its colour (else
 * [defaultColor]), alignment and font; with [hideWhenEmpty] a view left without text takes
 * [emptyVisibility].
 */
fun applyTextProperty(
    view: TextView,
    label: LabelProperty,
    defaultColor: String?,
    otConfiguration: OTConfiguration?,
    hideWhenEmpty: Boolean,
    emptyVisibility: Int
) {
    if (!label.text.isNullOrEmpty()) view.text = label.text
    val color = label.textColor?.takeIf { it.isNotEmpty() } ?: defaultColor
    if (!color.isNullOrEmpty()) view.setTextColor(ColorUtils.parseColor(view.currentTextColor, color))
    ConsentHelper.setTextAlignment(view, label.textAlignment)
    ConsentHelper.applyFont(view, label.visualProperty, otConfiguration)
    if (hideWhenEmpty && view.text.isNullOrEmpty()) view.visibility = emptyVisibility else view.visibility = View.VISIBLE
}
