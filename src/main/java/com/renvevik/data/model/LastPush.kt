/*
 * Describes the latest push with article id, time and title, all kept as strings.
 */
package com.renvevik.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps each snake_case key here, and every property defaults to null, so a
 * missing key decodes without error.
 */
@Serializable
data class LastPush(
    @SerialName("last_push_article_id")
    val lastPushArticleId: String? = null,
    @SerialName("last_push_time")
    val lastPushTime: String? = null,
    @SerialName("last_push_title")
    val lastPushTitle: String? = null
)
