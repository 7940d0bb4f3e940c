/*
 * Suspends for 100 milliseconds, then sets the activity's shortDelayFlag to false.
 */
package com.renvevik.activities

import kotlinx.coroutines.delay

class NewMainActivityResetJob(
    val activity: NewMainActivity
) {
    suspend operator fun invoke() {
        delay(100)
        activity.shortDelayFlag.value = false
    }
}
