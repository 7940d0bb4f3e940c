/*
 * Serializable bundle of optional display properties, each field nullable.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only articlesRead is mutable and has a default, the string "0"; the other fields have none.
 */
@Serializable
data class Props(
    val description: String?,
    val imageBg: String?,
    val imageUrl: String?,
    val totalWordCount: Int?,
    val articleCount: Int?,
    val type: String?,
    var articlesRead: String? = "0"
)
