/*
 * Applies one code-validity value to the screen by activating the submit button and setting or
 * clearing the input error.
 */
package app.belberel

import com.jalrevel.obradex.R
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.delay

suspend fun codeValidationCoroutine(fragment: BelbeRelCodeFragment, isValid: Boolean) {
    fragment.run {
        binding.submitButton.isActivated = isValid
        // Empty or null text clears the error even when invalid.
        if (!isValid && binding.inputField.text?.isNotEmpty() == true) {
            // Under collectLatest a newer value cancels this wait, so the error appears only if
            // invalidity lasts 1.3 seconds.
            delay(1300)
            binding.inputLayout.error = getString(R.string.Wrong_Code)
        } else {
            binding.inputLayout.error = null
        }
    }
}
