package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Registers a user for the D-Academy offer: the user's SSO id and email.
 */
data class DAcademySaveRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("email")
    val email: String?
)
