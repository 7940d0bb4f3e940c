/*
 * Suspends for one second, then sets the activity's longDelayFlag to false.
 */
package com.renvevik.activities

import kotlinx.coroutines.delay

class NewMainActivityFlagResetJob(
    val activity: NewMainActivity
) {
    suspend operator fun invoke() {
        delay(1000)
        activity.longDelayFlag.value = false
    }
}
