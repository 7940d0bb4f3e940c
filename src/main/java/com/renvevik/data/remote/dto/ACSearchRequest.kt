/*
 * Holds the parameters for a search request; only the query can be changed after construction.
 */
package com.renvevik.data.remote.dto

class ACSearchRequest(
    var q: String? = null,
    val affId: String = "YOUR_AFF_ID",
    val domain: String = "www.news.example,",
    val attribute: String = "author"
)
