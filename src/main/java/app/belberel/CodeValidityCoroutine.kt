/*
 * Collects the view model's code-validity flow only while the fragment's view is resumed, handing
 * each value to codeValidationCoroutine.
 */
package app.belberel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun codeValidityCoroutine(fragment: BelbeRelCodeFragment) {
    // collectLatest cancels a still-delayed update when the next value arrives.
    fragment.viewModel.isCodeValid
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { isValid ->
            codeValidationCoroutine(fragment, isValid)
        }
}
