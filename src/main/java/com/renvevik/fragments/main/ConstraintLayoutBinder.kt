/*
 * Sets the semantics designInfoProvider of this node to the given measurer.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun SemanticsPropertyReceiver.ConstraintLayoutBinder(measurer: Measurer) {
    designInfoProvider = measurer
}
