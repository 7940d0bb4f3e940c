package com.renvevik.fragments.main

import M0.MeasurePolicy
import M0.MeasureResult
import M0.MeasureScope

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
