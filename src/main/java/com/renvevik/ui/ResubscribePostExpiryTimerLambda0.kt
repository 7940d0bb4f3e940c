/*
 * Keeps a coroutine scope and a nullable-string state so that each no-argument call hands both to
 * ResubscribePostExpiryTimerAction.postExpiryTimerLambda0.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResubscribePostExpiryTimerLambda0(
    private val scope: CoroutineScope,
    private val state: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        ResubscribePostExpiryTimerAction.postExpiryTimerLambda0(scope, state)
    }
}
