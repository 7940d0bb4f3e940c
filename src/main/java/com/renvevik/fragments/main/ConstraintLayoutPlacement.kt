/*
 * Places the children using the Placeables that were recorded in the map during the measure step.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal fun Placeable.PlacementScope.ConstraintLayoutPlacement(
    measurer: Measurer,
    measurables: List<Measurable>,
    measuredPlaces: LinkedHashMap<Measurable, Placeable>
) {
    measurer.performLayout(this, measurables, measuredPlaces)
}
