/*
 * Holds the view model, a click callback, two separate Boolean Compose states and a flags value.
 * Each call passes them in declaration order, then the composer and change mask, to
 * resubscribeScreenLambda5.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribeScreenLambda5(
    private val model: ResubscribeViewModel,
    private val onClick: () -> Unit,
    private val state: MutableState<Boolean>,
    private val otherState: MutableState<Boolean>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda5(model, onClick, state, otherState, flags, composer, changed)
    }
}
