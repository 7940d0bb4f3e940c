/*
 * Semantics block that sets designInfoProvider to null on the receiving SemanticsPropertyReceiver
 * each time it is invoked.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutReference4 : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(scope: SemanticsPropertyReceiver)
    {
        scope.designInfoProvider = null
    }
}
