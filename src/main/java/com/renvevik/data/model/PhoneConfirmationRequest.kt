/*
 * Gson model for a phone confirmation request; SerializedName fixes each JSON key, and every field
 * is nullable.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class PhoneConfirmationRequest (
    @SerializedName("confirmationParams")
    val confirmationParams: ConfirmationParams?,

    @SerializedName("confirmationType")
    val confirmationType: String?,

    @SerializedName("templateParams")
    val templateParams: TemplateParams?
)
