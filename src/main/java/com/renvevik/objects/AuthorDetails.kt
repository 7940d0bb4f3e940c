/*
 * Immutable author profile in which every field is optional, defaulting to null, and isFollowed
 * defaults to false.
 */
package com.renvevik.objects

data class AuthorDetails(
    val id: String? = null,
    val biography: String? = null,
    val email: String? = null,
    val fbAddress: String? = null,
    val imagePath: String? = null,
    val name: String? = null,
    val twitterAddress: String? = null,
    val isFollowed: Boolean = false
)
