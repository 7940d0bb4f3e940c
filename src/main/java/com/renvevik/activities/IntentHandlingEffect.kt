/*
 * Runs once when the screen starts. It logs the launch intent's extras, applies the intent's
 * extras and navigation, starts the breaking-news check, and may reset the status text for users
 * without a product; after half a second it checks the login intro.
 */
package com.renvevik.activities

import com.renvevik.util.UserUtil
import com.renvevik.util.NetworkHelper
import kotlinx.coroutines.delay

suspend fun intentHandlingEffect(activity: NewMainActivity) {
    // Failures in logging, in the breaking-news check and in the login intro are swallowed, so the
    // remaining steps still run.
    try {
        NetworkHelper.sendLog(
            activity,
            "INFO",
            "NewMainActivity LaunchedEffect : intent = " +
                    activity.intent.extras
        )
    } catch (e: Exception) {
    }
    activity.handleIntentExtras(activity.intent)
    activity.handleIntentNavigation(activity.intent, false)
    try {
        activity.startBreakingNewsCheck()
    } catch (e: Exception) {
    }

    if (!UserUtil.hasProduct()) {
        if (activity.resetStatusOnStart) {
            if (activity.statusText.value == null ||
                !activity.statusText.value!!.contains("")
            ) {
                activity.statusText.value = ""
            }
        }
    }

    delay(500)
    try {
        activity.checkLoginIntro()
    } catch (e: Exception) {
    }
}
