/*
 * Carries sixteen mutable, nullable strings, ten of them numbered text slots, with no logic of its
 * own; every field defaults to null, so an instance can be built with no arguments.
 */
package com.renvevik.viewmodel

/**
 * Time range and frequency are kept as unparsed strings, and nothing here checks their format or
 * that the numbered texts are filled in order.
 */
data class ResubscribeThreatData(
    var resubscribeTitle: String? = null,
    var resubscribeSubtitle: String? = null,
    var resubscribeText1: String? = null,
    var resubscribeText2: String? = null,
    var resubscribeText3: String? = null,
    var resubscribeText4: String? = null,
    var resubscribeText5: String? = null,
    var resubscribeText6: String? = null,
    var resubscribeText7: String? = null,
    var resubscribeText8: String? = null,
    var resubscribeText9: String? = null,
    var resubscribeText10: String? = null,
    var resubscribeButtonText: String? = null,
    var resubscribeButton: String? = null,
    var resubscribeTimeRange: String? = null,
    var resubscribeFrequency: String? = null
)
