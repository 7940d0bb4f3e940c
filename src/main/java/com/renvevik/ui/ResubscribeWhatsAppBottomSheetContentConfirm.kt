/*
 * Confirm action for the WhatsApp bottom sheet. It runs the supplied callback, then calls
 * `sendWhatsAppPopupBiData` with the context and false, and finally sets the shared screen state
 * to false.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

private class ResubscribeWhatsAppBottomSheetContentConfirm(
    private val onResubscribeWhatsAppBottomSheetButton: () -> Unit,
    private val viewModel: ResubscribeViewModel,
    private val context: Context,
    private val resubscribeScreenState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        onResubscribeWhatsAppBottomSheetButton()
        viewModel.sendWhatsAppPopupBiData(context, false)
        resubscribeScreenState.value = false
    }
}
