/*
 * Serializable wrapper whose only field is a mutable ArrayList of RecommendedArticle items.
 */
package com.renvevik.data.remote

import com.renvevik.objects.RecommendedArticle
import kotlinx.serialization.Serializable

@Serializable
data class PersonalResponseContainer(
    val items: ArrayList<RecommendedArticle>
)
