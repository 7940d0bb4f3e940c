/*
 * Feeds password validity values to passwordValidCollector; collectLatest cancels an unfinished
 * handler call when a newer value arrives.
 */
package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectPasswordErrors(fragment: AgentRegisterFragment) {
    fragment.viewModel.isPasswordValid()
        .collectLatest { isValid -> fragment.passwordValidCollector(isValid) }
}
