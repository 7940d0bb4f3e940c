/*
 * Serializable product record pairing a number with a nullable debt flag.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    // 产品编号
    var prodNum: Int = 0,
    // 债务是否处于活跃状态
    var debtActive: Boolean? = false,
)
