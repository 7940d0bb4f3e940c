/*
 * Suspending body that collects one of the viewModel's form-validity flows and hands each value to
 * AgentRegisterFragmentSetFormListenerCollector.
 */
package com.renvevik.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class AgentRegisterFragmentSetFormListener1(
    private val fragment: com.renvevik.fragments.AgentRegisterFragment,
) {
    suspend fun invokeSuspend() {
        // Collection runs only while the view lifecycle is RESUMED; leaving that state cancels it,
        // and resuming starts the chosen flow again.
        val formFlow =
            (
                if (fragment.fromLogin) {
                    fragment.viewModel.isLoggedInFormValid()
                } else {
                    fragment.viewModel.isRegisterFormValid()
                }
            ).flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            )
        formFlow.collect(AgentRegisterFragmentSetFormListenerCollector(fragment))
    }
}
