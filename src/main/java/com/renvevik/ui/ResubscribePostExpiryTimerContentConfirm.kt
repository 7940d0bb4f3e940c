/*
 * Confirm action for the post-expiry timer content. It matches the post-expiry confirm step for
 * step: it runs the callback, calls `sendPostExpiryBiData` with the context and false, then sets
 * the screen state to false.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

private class ResubscribePostExpiryTimerContentConfirm(
    private val onResubscribePostExpiryButton: () -> Unit,
    private val viewModel: ResubscribeViewModel,
    private val context: Context,
    private val resubscribeScreenState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        onResubscribePostExpiryButton()
        viewModel.sendPostExpiryBiData(context, false)
        resubscribeScreenState.value = false
    }
}
