/*
 * Keeps a Long value and a flags value, and passes both plus the composer and change mask to
 * resubscribeScreenLambda3.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composer

internal class ResubscribeScreenLambda3(
    private val value: Long,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        resubscribeScreenLambda3(value, flags, composer, changed)
    }
}
