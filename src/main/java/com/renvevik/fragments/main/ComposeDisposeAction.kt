/*
 * When invoked, disposes whatever DimensionUtils.forView returns for the given ComposeView. The
 * kind value changes nothing, because every branch makes the same dispose call.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.platform.ComposeView
import ui.DimensionUtils

/**
 * Runs the action bound to [view]; every [kind] does the same.
 */
class ComposeDisposeAction(
    private val view: ComposeView,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                DimensionUtils.forView(view).dispose()
            }
            1 -> {
                DimensionUtils.forView(view).dispose()
            }
            else -> {
                DimensionUtils.forView(view).dispose()
            }
        }
    }
}
