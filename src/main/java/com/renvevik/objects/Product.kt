/*
 * Serializable product record where prodNum defaults to 0 and debtActive to false.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class Product(
    val prodNum: Int = 0,
    val debtActive: Boolean? = false,
)
