/*
 * Holds the view model, a click callback, a state of nullable ResubscribeViewModel.RestoreState
 * and a flags value. Each call passes them, then the composer and change mask, to
 * resubscribeScreenLambda4.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribeScreenLambda4(
    private val model: ResubscribeViewModel,
    private val onClick: () -> Unit,
    private val state: MutableState<ResubscribeViewModel.RestoreState?>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda4(model, onClick, state, flags, composer, changed)
    }
}
