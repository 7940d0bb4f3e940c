/*
 * Holds a signed-in user's account data, decoded by kotlinx.serialization, with nested types for
 * abuse, subscription and product details.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes, and callers must
 * check each field for null.
 */
@Serializable
data class AuthedUser(
    val abuse: Abuse? = null,
    val antiAbuseToken: String? = null,
    val firstName: String? = null,
    val inactiveSubscription: InactiveSubscription? = null,
    val isAdviser: Boolean? = null,
    val lastName: String? = null,
    val products: List<Product>? = null,
    val resubscribe: Resubscribe? = null,
    val ticket: String? = null,
    val userId: Long? = null,
    val userMail: String? = null,
    val cookies: List<String>? = null,
)
