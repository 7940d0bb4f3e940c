/*
 * Request body with five required, non-null string fields, serialized by kotlinx.serialization
 * under their property names.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalArticlesExcludedRequestBody(
    val listId: String,
    val userId: String,
    val typesMapping: String,
    val pageType: String,
    val exclude: String
)
