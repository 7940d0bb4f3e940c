/*
 * Holds no state and passes the DrawScope it receives directly to resubscribeScreenLambda8.
 */
package com.renvevik.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ResubscribeScreenLambda8 : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        resubscribeScreenLambda8(drawScope)
    }
}
