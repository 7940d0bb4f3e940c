/*
 * Serializable wrapper holding the ArticlesList entries under the key main.
 */
package com.renvevik.data.remote

import com.renvevik.objects.ArticlesList
import kotlinx.serialization.Serializable

@Serializable
data class ResponseContainer(val main: List<ArticlesList>)
