/*
 * Feeds repeated-password validity values to repeatPasswordValidCollector; collectLatest cancels
 * an unfinished handler call when a newer value arrives.
 */
package com.renvevik.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectRepeatPasswordErrors(fragment: AgentRegisterFragment) {
    fragment.viewModel.isRepeatPasswordValid()
        .collectLatest { isValid -> fragment.repeatPasswordValidCollector(isValid) }
}
