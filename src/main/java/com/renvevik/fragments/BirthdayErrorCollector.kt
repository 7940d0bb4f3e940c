/*
 * Feeds birthday validity values to birthdayValidCollector; collectLatest cancels an unfinished
 * handler call when a newer value arrives.
 */
package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectBirthdayErrors(fragment: AgentRegisterFragment) {
    fragment.viewModel.isBirthdayValid()
        .collectLatest { isValid -> fragment.birthdayValidCollector(isValid) }
}
