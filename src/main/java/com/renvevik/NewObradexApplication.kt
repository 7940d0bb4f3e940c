package com.renvevik

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvevik.controller.AppState
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.FirebaseManager
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.di.custom.BindingComponentBuilder
import com.renvevik.di.custom.BindingEntryPoint
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.AppUtil
import com.renvevik.util.DarkModeUtil
import com.renvevik.util.Utils
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.jalrevel.obradex.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@HiltAndroidApp
// open: the tests run it as com.renvevik.TestNewObradexApplication (src/test), which Robolectric picks
// by its name and which only delivers the Remote Config values before onCreate.
open class NewObradexApplication : Hilt_NewObradexApplication() {

    @Inject
    lateinit var preferences: NewPreferencesManager

    @Inject
    lateinit var bindingComponentProvider : Provider<BindingComponentBuilder>

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var billingClient: BillingClientObserver

    // Started activities, counted by app.base.BaseActivity in onStart and onStop.
    var activityCount: Int = 0

    // Set by app.base.BaseActivity when the last activity stops; zero until the app first goes to
    // the background.
    var lastBackgroundTimeInMillis: Long = 0L

    // Skips the next refresh on return to the foreground; app.base.BaseActivity resets it.
    var skipForegroundRefresh: Boolean = false

    // After this long in the background (10 minutes, the threshold of app.base.BaseActivity's own
    // example), BaseActivity restarts the app from its launcher activity on return.
    var restartThresholdMillis: Long = 600_000L

    // After this long in the background, app.base.BaseActivity asks for an interstitial on return
    // ("showAdAfterBack").
    var adAfterBackThresholdMillis: Long = 5 * 60 * 1000L

    // Remote Config for the callers that need it directly; null when Firebase is not set up.
    var remoteConfig: FirebaseRemoteConfig? = null

