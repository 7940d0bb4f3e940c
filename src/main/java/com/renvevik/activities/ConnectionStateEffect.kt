/*
 * Waits one second, then publishes CONNECTED_SUCCESSFULLY paired with true to the activity's
 * connection state.
 */
package com.renvevik.activities

import kotlinx.coroutines.delay

suspend fun connectionStateEffect(activity: NewMainActivity) {
    delay(1000)
    activity.connectionState.value = WebViewChecker.CONNECTED_SUCCESSFULLY to true
}
