/*
 * Stores a downloaded CMP response body according to the mode a. Mode 0 saves banner data with its
 * last consented date, refreshes the banner state, marks PC data as needing a fetch and clears the
 * rename-header flag. Mode 1 saves PC data, and any other value saves vendor data. Each branch
 * then records download status 1, 2 or 3 in the store that getDatalayerOtpreferences picks: the
 * default CMP file, or an active-profile store when multiple profiles are enabled.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler
import ui.consent.ConsentUtils

class CmpDownloadResultHandler(@JvmField val b: NetworkRequestHandler, @JvmField val a: Int) : (String) -> Unit {

    override fun invoke(body: String) {
        // Any value of a other than 0 or 1, negatives included, takes the vendor-data branch and
        // writes status 3.
        when (a) {
            0 -> {
                val lastData = NetworkRequestHandler.getLastConsentedDate(body)
                val context = b.requestContext
                com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2(context).saveBannerData(body, null, lastData)
                com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2(context).updateBannerState()
                ConsentUtils.setPcDataFetchRequired(context)
                // The header flag is written before the status, and both writes use apply, so
                // neither waits for the disk.
                getDatalayerOtpreferences(context).edit()
                    .putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()
                val statusPreferences = getDatalayerOtpreferences(context)
                OTLogger.b(3, "OTCMP", "Saving data download status : 1")
                statusPreferences.edit()
                    .putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1).apply()
            }

            1 -> {
                com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2(b.requestContext).savePcData(body, null)
                val context = b.requestContext
                val statusPreferences = getDatalayerOtpreferences(context)
                OTLogger.b(3, "OTCMP", "Saving data download status : 2")
                statusPreferences.edit()
                    .putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 2).apply()
            }

            else -> {
                com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2(b.requestContext).saveVendorData(body, null)
                val context = b.requestContext
                val statusPreferences = getDatalayerOtpreferences(context)
                OTLogger.b(3, "OTCMP", "Saving data download status : 3")
                statusPreferences.edit()
                    .putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 3).apply()
            }
        }
    }

    // Default CMP preferences, or the active profile's store when multiple profiles are enabled.
    private fun getDatalayerOtpreferences(context: Context): SharedPreferences {
        // This default-user file is returned as is when multiple profiles are off; otherwise it is
        // used only to read the active profile id.
        var preferences: SharedPreferences? = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0
        )
        var cmpProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        var multiProfile = true
        // With multiple profiles on, CMP mode builds the profile store with mode 0 and non-CMP
        // mode with mode 1. Both read OT_ACTIVE_PROFILE_ID, which falls back to an empty string.
        if (ConsentUtils.isCmpMode && isMultiProfileEnabled(context)) {
            val activeProfileId = preferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(3, "OTCMP", "activeprofileId = " + activeProfileId)
            cmpProfilePreferences = ActiveProfilePreferences(context, preferences, activeProfileId, 0)
        } else if (isMultiProfileEnabled(context)) {
            val activeProfileId = preferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            profilePreferences = ActiveProfilePreferences(context, preferences, activeProfileId, 1)
        } else {
            multiProfile = false
        }
        // multiProfile stays true only when one of the first two branches ran, so the profile
        // store built there replaces the default one.
        if (ConsentUtils.isCmpMode && multiProfile) {
            preferences = cmpProfilePreferences
        } else if (multiProfile) {
            preferences = profilePreferences
        }
        return preferences!!
    }

    private fun isMultiProfileEnabled(context: Context): Boolean {
        // The multi-profile switch is read from the CMP default-user store in CMP mode, and from
        // the OTT default-user store otherwise.
        val profilePreferences = (if (ConsentUtils.isCmpMode) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).sharedPreferences()
        return ConsentUtils.w(false, profilePreferences, "OT_ENABLE_MULTI_PROFILE")
    }
}
