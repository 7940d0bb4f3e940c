/*
 * Serializable request body of test, user, page-type and exclusion strings.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AbTestArticlesRequestBody(
    val testId: String,
    val userId: String,
    val pageType: String,
    val exclude: String
)
