/*
 * Carries an email and a phone number, either of which may be null.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmationParams(
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?
)
