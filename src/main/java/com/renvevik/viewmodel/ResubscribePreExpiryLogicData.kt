/*
 * Holds six mutable, nullable strings as plain data with no logic of its own; each defaults to
 * null.
 */
package com.renvevik.viewmodel

data class ResubscribePreExpiryLogicData(
    var resubscribeTitle: String? = null,
    var resubscribeText: String? = null,
    var resubscribeButtonText: String? = null,
    var resubscribeButton: String? = null,
    var resubscribeTimeRange: String? = null,
    var resubscribeFrequency: String? = null
)
