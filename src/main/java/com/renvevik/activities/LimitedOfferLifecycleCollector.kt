/*
 * Collects effects only while the activity is at least STARTED: repeatOnLifecycle cancels the
 * observer on stop and starts a fresh one on each restart.
 */
package com.renvevik.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LimitedOfferLifecycleCollector(
    private val activity: LimitedOfferActivity,
) {

    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LimitedOfferEffectObserver(activity)()
        }
    }
}
