/*
 * Does the same delayed input-error handling as codeValidationCoroutine, but never changes the
 * submit button's state.
 */
package app.belberel

import com.jalrevel.obradex.R
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.delay

suspend fun emailValidationCoroutine(fragment: BelbeRelCodeFragment, isValid: Boolean) {
    fragment.run {
        // Non-empty invalid text shows the Wrong_Code error after 1300 ms, and anything else
        // clears it at once.
        if (!isValid && binding.inputField.text?.isNotEmpty() == true) {
            delay(1300)
            binding.inputLayout.error = getString(R.string.Wrong_Code)
        } else {
            binding.inputLayout.error = null
        }
    }
}
