/*
 * Pairs optional AuthorDetails with an optional Article list, both defaulting to null.
 */
package com.renvevik.objects

import com.renvevik.data.remote.dto.Article

data class AuthorInfo(
    val details: AuthorDetails? = null,
    val articles: List<Article>? = null
)
