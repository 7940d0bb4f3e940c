package inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Stand-in for the input-mask library's masked text listener (not served by Maven Central), with
 * the members the agent registration form uses. It keeps the field in the day / month / year form
 * "dd / MM / yyyy": digits typed are grouped two, two and four, separated by " / ", and every change
 * hands the formatted text to [valueListener]. [affineFormats] and [customNotations] are accepted
 * as the library takes them; the form passes none. Focus changes need no work here.
 */
class MaskedInputListener(
    val affineFormats: List<String>,
    val customNotations: List<String>,
    private val field: EditText,
    private val valueListener: (String) -> Unit,
) : TextWatcher, View.OnFocusChangeListener {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(8)
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 2 || index == 4) append(" / ")
                append(c)
            }
        }
        if (formatted != s.toString()) {
            formatting = true
            field.setText(formatted)
            field.setSelection(formatted.length)
            formatting = false
        }
        valueListener(formatted)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
}
