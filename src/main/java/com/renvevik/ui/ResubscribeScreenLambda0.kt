/*
 * Stores the view model, four callbacks and an integer flags value. When called with a Composer
 * and change mask, it passes all of them, stored values first, to resubscribeScreenLambda0.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer
import com.renvevik.viewmodel.ResubscribeViewModel

internal class ResubscribeScreenLambda0(
    private val model: ResubscribeViewModel,
    private val onClick: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda0(model, onClick, onConfirm, onCancel, onDismiss, flags, composer, changed)
    }
}
