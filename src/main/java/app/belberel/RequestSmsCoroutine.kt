/*
 * Requests an SMS through the view model and passes each Status to SmsRequestStatusCollector while
 * the fragment's view is resumed, until the collector cancels scope.
 */
package app.belberel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun requestSmsCoroutine(fragment: BelbeRelCodeFragment, scope: CoroutineScope) {
    fragment.viewModel.requestSms()
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collect(SmsRequestStatusCollector(fragment, scope))
}
