/*
 * Builds the MobileBannerViewModel and picks the SharedPreferences it will read. It starts from a
 * default-user store, then checks OT_ENABLE_MULTI_PROFILE through ConsentUtils. The
 * legacyPreferencesEnabled flag decides which store that check reads and which profile store is
 * built. When multi-profile is on, the chosen profile store replaces the default one. The SDK
 * passed in is reused; if it is null, a new one is created.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import ui.consent.ConsentUtils

class MobileViewModelFactory(
    val application: Application,
    val sdk: OTPublishersHeadlessSDK?
) : ViewModelProvider.Factory {

    /**
     * The work runs on each create call, so the preferences reflect the profile flags at the
     * moment the view model is built.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var finalPreferences = application.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var isMultiProfileEnabled = false
        var cmpProfilePreferences: SharedPreferences? = null
        var legacyProfilePreferences: SharedPreferences? = null

        // With multi-profile enabled, the active profile's preferences replace the default store
        if (ConsentUtils.legacyPreferencesEnabled && ConsentUtils.w(
                false,
                ConsentUtils(application, ".OT_CMP_DEFAULT_USER", 0).create(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // A missing active profile id is read as an empty string, and the profile store is
            // still built around it.
            val activeProfileId = finalPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePreferences = ActiveProfilePreferences(application, finalPreferences, activeProfileId, 0)
            isMultiProfileEnabled = true
        } else {
            val profilePreferences = (if (ConsentUtils.legacyPreferencesEnabled) {
                ConsentUtils(application, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(application, "OTT_DEFAULT_USER", 0)
            }).create()
            // This branch is reached when the legacy flag is off or when the first check fails.
            if (ConsentUtils.w(false, profilePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = finalPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                legacyProfilePreferences = ActiveProfilePreferences(application, finalPreferences, activeProfileId, 1)
                isMultiProfileEnabled = true
            }
        }

        // With multi-profile off, the default store set above is kept.
        if (ConsentUtils.legacyPreferencesEnabled && isMultiProfileEnabled) {
            finalPreferences = cmpProfilePreferences
        } else if (isMultiProfileEnabled) {
            finalPreferences = legacyProfilePreferences
        }

        // modelClass is never consulted, so every request returns a MobileBannerViewModel cast to
        // T.
        @Suppress("UNCHECKED_CAST")
        return MobileBannerViewModel(
            application,
            sdk ?: OTPublishersHeadlessSDK(application),
            finalPreferences
        ) as T
    }
}
