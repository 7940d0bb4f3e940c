/*
 * Request body with one nullable typeId, serialized under that same key.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LoginWithSmsOtpRequest(
    @SerializedName("typeId")
    val typeId: String?
)
