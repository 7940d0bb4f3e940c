/*
 * Holds a user's account data in one object that kotlinx.serialization can encode and decode, and
 * that also implements java.io.Serializable for Java serialization.
 */
package com.renvevik.objects

import com.renvevik.data.remote.dto.SpecialOffer
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any key missing from the input decodes to
 * null rather than failing.
 */
@kotlinx.serialization.Serializable
class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val ticket: String? = null,
    val userMail: String? = null,
    val antiAbuseToken: String? = null,
    val userId: String? = null,
    val abuse: Abuse? = null,
    val resubscribe: Resubscribe? = null,
    val inactiveSubscription: InactiveSubscription? = null,
    val products: ArrayList<Product>? = null,
    val CampaignID: String? = null,
    val specialOffers: List<SpecialOffer>? = null,
    val limitedOffers: List<LimitedOffer>? = null,
    val userType: String? = null,
    val cookies: List<String>? = null,
    val isAdviser: Boolean? = null,
    val hasPhoneNumber : Boolean? = null
) : Serializable
