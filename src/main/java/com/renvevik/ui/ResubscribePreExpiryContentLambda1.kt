/*
 * Bundles a no-argument callback, a ResubscribeViewModel, a Context and a Boolean MutableState
 * into a Function0 whose invoke hands all four to resubscribePreExpiryContentAction1.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

class ResubscribePreExpiryContentLambda1(
    private val function: () -> Unit,
    private val model: ResubscribeViewModel,
    private val context: Context,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        resubscribePreExpiryContentAction1(function, model, context, state)
    }
}
