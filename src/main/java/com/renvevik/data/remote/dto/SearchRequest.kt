package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The body of the heyday search: the query, the affiliate id and the site host.
 */
@Serializable
class SearchRequest(
    var q: String? = null,
    val affId: String = "2409",
    var h: String = "www.newspaper.example"
)
