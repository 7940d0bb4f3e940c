/*
 * Captures a click callback, the resubscribe view model, an Android context and a nullable-string
 * state, then passes all four, in that order, to ResubscribePostExpiryAction.postExpiryLambda1
 * whenever it is invoked.
 */
package com.renvevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribePostExpiryLambda1(
    private val onClick: () -> Unit,
    private val model: ResubscribeViewModel,
    private val context: Context,
    private val state: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        ResubscribePostExpiryAction.postExpiryLambda1(onClick, model, context, state)
    }
}
