/*
 * Suspending body that collects the viewModel's updateAgent flow and passes each status to
 * AgentRegisterFragmentUpdateAgentCollector, along with the scope that the collector cancels once
 * a final status arrives.
 */
package com.renvevik.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

class AgentRegisterFragmentUpdateAgent1(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
    private val scope: CoroutineScope,
) {
    suspend fun invokeSuspend() {
        // CREATED keeps collection going while the view is stopped, until its lifecycle is
        // destroyed.
        val updateAgentFlow =
            fragment.viewModel.updateAgent().flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED,
            )
        updateAgentFlow.collect(
            com.renvevik.fragments.AgentRegisterFragmentUpdateAgentCollector(
                fragment,
                scope,
            ),
        )
    }
}
