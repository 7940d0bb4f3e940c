/*
 * Kotlinx-serialization model of one content section: the JSON "items" array fills articles, and
 * any field missing from the input stays null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    @SerialName(value = "items") val articles: List<Article>? = null,
    val link: String? = null,
    val path: String? = null,
    val title: String? = null,
    val type: String? = null,
    val props: Props? = null
)
