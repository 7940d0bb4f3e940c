/*
 * Holds the view model, a click callback, a nullable-string Compose state and a flags value. Each
 * call passes them, followed by the composer and change mask, to resubscribeScreenLambda12.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribeScreenLambda12(
    private val model: ResubscribeViewModel,
    private val onClick: () -> Unit,
    private val state: MutableState<String?>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda12(model, onClick, state, flags, composer, changed)
    }
}
