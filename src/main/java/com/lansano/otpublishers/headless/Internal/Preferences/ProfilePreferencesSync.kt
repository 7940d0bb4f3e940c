package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.SharedPreferences

/**
 * Starts a profile's preferences from the default user's: when [profile] holds nothing yet,
 * every value of [base] is copied into it.
 */
class ProfilePreferencesSync(base: SharedPreferences, profile: SharedPreferences) {
    init {
        if (profile.all.isEmpty() && base !== profile) {
            val editor = profile.edit()
            for ((key, value) in base.all) {
                when (value) {
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                }
            }
            editor.apply()
        }
    }
}
