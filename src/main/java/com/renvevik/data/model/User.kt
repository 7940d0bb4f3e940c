/*
 * Gson model of the user record that UpdateUserDataResponse carries in its user field. Each
 * property is read from the JSON key named in its annotation. Nested objects and lists are filled
 * into their own model classes.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing. Callers must null-check each value before use, even userId.
 */
data class User(
    @SerializedName("abuse") val abuse: Abuse?,
    @SerializedName("antiAbuseToken") val antiAbuseToken: String?,
    @SerializedName("cookies") val cookies: List<String>?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("inactiveSubscription") val inactiveSubscription: InactiveSubscription?,
    @SerializedName("isAdviser") val isAdviser: Boolean?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("limitedOffers") val limitedOffers: List<LimitedOffer>?,
    @SerializedName("products") val products: List<Product>?,
    @SerializedName("resubscribe") val resubscribe: Resubscribe?,
    @SerializedName("specialOffers") val specialOffers: List<SpecialOffer>?,
    @SerializedName("ticket") val ticket: String?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("userMail") val userMail: String?,
    @SerializedName("userType") val userType: String?,
    @SerializedName("hasPhoneNumber") val hasPhoneNumber: Boolean?
)
