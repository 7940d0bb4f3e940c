/*
 * Collects paywall effects only while the activity is STARTED; repeatOnLifecycle cancels
 * collection on stop and restarts it on each start.
 */
package com.renvevik.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class PaywallLifecycleJob(private val activity: PaywallActivity) {
    suspend fun observeLifecycle() {
        val job = PaywallEffectCollectJob(activity)
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            job.collectEffects()
        }
    }
}
