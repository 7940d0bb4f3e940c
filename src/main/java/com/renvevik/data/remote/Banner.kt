/*
 * Serializable holder for an optional banner URL, usable by kotlinx and Java serialization.
 */
package com.renvevik.data.remote

import java.io.Serializable

@kotlinx.serialization.Serializable
data class Banner(
    var url: String? = null
): Serializable
