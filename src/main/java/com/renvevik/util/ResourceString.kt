/*
 * A label provider that holds a string resource id and its format arguments, resolved through
 * TextResolver.
 */
package com.renvevik.util

import android.content.Context

class ResourceString(
        internal val resId: Int,
        internal vararg val args: Any
    ) :
        ContextStringProvider {
        override fun resolveLabel(context: Context) =
            TextResolver.resolveText(this, context)
    }
