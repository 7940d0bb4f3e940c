/*
 * Same defaults as SearchFoodRequest but without p and inst; only affId is read-only.
 */
package com.renvevik.data.model

class SearchRequest(
    var q: String? = null,
    val affId: String = "2409",
    var h: String = "www.newspaper.example"
)
