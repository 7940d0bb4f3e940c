/*
 * Keeps a string and a flags value, and passes both plus the composer and change mask to
 * resubscribeScreenLambda9.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer

internal class ResubscribeScreenLambda9(
    private val text: String,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda9(text, flags, composer, changed)
    }
}
