/*
 * A Compose MeasurePolicy whose measure step always throws NullPointerException before producing a
 * MeasureResult, whatever the measurables or constraints; no child is measured or placed.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ConstraintLayoutMeasure2 : MeasurePolicy
{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult
    {
        val placementsOptimization = LinkedHashMap<Any, Any>()

        throw NullPointerException()
    }
}
