/*
 * Binds a ResubscribeViewModel, a callback, a Context and a Boolean MutableState into a Function0;
 * invoke forwards them to resubscribeThreatScreenAction1, model first.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

class ResubscribeThreatScreenLambda1(
    private val model: ResubscribeViewModel,
    private val function: () -> Unit,
    private val context: Context,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        resubscribeThreatScreenAction1(model, function, context, state)
    }
}
