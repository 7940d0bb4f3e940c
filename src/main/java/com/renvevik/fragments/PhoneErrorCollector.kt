/*
 * Feeds phone validity values to phoneValidCollector; collectLatest cancels an unfinished handler
 * call when a newer value arrives.
 */
package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectPhoneErrors(fragment: AgentRegisterFragment) {
    fragment.viewModel.isPhoneValid()
        .collectLatest { isValid -> fragment.phoneValidCollector(isValid) }
}
