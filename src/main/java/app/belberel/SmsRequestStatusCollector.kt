/*
 * Maps each SMS request Status to screen changes. Loading shows the dialog. Success hides it and
 * clears the input error. An error hides it and shows the message, or the default string when the
 * message is null. Success and error both cancel the given scope, which ends the collect in
 * requestSmsCoroutine.
 */
package app.belberel

import com.jalrevel.obradex.R
import com.renvevik.objects.Status
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class SmsRequestStatusCollector(
    private val fragment: BelbeRelCodeFragment,
    private val scope: CoroutineScope
) : FlowCollector<Status> {

    override suspend fun emit(value: Status) {
        when (value) {
            Status.Loading -> {
                fragment.dialog.show()
            }

            Status.Success -> {
                fragment.run {
                    dialog.hide()
                    binding.inputLayout.error = null
                }
                // Unlike registration, success stays on this screen without navigating.
                scope.cancel()
            }

            is Status.Error -> {
                fragment.run {
                    dialog.hide()
                    binding.inputLayout.error =
                        value.message ?: getString(R.string.error_default_error_message)
                }
                scope.cancel()
            }
        }
    }
}
