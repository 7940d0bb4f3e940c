/*
 * Turns each registration Status into screen changes. Loading shows the fragment's dialog. Success
 * hides the dialog, clears the input error, requests home content, hides the keyboard and adds
 * AgentSuccessFragment to navigation_container. An error hides the dialog and shows a message.
 * Success and error both cancel the scope that was passed in.
 */
package app.belberel

import com.jalrevel.obradex.R
import com.renvevik.objects.Status
import com.renvevik.util.HtzAppUtils
import com.tm.fragments.BelbeRelCodeFragment
import com.tm.fragments.AgentSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class RegisterStatusCollector(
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
                    HtzAppUtils.requestHomeContent(requireContext())
                    hideKeyboard()
                    // add, unlike replace, leaves the current fragment in the container under the
                    // success fragment, tagged with its class name.
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.navigation_container,
                            AgentSuccessFragment(),
                            AgentSuccessFragment::class.java.name
                        )
                        .commit()
                }
                // Cancelling the launched job's scope stops collection after a terminal status.
                scope.cancel()
            }

            is Status.Error -> {
                fragment.run {
                    dialog.hide()
                    // A null message falls back to the default error string.
                    binding.inputLayout.error =
                        value.message ?: getString(R.string.error_default_error_message)
                }
                scope.cancel()
            }
        }
    }
}
