package com.renvevik.util

import android.util.Log
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.renvevik.controller.UserPreferences

/**
 * Writes the onboarding start time kept on the device to the user's node in the database, after the
 * remote onboarding start time was read (TaggedWrapper's onboarding listener).
 */
object OnboardingSync {
    @JvmStatic
    fun sync(reference: DatabaseReference, user: FirebaseUser) {
        val prefs: UserPreferences = UserPreferences.getInstance()
        val startTimeMs = prefs.sharedPreferences.getLong("onboardingStartTimeMs", 0L)
        try {
            if (startTimeMs > 0L) {
                reference.child("UsersOnBoardingTime").child(user.uid).setValue(startTimeMs)
            }
        } catch (e: Exception) {
            Log.e("OnboardingSync", "sync failed", e)
        }
    }
}
