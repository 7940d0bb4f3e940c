/*
 * Finishes LimitedOfferActivity when the CloseLimitedOfferScreen effect arrives; emit is called
 * once for each collected effect.
 */
package com.renvevik.activities

import com.renvevik.viewmodel.LimitedOfferEffect
import kotlinx.coroutines.flow.FlowCollector

internal class LimitedOfferEffectCollector(
    private val activity: LimitedOfferActivity,
) : FlowCollector<LimitedOfferEffect> {

    override suspend fun emit(value: LimitedOfferEffect) {
        when (value) {
            LimitedOfferEffect.CloseLimitedOfferScreen -> activity.finish()
        }
    }
}
