/*
 * Gson request body for updating a user's profile and login details. Each property is written
 * under the JSON key in its @SerializedName, so renaming a Kotlin property does not change the
 * wire format.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only ticketId is nullable. Gson leaves null fields out by default, so a request without a ticket
 * sends no ticketId key.
 */
data class UpdateUserDataRequest(
    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("mobilePrefix")
    val mobilePrefix: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("responseType")
    val responseType: String,

    @SerializedName("site")
    val site: String,

    @SerializedName("termsChk")
    val termsChk: String,

    @SerializedName("ticketId")
    val ticketId: String?,

    @SerializedName("userName")
    val userName: String
)
