/*
 * Text watcher on an email field that acts only after an edit; the before-change and on-change
 * callbacks do nothing in either mode. In mode 0 it casts the host to GlobalOptOutDialog and asks
 * it to validate the field. In any other mode it casts the host to OptOutDialogFragment and resets
 * the input. The host type must match the mode, or the cast throws.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class EmailInputWatcher(
    val emailInput: EditText,
    val errorMessageView: TextView,
    val dialogFragment: DialogFragment,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> { /* no-op */ }
            else -> { /* no-op */ }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> { /* no-op */ }
            else -> { /* no-op */ }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // An empty or whitespace-only field triggers no call, so it keeps whatever state
                // the last call left.
                if (!s.isNullOrBlank()) {
                    (dialogFragment as GlobalOptOutDialog).validateEmail(emailInput, errorMessageView)
                }
            }
            else -> {
                if (!s.isNullOrBlank()) {
                    (dialogFragment as OptOutDialogFragment).resetTextInput(emailInput, errorMessageView)
                }
            }
        }
    }
}
