/*
 * Serializable label/value pair; missing keys decode to their null defaults.
 */
package com.renvevik.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val label: String? = null,
    val value: String? = null
)
