package com.renvevik.util

import android.content.Context

/**
 * A fixed string resolved through TextResolver, so callers handle it the same way as a
 * ResourceString.
 */
data class DynamicString(internal val value: String) : ContextStringProvider {
    override fun resolveLabel(context: Context) = TextResolver.resolveText(this, context)
}

/**
 * Turns the login flow's label providers into text: a DynamicString is its own text, a
 * ResourceString is its string resource formatted with its arguments.
 */
object TextResolver {

    fun resolveText(text: DynamicString, context: Context): String = text.value

    fun resolveText(text: ResourceString, context: Context): String =
        if (text.args.isEmpty()) context.getString(text.resId) else context.getString(text.resId, *text.args)
}
