/*
 * Optional article main media, serializable by both kotlinx.serialization and
 * java.io.Serializable.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticlePageData(
    val articlePageMainMedia: ArticlePageMainMedia? = null
) : java.io.Serializable
