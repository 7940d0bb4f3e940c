/*
 * Enumerates the resubscribe screen variants, including an `EMPTY` value.
 */
package com.renvevik.ui

enum class ResubscribeScreenType {
    RESUBSCRIBE_THREAT,
    RESUBSCRIBE_WHATSAPP,
    PRE_EXPIRY,
    POST_EXPIRY,
    POST_EXPIRY_TIMER,
    EMPTY,
}
