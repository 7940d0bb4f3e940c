/*
 * Measure step for a constraint-based layout. The measurer sizes the children under the given
 * constraints and records each child's Placeable in a map. The same map is then handed to the
 * placement step inside layout().
 */
package com.renvevik.fragments.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal fun MeasureScope.ConstraintLayoutMeasurePolicy(
    measurables: List<Measurable>,
    constraints: Constraints,
    stateBefore: MutableState<Unit>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    stateAfter: MutableState<Boolean>
) : MeasureResult {
    // Filled by performMeasure and then read at placement; it must be the same instance for both
    // steps.
    val measuredPlaces = LinkedHashMap<Measurable, Placeable>()
    // Reading the state inside measure subscribes this pass to it, so writing the state causes a
    // remeasure.
    stateBefore.value

    val size = measurer.performMeasure(
        constraints,
        layoutDirection, constraintSet, measurables,
        measuredPlaces,
        257
    )
    // Read for the same reason, so that changes to this state also trigger a remeasure.
    stateAfter.value
    return layout(
        size.width,
        size.height
    ) {
        ConstraintLayoutPlacement(measurer, measurables, measuredPlaces)
    }
}
