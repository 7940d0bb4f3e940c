/*
 * Confirm action for the threat screen. It acts only when the view model's threat data holds a
 * non-null `resubscribeButton`.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

private class ResubscribeThreatScreenConfirm(
    private val viewModel: ResubscribeViewModel,
    private val onResubscribeThreatScreenButton: () -> Unit,
    private val context: Context,
    private val resubscribeScreenState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        // When the button is null, nothing runs and the screen stays shown. Otherwise the callback
        // runs, the report is sent with false, and the state is cleared, in that order.
        viewModel.resubscribeThreatData.resubscribeButton?.also {
            onResubscribeThreatScreenButton()
            viewModel.sendThreatScreenBiData(context, false)
            resubscribeScreenState.value = false
        }
    }
}
