/*
 * Effects the limited-offer screen reacts to; its single case closes the screen.
 */
package com.renvevik.viewmodel

sealed class LimitedOfferEffect {
    object CloseLimitedOfferScreen : LimitedOfferEffect()
}
