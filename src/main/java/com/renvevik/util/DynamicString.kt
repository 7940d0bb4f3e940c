package com.renvevik.util

import android.content.Context

/**
 * A fixed string resolved through TextResolver, so callers handle it the same way as a
 * ResourceString.
 */
data class DynamicString(internal val value: String) : ContextStringProvider {
    override fun resolveLabel(context: Context) = TextResolver.resolveText(this, context)
}
