/*
 * Holds a Boolean MutableState and passes it to resubscribeWhatsAppBottomSheetContentAction0
 * whenever this Function0 is invoked.
 */
package com.renvevik.ui

import androidx.compose.runtime.MutableState

class ResubscribeWhatsAppBottomSheetContentLambda0(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        resubscribeWhatsAppBottomSheetContentAction0(state)
    }
}
