/*
 * Holds the view model, a click callback, a Boolean Compose state and a flags value. Each call
 * passes them, followed by the caller's composer and change mask, to resubscribeScreenLambda1.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribeScreenLambda1(
    private val model: ResubscribeViewModel,
    private val onClick: () -> Unit,
    private val state: MutableState<Boolean>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda1(model, onClick, state, flags, composer, changed)
    }
}
