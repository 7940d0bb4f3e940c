/*
 * Holds an author's profile, articles and contact addresses as decoded from a remote response.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates any omitted field.
 */
@Serializable
data class AuthorInfoResponse(
    val authorArticles: List<Article>? = null,
    val biography: String? = null,
    val cafeAddress: String? = null,
    val email: String? = null,
    val fbAddress: String? = null,
    val googlePlusAddress: String? = null,
    val imagePath: String? = null,
    val name: String? = null,
    val path: String? = null,
    val twitterAddress: String? = null,
)
