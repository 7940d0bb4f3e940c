/*
 * Serializable phone confirmation request whose fields are all optional.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneConfirmationRequest(
    val confirmationParams: ConfirmationParams? = null,
    val confirmationType: String? = CONFIRMATION_TYPE,
    val templateParams: TemplateParams? = null
) {
    companion object {
        /**
         * Used when confirmationType is omitted; passing null explicitly still yields null.
         */
        const val CONFIRMATION_TYPE = "ENG_PHONE_VALIDATION"
    }
}
