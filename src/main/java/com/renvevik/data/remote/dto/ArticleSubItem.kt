/*
 * Read-only article sub-entry that kotlinx and Java serialization can both handle; each field is
 * optional and defaults to null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSubItem(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val question: String? = null,
    val answer: String? = null
) : java.io.Serializable
