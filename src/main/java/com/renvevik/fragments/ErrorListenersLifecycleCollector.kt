/*
 * Starts the error listeners each time the view lifecycle reaches RESUMED, and cancels them when
 * it drops below that state.
 */
package com.renvevik.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AgentRegisterFragment.collectErrorListeners() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launchErrorListeners(this@collectErrorListeners)
    }
}
