/*
 * Wraps an optional Banner, serializable through both kotlinx and Java serialization.
 */
package com.renvevik.data.remote

import java.io.Serializable

@kotlinx.serialization.Serializable
data class BannerObj(
    var banner: Banner? = null
): Serializable
