/*
 * Serializable offer record; none of its four fields has a default, so decoding needs every one.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LimitedOffer(
    val limitedOffer: String,
    val platform: String,
    val prodNum: Int,
    val productName: String
)
