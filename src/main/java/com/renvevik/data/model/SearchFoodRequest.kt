/*
 * Mutable search parameters; every property has a default and only affId is read-only.
 */
package com.renvevik.data.model

class SearchFoodRequest(
    var q: String? = null,
    val affId: String = "2409",
    var h: String = "www.newspaper.example",
    var p: Int = 1,
    var inst: Boolean = true
)
