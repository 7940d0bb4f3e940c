/*
 * Collects the view model's effect flow into LimitedOfferEffectCollector, suspending while
 * collection runs.
 */
package com.renvevik.activities

internal class LimitedOfferEffectObserver(
    private val activity: LimitedOfferActivity,
) {

    suspend operator fun invoke() {
        activity.viewModel.effect.collect(LimitedOfferEffectCollector(activity))
    }
}
