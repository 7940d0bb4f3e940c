/*
 * Links all four edges to the parent, centering the element in both directions.
 */
package com.renvevik.fragments.main

import androidx.constraintlayout.compose.ConstrainScope

internal fun ConstrainScope.ConstrainEndAnchors() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
