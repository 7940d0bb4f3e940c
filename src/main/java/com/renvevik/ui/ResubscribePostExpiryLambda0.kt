/*
 * Captures a nullable-string Compose state and passes it to
 * ResubscribePostExpiryAction.postExpiryLambda0 on each call.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState

internal class ResubscribePostExpiryLambda0(
    private val state: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        ResubscribePostExpiryAction.postExpiryLambda0(state)
    }
}
