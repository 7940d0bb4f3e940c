/*
 * Binds a callback, a ResubscribeViewModel, a Context and a Boolean MutableState into a Function0;
 * invoke forwards them, callback first, to resubscribeWhatsAppBottomSheetContentAction1.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

class ResubscribeWhatsAppBottomSheetContentLambda1(
    private val function: () -> Unit,
    private val model: ResubscribeViewModel,
    private val context: Context,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        resubscribeWhatsAppBottomSheetContentAction1(function, model, context, state)
    }
}
