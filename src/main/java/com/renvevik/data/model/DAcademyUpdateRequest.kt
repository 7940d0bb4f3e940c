package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * Updates a user's D-Academy registration: the user's SSO id and email.
 */
data class DAcademyUpdateRequest(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("email")
    val email: String?
)
