/*
 * One reading-list section; every field defaults to null, so missing JSON keys still decode.
 */
package com.renvevik.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReadingListMain(
    val categories: List<Category>? = null,
    val description: String? = null,
    val items: List<Item>? = null,
    val title: String? = null,
    val type: String? = null
)
