/*
 * Sends named events to Firebase Analytics; each logEvent call turns collection on and refreshes
 * the user type property and user id from AppState and UserPreferences, so every event carries the
 * values current at that moment.
 */
package com.renvevik.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences

class AnalyticsLogger(appContext: Context) {
    private val analytics: FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(appContext)
    }

    fun logEvent(eventName: String) {
        try {
            val bundle = Bundle()
            analytics.setAnalyticsCollectionEnabled(true)
            analytics.setUserProperty("user_type", AppState.getUserType())
            analytics.setUserId(UserPreferences.getInstance().getStringValue("userID"))
            // The bundle is empty, so events carry no parameters beyond the user data set just
            // above.
            analytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Exception: " + e.message)
        }
    }

    companion object {
        private val TAG: String = AnalyticsLogger::class.java.getSimpleName()
    }
}
