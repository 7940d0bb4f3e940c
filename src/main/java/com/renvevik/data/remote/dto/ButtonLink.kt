package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One extra button of the configuration: a section (type "Section", path its URL) or an article
 * (id). path defaults to "" so callers can search it without a null check.
 */
@Serializable
data class ButtonLink(
    val id: String? = null,
    val name: String? = null,
    val path: String = "",
    val type: String? = null
)
