/*
 * Collects the flow returned by isEmailValid() while the fragment's view is resumed, passing each
 * value to emailValidationCoroutine and dropping any pending delayed update.
 */
package app.belberel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun emailValidityCoroutine(fragment: BelbeRelCodeFragment) {
    fragment.viewModel.isEmailValid()
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { isValid ->
            emailValidationCoroutine(fragment, isValid)
        }
}
