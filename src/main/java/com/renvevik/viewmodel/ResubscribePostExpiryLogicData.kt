/*
 * Mutable holder of nine optional strings, all null by default, with even the timer and frequency
 * values kept as text. Every var feeds equals and hashCode, so changing a field changes equality.
 */
package com.renvevik.viewmodel

data class ResubscribePostExpiryLogicData
    (
    var resubscribeTitle: String? = null,
    var resubscribeTitleBold: String? = null,
    var resubscribeText: String? = null,
    var resubscribeButtonText: String? = null,
    var resubscribeButton: String? = null,
    var resubscribeTimeRange: String? = null,
    var resubscribeFrequency: String? = null,
    var resubscribeTimerMinutesCountDown: String? = null,
    var resubscribeTimerProduct: String? = null
)
