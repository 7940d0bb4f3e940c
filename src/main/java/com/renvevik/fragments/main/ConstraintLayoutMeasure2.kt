package com.renvevik.fragments.main

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ConstraintLayoutMeasure2 : MeasurePolicy
{
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<*>,
        constraints: Long
    ): MeasureResult
    {
        val placementsOptimization = LinkedHashMap<Any, Any>()

        throw NullPointerException()
    }
}
