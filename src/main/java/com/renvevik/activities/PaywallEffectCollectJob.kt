/*
 * Collects the activity's view model effects with PaywallEffectCollector until cancelled.
 */
package com.renvevik.activities

internal class PaywallEffectCollectJob(private val activity: PaywallActivity) {
    suspend fun collectEffects() {
        activity.viewModel.effect.collect(PaywallEffectCollector(activity))
    }
}