    override fun onCreate() {
        // Before super.onCreate(): Hilt injects there, and FirebaseManager reads Remote Config as
        // soon as it is built, which needs the default FirebaseApp.
        initFirebase()
        super.onCreate()
        // Runs first, before anything inflates a binding layout, and after super.onCreate(), where
        // Hilt fills the injected fields this reads.
        setDataBindingProvider()
        preloadPreferences()
        initDependencies()
        // Runs after initDependencies, which sets up the legacy preferences read here.
        applyDarkModeSetting()
        initBillingClient()
        initNotificationChannels()
        initAdjust()
        AnalyticsUtil.firebaseAnalyticsViewEvent(this, "app_open", null)
        AnalyticsUtil.chartBeatInit(this)
        // WebView contents can be inspected remotely only in debug builds.
        if (Utils.isDebugMode()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        initOneTrust()
        remoteConfig = try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Called by app.base.BaseActivity when the app comes back to the foreground: the Remote Config
     * values read at start are read again in the background. With [reloadContent] the main page is
     * also marked for a reload (AppState.refreshing), which the next started activity picks up.
     */
    fun refreshOnForeground(reloadContent: Boolean) {
        if (reloadContent) {
            AppState.instance.refreshing = true
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            AppUtil.initBrightspotEnable(firebaseManager)
            AppUtil.initHeydayEnable(firebaseManager)
            AppUtil.initDebtVals(firebaseManager)
            AppUtil.initPayerSplashVals(firebaseManager)
            AppUtil.initBackgroundInterstitialVals(firebaseManager)
            AppUtil.initStageModeUrlVals(firebaseManager)
        }
    }

    override fun onAppPause() {
    }

    override fun onAppResume() {
    }

    /**
     * The default FirebaseApp from the app's resources (google_app_id ...), once per process; the
     * manifest has no Firebase init provider to do it.
     */
    private fun initFirebase() {
        try {
            if (FirebaseApp.getApps(this).isEmpty()) {
                FirebaseApp.initializeApp(this)
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Firebase init failed", e)
        }
    }

    private fun preloadPreferences() {
        // Runs asynchronously, so onCreate returns before the preload finishes.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            preferences.preload()
        }
    }

    private fun applyDarkModeSetting() {
        // Following the system wins over the explicit darkMode flag; if neither is set, dark mode
        // is turned off.
        if(Preferences.getInstance().getBooleanPreference("darkModeFromSystem", false)){
            DarkModeUtil.followSystemDarkMode()
        } else if (Preferences.getInstance().getBooleanPreference("darkMode", false)) {
            DarkModeUtil.enableDarkMode()
        } else {
            DarkModeUtil.disableDarkMode()
        }
    }

    private fun initNotificationChannels() {
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val sound  = Uri.parse("android.resource://" + this.packageName + "/" + R.raw.sound)
        val attr = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
        // Android keeps a channel's sound and importance once created, so changing them here needs
        // a new channel ID.
        var channel = NotificationChannel(CHANNEL_SOUND, getString(R.string.push_channel_name_sound), NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(sound, attr)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)

        channel = NotificationChannel(CHANNEL_NO_SOUND, getString(R.string.push_channel_name_nosound), NotificationManager.IMPORTANCE_HIGH)
        // Silent channel; vibration is still enabled below.
        channel.setSound(null, null)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)

        channel = NotificationChannel(CHANNEL_LARGE_TEXT_SOUND, getString(R.string.push_channel_name_long_text_sound), NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(sound, attr)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)

        channel = NotificationChannel(CHANNEL_LARGE_TEXT_NO_SOUND, getString(R.string.push_channel_name_long_text_nosound), NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(null, null)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    private fun initDependencies() {
        AppUtil.initLegacyPreferences(applicationContext)
        AppUtil.initSSLContext(applicationContext)
        AppUtil.initSDKs(this)

        // These run one after another in the background; onCreate does not wait for them to
        // finish.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            AppUtil.initBrightspotEnable(firebaseManager)
            AppUtil.initHeydayEnable(firebaseManager)
            AppUtil.initDebtVals(firebaseManager)
            AppUtil.initPayerSplashVals(firebaseManager)
            AppUtil.initBackgroundInterstitialVals(firebaseManager)
            AppUtil.initStageModeUrlVals(firebaseManager)

        }
    }

    /**
     * Only failures are logged; success needs no action.
     */
    private fun initOneTrust() {
        val instance = OTPublishersHeadlessSDK(this)
        instance.startSDK(
            "cdn.cookielaw.org",
            "00000000-0000-0000-0000-000000000000",
            "en",
            null,
            false,
            object: OTCallback{
                override fun onFailure(otErrorResponse: OTResponse) {
                    Log.e(LOG_TAG,otErrorResponse.toString())
                }
                override fun onSuccess(otSuccessResponse: OTResponse) {
        }})
    }

    private fun initBillingClient() {
        // The billing observer follows the whole process's foreground/background state, not any
        // single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClient)
    }

    private fun initAdjust() {
        // Any exception, such as a missing token, is ignored so that startup continues without
        // Adjust.
        try {
            val key = getString(R.string.adjust_token)
            val config = AdjustConfig(this, key, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.VERBOSE)
            Adjust.initSdk(config)
        } catch (e: Exception) {
        }
    }

    private fun setDataBindingProvider() {
        // Each get() builds a new component; it becomes the default for every DataBindingUtil call
        // that is not given one explicitly.
        val component = EntryPoints.get(bindingComponentProvider.get().build(), BindingEntryPoint::class.java)
        DataBindingUtil.setDefaultComponent(component)
    }

    companion object {
        private const val CHANNEL_SOUND = "HDC_CHANNEL_sound"
        private const val CHANNEL_LARGE_TEXT_SOUND = "HDC_LARGE_TEXT_CHANNEL_sound"
        private const val CHANNEL_NO_SOUND = "HDC_CHANNEL_NO_SOUND"
        private const val CHANNEL_LARGE_TEXT_NO_SOUND = "HDC_LARGE_TEXT_CHANNEL_NO_SOUND"
        /**
         * The fully qualified class name.
         */
        val LOG_TAG: String = NewObradexApplication::class.java.name
    }
}
