/*
 * Holds a counter's title and date string, serializable with both kotlinx.serialization and
 * java.io.
 */
package com.renvevik.objects

import java.io.Serializable

@kotlinx.serialization.Serializable
class Counter(
        var title : String? = null,
        var date: String? = null) : Serializable
