package com.renvevik.util

import android.app.Application
import android.content.Context
import com.google.android.gms.security.ProviderInstaller
import com.renvevik.constants.FirebaseConstants
import com.renvevik.controller.AppState
import com.renvevik.controller.FirebaseManager
import com.renvevik.controller.MainController
import com.renvevik.controller.UserPreferences
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola

/**
 * Start-up steps of NewObradexApplication: the legacy preferences, the security provider, the
 * SDKs that the Application does not start itself, and the remote-config values that the legacy
 * code reads from preferences.
 */
object AppUtil {

    /**
     * Opens the legacy preferences (UserPreferences and Preferences, one SharedPreferences file)
     * before anything reads them, and starts the legacy controller (MainController.init: the
     * preferences, the icon font and the Volley queue of the SSO, BI and Kilkaya calls), whose
     * queue, its URLs through the server setting (ServerSetting.rewrite), is also the legacy
     * screens' AppState.requestQueue (NetworkHelper, the finance screens); a previous
     * Application's queue stops.
     */
    @JvmStatic
    fun initLegacyPreferences(context: Context) {
        UserPreferences.init(context)
        AppState.instance.requestQueue?.stop()
        MainController.instance.init(context)
        AppState.instance.requestQueue = MainController.instance.mRequestQueue
    }

    /**
     * Updates the security provider through Google Play services so that older devices get TLS
     * 1.2. Without Play services the platform provider stays.
     */
    @JvmStatic
    fun initSSLContext(context: Context) {
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun initSDKs(application: Application) {
        try {
            Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME"))
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun initBrightspotEnable(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.BRIGHTSPOT, "Brightspot")
    }

    @JvmStatic
    fun initHeydayEnable(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.HEYDAY, "heyday")
    }

    /** The debt pop-up parameters that ArticlePagerFragment reads as "debtParams". */
    @JvmStatic
    fun initDebtVals(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.DEBT_ACTIVE, "debtParams")
    }

    @JvmStatic
    fun initPayerSplashVals(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.SPLASH_PAYERS, "firebaseSplashForPayers")
    }

    @JvmStatic
    fun initBackgroundInterstitialVals(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.BACKGROUND_INTERSTITIAL, "firebaseBackgroundInterstitial")
    }

    /** The stage host that the stage APIs use while stage mode is on. */
    @JvmStatic
    fun initStageModeUrlVals(firebaseManager: FirebaseManager) {
        saveConfigValue(firebaseManager, FirebaseConstants.STAGE_MODE_URL, "stageModeUrl")
    }

    /**
     * Copies one remote-config value into preferences. A missing or empty value, or a config that
     * is not ready, keeps the stored value.
     */
    private fun saveConfigValue(firebaseManager: FirebaseManager, configKey: String, preferenceKey: String) {
        try {
            val value = firebaseManager[configKey]
            if (!value.isNullOrEmpty()) {
                UserPreferences.getInstance().saveString(preferenceKey, value)
            }
        } catch (_: Exception) {
        }
    }
}
