/*
 * Models a subscription status payload for kotlinx.serialization, holding user, product, abuse and
 * resubscription details.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input decodes to null
 * instead of failing.
 */
@Serializable
data class SubscriptionStatus(
    val abuse: Abuse? = null,
    val antiAbuseToken: String? = null,
    val inactiveSubscription: InactiveSubscription? = null,
    val miniRegStatus: Boolean? = null,
    val products: List<Product>? = null,
    val resubscribe: Resubscribe? = null,
    val ticket: String? = null,
    val timestamp: Long? = null,
    val userMail: String? = null,
    val userType: String? = null,
    val cookies: List<String>? = null
)
