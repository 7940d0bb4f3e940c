package app.label

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty

/** Checks on the consent UI's label properties. */
object LabelChecks {
    /** True when the label carries any styling or text of its own (a colour, size, alignment or text). */
    @JvmStatic
    fun isDefined(label: LabelProperty): Boolean =
        !label.textColor.isNullOrEmpty() || !label.fontSize.isNullOrEmpty() ||
            !label.textAlignment.isNullOrEmpty() || !label.text.isNullOrEmpty()
}
