/*
 * Suspending body that collects the viewModel's verifyAgent flow, built from the fragment's
 * context, and passes each status to AgentRegisterFragmentVerifyAgentCollector together with the
 * scope that collector cancels.
 */
package com.renvevik.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

class AgentRegisterFragmentVerifyAgent1(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
    private val scope: CoroutineScope,
) {
    suspend fun invokeSuspend() {
        // requireContext throws if the fragment is detached; CREATED keeps collection alive until
        // the view is destroyed.
        val verifyAgentFlow =
            fragment.viewModel.verifyAgent(fragment.requireContext()).flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED,
            )
        verifyAgentFlow.collect(
            com.renvevik.fragments.AgentRegisterFragmentVerifyAgentCollector(
                fragment,
                scope,
            ),
        )
    }
}
