/*
 * Describes a user record decoded with kotlinx.serialization; every property is nullable and
 * defaults to null, so keys absent from the input simply leave properties null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when a key is missing.
 */
@Serializable
data class AuthorizedUser(
    val abuse: Abuse? = null,
    val antiAbuseToken: String? = null,
    val firstName: String? = null,
    val inactiveSubscription: InactiveSubscription? = null,
    val isAdviser: Boolean? = null,
    val lastName: String? = null,
    val products: List<Product>? = null,
    val resubscribe: Resubscribe? = null,
    val specialOffers: List<SpecialOffer>? = null,
    val ticket: String? = null,
    val userId: Long? = null,
    val userMail: String? = null,
    val limitedOffers: List<LimitedOffer>? = null
)
