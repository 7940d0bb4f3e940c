/*
 * Semantics block that registers the given Measurer as the ConstraintLayout design info provider
 * of the node it modifies.
 */
package com.renvevik.fragments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class GiftScreenshotLayoutBlock4(
    val layoutState: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(constrainScope: SemanticsPropertyReceiver) {
        constrainScope.designInfoProvider(layoutState)
    }
}
