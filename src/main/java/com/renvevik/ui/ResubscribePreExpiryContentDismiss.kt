/*
 * Dismissing the pre-expiry content only sets the shared screen state to false.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState

private class ResubscribePreExpiryContentDismiss(private val resubscribeScreenState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        resubscribeScreenState.value = false
    }
}
