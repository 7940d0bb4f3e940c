package com.renvevik.fragments.main

import M0.PlacementScope

class ConstraintLayoutPanel2 : (PlacementScope) -> Unit
{
    override fun invoke(scope: PlacementScope)
    {
        throw NullPointerException()
    }
}
