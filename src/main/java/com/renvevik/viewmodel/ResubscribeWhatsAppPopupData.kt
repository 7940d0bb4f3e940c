/*
 * Holds the optional texts and phone number for a resubscribe popup; every field is mutable and
 * defaults to null.
 */
package com.renvevik.viewmodel

data class ResubscribeWhatsAppPopupData(
    var resubscribeTitle: String? = null,
    var resubscribeText: String? = null,
    var resubscribeWhatsAppText: String? = null,
    var resubscribeTimeRange: String? = null,
    var resubscribeFrequency: String? = null,
    var resubscribePhoneNumber: String? = null
)
