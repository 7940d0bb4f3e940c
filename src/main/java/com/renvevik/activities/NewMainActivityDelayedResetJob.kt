/*
 * Clears mediumDelayFlag half a second after invocation, but only when delayedResetEnabled is
 * true.
 */
package com.renvevik.activities

import kotlinx.coroutines.delay

class NewMainActivityDelayedResetJob(
    val activity: NewMainActivity
) {
    suspend operator fun invoke() {
        if (activity.delayedResetEnabled.value) {
            delay(500)
            activity.mediumDelayFlag.value = false
        }
    }
}
