/*
 * Serializable pair of offer name and date; both fields are nullable and default to null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SpecialOffer(
    val specialOffer: String? = null,
    val specialOfferDate: String? = null
) {
    /**
     * Named offer string constants, reachable without an instance.
     */
    companion object {
        const val OFFER_NAME_AGENT = "AGENT"
        const val OFFER_NAME_DACADEMY = "DACADEMY"
    }
}
