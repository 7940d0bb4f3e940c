package com.renvevik.util

import android.content.Context

/**
 * A resource id with format arguments, resolved against a Context only when the label is
 * requested.
 */
class ResourceString(
        private val resId: Int,
        private vararg val args: Any
    ) :
        ContextStringProvider {
        override fun resolveLabel(context: Context) =
            TextResolver.resolveText(this, context)
    }
