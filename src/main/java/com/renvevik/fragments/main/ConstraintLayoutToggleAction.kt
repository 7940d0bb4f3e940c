/*
 * Flips the boolean state and marks the constraint set dirty, so the constraints are rebuilt
 * before they are next used.
 */
package com.renvevik.fragments.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal fun ConstraintLayoutToggleAction(
    runLayoutCodeWithDelay: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl
) {
    runLayoutCodeWithDelay.value = !runLayoutCodeWithDelay.value
    constraintSet.knownDirty = true
}
