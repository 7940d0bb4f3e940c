/*
 * Author profile, serializable both ways, whose fields all default to null so partially filled
 * data still decodes.
 */
package com.renvevik.objects

import com.renvevik.data.remote.dto.Article
import kotlinx.serialization.SerialName
import java.io.Serializable

/**
 * The articles property is read from and written to the serialized key authorArticles.
 */
@kotlinx.serialization.Serializable
class Author(val name: String? = null, val imagePath: String? = null,
                val email: String? = null,  val fbAddress: String? = null,
                val twitterAddress: String? = null, var instagramAddress: String? = null,
                @SerialName("authorArticles") val articles: ArrayList<Article>? = null,
                val biography: String? = null,
                val id: String? = null) : Serializable
