/*
 * Holds a date string paired with an optional count, both mutable.
 */
package com.renvevik.objects

data class LiveBlogBlockCounter (
    var date: String? = null,
    var count: Int? = null
)
