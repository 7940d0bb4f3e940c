/*
 * Links bottom, top and end to the parent but leaves start free, so the element sits at the end
 * and is centered vertically.
 */
package com.renvevik.fragments.main

import androidx.constraintlayout.compose.ConstrainScope

internal fun ConstrainScope.ConstrainStartAnchors() {

    bottom.linkTo(parent.bottom)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
