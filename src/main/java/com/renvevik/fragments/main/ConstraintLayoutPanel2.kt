/*
 * Placement block that throws NullPointerException on invoke and places nothing.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.layout.Placeable.PlacementScope

class ConstraintLayoutPanel2 : (PlacementScope) -> Unit
{
    override fun invoke(scope: PlacementScope)
    {
        throw NullPointerException()
    }
}
