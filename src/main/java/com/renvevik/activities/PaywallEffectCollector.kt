/*
 * Turns each paywall effect into an action on the activity: a special offer screen opens after one
 * second, and closing finishes the activity with a slide down exit.
 */
package com.renvevik.activities

import android.os.Handler
import com.renvevik.viewmodel.PaywallEffect
import kotlinx.coroutines.flow.FlowCollector

internal class PaywallEffectCollector(private val activity: PaywallActivity) : FlowCollector<PaywallEffect> {
    override suspend fun emit(value: PaywallEffect) {
        when (value) {
            is PaywallEffect.NavigateToSpecialOffer -> {
                // The no-argument Handler uses the calling thread's Looper, so emit must run on a
                // thread that has one.
                val handler = Handler()
                val pageType = value.pageType
                handler.postDelayed(Runnable {
                    activity.openLimitedOfferScreen(pageType)
                }, 1000)
            }
            PaywallEffect.ClosePaywallScreen -> {
                activity.finish()
                activity.overridePendingTransition(com.jalrevel.obradex.R.anim.no_animation, com.jalrevel.obradex.R.anim.slide_out_down)
            }
        }
    }
}
