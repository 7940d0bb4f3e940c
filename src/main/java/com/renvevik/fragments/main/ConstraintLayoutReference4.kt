package com.renvevik.fragments.main

import W0.SemanticsPropertyReceiver
import s1.designInfoProvider

/**
 * Semantics block that leaves designInfoProvider null on each receiver it runs on.
 */
class ConstraintLayoutReference4 : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(scope: SemanticsPropertyReceiver)
    {
        scope.designInfoProvider = null
    }
}
