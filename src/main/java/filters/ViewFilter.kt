/*
 * Decides whether a view's text may be read by checking an EditText's input type for sensitive
 * kinds.
 */
package filters

import android.text.InputType
import android.view.View
import android.widget.EditText

/** Views whose text must not be read: inputs for passwords, e-mail, phone numbers, names and addresses. */
object ViewFilter {
    @JvmStatic
    fun isExcluded(view: View): Boolean {
        // Only EditText is checked; a plain TextView or any other view is never excluded.
        if (view !is EditText) return false
        val type = view.inputType
        // Phone is matched by class, the rest by variation bits, so flag bits such as multi-line
        // can't hide a password or e-mail variation.
        val variation = type and InputType.TYPE_MASK_VARIATION
        return (type and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE ||
            variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS ||
            variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME ||
            variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    }
}
