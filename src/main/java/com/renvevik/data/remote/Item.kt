/*
 * Holds one entry of remote content for kotlinx serialization; every field is nullable with a null
 * default, so absent JSON keys decode without error.
 */
package com.renvevik.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val alert: Boolean? = null,
    val articleType: String? = null,
    val author: String? = null,
    val canonicalLink: String? = null,
    val category: String? = null,
    val paywall: String? = null,
    val exclusive: String? = null,
    val id: String? = null,
    val image: String? = null,
    val link: String? = null,
    val title: String? = null,
    val touchMenuImage: String? = null,
    val type: String? = null
)
