/*
 * Collects the registration status flow, built with the fragment's context, while the view is
 * resumed.
 */
package app.belberel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.tm.fragments.BelbeRelCodeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun registerAgentCoroutine(fragment: BelbeRelCodeFragment, scope: CoroutineScope) {
    // The collector gets the caller's scope and cancels it on success or error, which ends this
    // collect.
    fragment.viewModel.registerAgent(fragment.requireContext())
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collect(RegisterStatusCollector(fragment, scope))
}
