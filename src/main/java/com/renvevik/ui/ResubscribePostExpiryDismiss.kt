/*
 * Dismissing the post-expiry screen only sets the shared screen state to false.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState

private class ResubscribePostExpiryDismiss(private val resubscribeScreenState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        resubscribeScreenState.value = false
    }
}
