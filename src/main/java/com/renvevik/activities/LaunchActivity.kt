/*
 * Runs the app's launch screen. It shows a splash, tells a cold start from a warm relaunch, a push
 * open or a deep link, and ends by forwarding to NewMainActivity with the chosen article, section
 * or screen as extras, or by handing the link to Chrome. On a cold start, onCreate sets up
 * analytics, ads, sign-in and Remote Config, then calls fetchMainPageData. Only a successful load
 * stores the page in AppState, after which applyConfig reads its config, syncPushTags merges push
 * tags and handlePushIntent reads the pending push before goToMainScreen runs. The process-wide
 * isAppAlreadyRunning flag picks the path, and the push*, isDeepLinking, openScreen and
 * dynamicLinkSectionUrl fields carry state from the parsing methods to goToMainScreen.
 */
package com.renvevik.activities

import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.config.SubscriptionAction
import app.inapp.TypedDelegate
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PendingPurchasesParams
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import com.ralsalix.android.adbuilder.DMPAdBuilder
import com.renvevik.controller.AppState
import com.renvevik.controller.GetShabatTimesAsyncTask
import com.renvevik.controller.MainController
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.PushMessage
import com.jalrevel.obradex.R
import com.renvevik.objects.BiData
import com.renvevik.objects.Config
import com.renvevik.objects.LiveBlogBlockSettings
import com.renvevik.objects.MyObradexSetting
import com.renvevik.objects.Popup
import com.renvevik.util.CommonUtils
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.JSONParserUtil
import com.renvevik.util.Utils
import com.renvevik.util.NetworkHelper
import com.renvevik.viewmodel.AnalyticsViewModel
import com.renvevik.viewmodel.AuthorViewModel
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.NotificationViewModel
import com.renvevik.viewmodel.ResubscribeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * Entry activity for launches. It also implements PurchasesUpdatedListener because applyConfig
 * passes this activity to the BillingClient builder as its purchase listener.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity(), PurchasesUpdatedListener {
    /**
     * Process-wide singleton shared with the rest of the app. fetchMainPageData stores the main
     * page here, and applyConfig and handleDeepLink read its config back.
     */
    val appState = AppState.getInstance()

    /**
     * Activity-scoped view models. The viewModels() delegate creates each one lazily on first use,
     * and each is kept across configuration changes.
     */
    private val articlesViewModel: GetArticlesViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val authorViewModel: AuthorViewModel by viewModels()
    private val resubscribeViewModel: ResubscribeViewModel by viewModels()
    private val financeViewModel: FinanceViewModel by viewModels()

    /**
     * Lenient decoder used by sendPushAnalytics and by the companion's Remote Config callback.
     * Unknown keys are skipped and alternative names are accepted. coerceInputValues turns a null
     * or unknown enum value for a non-nullable property that has a default into that default
     * instead of failing, and encodeDefaults writes default values when encoding.
     */
    val json = Json {
        ignoreUnknownKeys = true
        useAlternativeNames = true
        coerceInputValues = true
        encodeDefaults = true
    }
    /**
     * Set by handlePushIntent or handleDeepLink and sent as an extra by goToMainScreen. The push
     * keys fullScreenArticle and fullScreenStaticArticle give it a STATIC- prefix. A legacy deep
     * link gives the matched id, such as 1.12345, and other article links give the whole
     * normalized URL.
     */
    var pushArticleId: String? = null
    /**
     * Filled only by a push whose key is neither an article key nor openScreen: the key becomes
     * pushSectionName and its value becomes pushSectionId.
     */
    var pushSectionId: String? = null
    var pushSectionName: String? = null
    var launchState: InterstitialAd? = null
    @JvmField var splashLoaded = false
    /**
     * isDeepLinking, openScreen and dynamicLinkSectionUrl describe the target for NewMainActivity.
     * handleDeepLink and the openScreen push key set them together, and dynamicLinkSectionUrl is
     * cleared whenever openScreen is chosen.
     */
    var isDeepLinking = false
    /**
     * Set once handleDeepLink has passed the link to Chrome and finished. From then on,
     * goToMainScreen returns without starting anything.
     */
    var redirectedToBrowser = false
    var dynamicLinkSectionUrl: String? = null
    /**
     * Performance trace started on the cold path of onCreate. showDataFailedDialog records a
     * Data_Failed metric on it and stops it.
     */
    var launchTrace: Trace? = null
    var openScreen: String? = null
    var dAcademyAccess = false

    /**
     * Required by PurchasesUpdatedListener, since this activity is the listener given to the
     * BillingClient in applyConfig. Purchase updates get no handling here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase?>?) {
    }

    /**
     * Shared by both buttons of the failure dialog. Retry calls fetchMainPageData again, which
     * observes a new request. Giving up clears isAppAlreadyRunning before finishing, so the next
     * launch in this process runs the full cold-start init instead of the warm shortcut.
     */
    val dialogClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            try {
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> fetchMainPageData()
                    DialogInterface.BUTTON_NEGATIVE -> {
                        isAppAlreadyRunning = false
                        finish()
                    }
                }
            } catch (ignored: Exception) {
            }
        }

    /**
     * Reads a push payload from the PUSH_RECEIVE_EVENT extra and turns it into launch state: an
     * article id, a section, an openScreen target or an immediate PaywallActivity start, plus
     * analytics and the pushPaywall preference. fromNewIntent only goes into the log. Warm push
     * launches and onNewIntent call it directly. On a cold start it runs only later, from
     * syncPushTags or the cached-data branch of fetchMainPageData, so the push is applied once
     * main page data is in place.
     */
    fun handlePushIntent(intent: Intent?, fromNewIntent: Boolean) {
        if (intent == null) return

        // Handle Push Notification Data
        if (intent.hasExtra("PUSH_RECEIVE_EVENT")) {
            val message = intent.extras!!.getString("PUSH_RECEIVE_EVENT")
            // The helper's result is read through its key and val entries. A null or empty result
            // skips all routing below, but the paywall flag further down is still read from the
            // message.
            val keyVal = CommonUtils.parseFirstJsonEntry(message, "userdata")

            try {
                NetworkHelper.sendLog(
                    this@LaunchActivity, "INFO",
                    "App Opened From Push (fromNewIntent: $fromNewIntent) : $message"
                )
            } catch (ignored: Exception) {
            }
            // Stored as Date.toString() text in the device's default time zone, not as a number.
            UserPreferences.getInstance().saveString("lastPushOpenDate", Date().toString())

            if (keyVal != null && keyVal.size > 0) {
                var key = keyVal["key"]
                var value = keyVal["val"]

                if (key != null) {
                    try {
                        // A key of default wraps another JSON object in its value. Backslashes are
                        // removed from that value before it is parsed again, and the inner entry's
                        // key and val replace the outer ones. A failed inner parse keeps key as
                        // default, which then falls through to the section branch.
                        if (key.equals("default", ignoreCase = true)) {
                            val keyVal2 = CommonUtils.parseFirstJsonEntry(value?.replace("\\", ""), null)
                            if (keyVal2 != null && keyVal2.size > 0) {
                                key = keyVal2["key"]
                                try {
                                    value = keyVal2["val"]
                                } catch (ignore: Exception) {
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }

                // An empty key counts as an article push too. The two fullScreen keys prefix the
                // value with STATIC-, so a value of 987 gives pushArticleId STATIC-987.
                if (key != null && ((key == "") || key == "articleID" || key == "articleUrl" || key == "article" || key == "fullScreenArticle" || key == "fullScreenStaticArticle")) {
                    //article
                    if (key == "fullScreenArticle" || key == "fullScreenStaticArticle") {
                        pushArticleId = "STATIC-" + value
                    } else {
                        pushArticleId = value
                    }
                    try {
                        val params = Bundle()
                        // The analytics URL keeps the id unchanged when it already contains the
                        // base URL. Otherwise it is the base URL plus a slash plus the id; for
                        // example, STATIC-987 becomes the base URL followed by /STATIC-987.
                        val articleUrl =
                            if ((pushArticleId != null) && pushArticleId!!.contains(getString(R.string.obradex_base_url))
                            ) pushArticleId
                            else getString(R.string.obradex_base_url) + "/" + pushArticleId
                        params.putString("article_url", articleUrl)
                        Utils.firebaseAnalytics(this, "Push_Article", params)
                    } catch (ignored: Exception) {
                    }
                    try {
                        NetworkHelper.sendLog(
                            this, "INFO",
                            "checkMessage : pushArticleId = " + pushArticleId
                        )
                    } catch (ignored: Exception) {
                    }
                    // Category 1 marks an article push and uses the value as the label. The other
                    // branches send category 2 with the key as the label.
                    sendPushAnalytics("1", value, message)
                } else if ((key != null) && key.equals("openScreen", ignoreCase = true)) {
                    // value may be null here. Kotlin's equals with ignoreCase on a null receiver
                    // is false against a non-null string, so a missing value opens nothing but
                    // still sends analytics below.
                    if (value.equals("paywall", ignoreCase = true)) {
                        // paywall opens PaywallActivity on top right away. specialOffer only
                        // records the target, so goToMainScreen passes it on later.
                        try {
                            val i3 = Intent(this@LaunchActivity, PaywallActivity::class.java)
                            i3.putExtra("pageType", "home")
                            startActivity(i3)
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_fade_out)
                            Utils.sendFirebaseAnalyticsEvent(
                                this,
                                "purchase_event",
                                "Purchase",
                                "Purchase Page Push",
                                null
                            )
                        } catch (ignored: Exception) {
                        }
                    } else if (value.equals("specialOffer", ignoreCase = true)) {
                        try {
                            isDeepLinking = true
                            openScreen = "special-offer"
                            dynamicLinkSectionUrl = null
                        } catch (ignored: Exception) {
                        }
                    }
                    sendPushAnalytics("2", key, message)
                } else if (key != null) {
                    // Any other key is treated as a section: the key is its name and the value is
                    // its id.
                    pushSectionName = key
                    pushSectionId = value
                    sendPushAnalytics("2", key, message)
                }
            }

            // This runs independently of the routing above. The whole message is parsed again, and
            // its top-level paywall field decides pushPaywall. A missing field, a null message or
            // a parse failure leaves paywallData null and stores false; only a trimmed,
            // case-insensitive true stores true.
            var paywallData: String? = null
            try {
                val obj = JSONObject(message!!)
                paywallData = obj.getString("paywall")
            } catch (ignored: Exception) {
            }

            if (paywallData != null) {
                if (paywallData.trim { it <= ' ' }.equals("true", ignoreCase = true)) {
                    UserPreferences.getInstance().saveBoolean("pushPaywall", true)
                } else {
                    UserPreferences.getInstance().saveBoolean("pushPaywall", false)
                }
            } else {
                UserPreferences.getInstance().saveBoolean("pushPaywall", false)
            }
        }

        // Removes the push extra from the activity's own intent, so later calls with getIntent(),
        // from syncPushTags or fetchMainPageData, do not handle the same push twice. After
        // setIntent in onNewIntent, or on a warm push in onCreate, the current intent is the one
        // just read, so its extra is cleared here.
        val currentIntent = getIntent()
        if (currentIntent.hasExtra("PUSH_RECEIVE_EVENT")) {
            currentIntent.removeExtra("PUSH_RECEIVE_EVENT")
        }
        setIntent(currentIntent)
    }

    /**
     * Requests the main page for the app and decides how the launch ends. A success with news
     * items stores the page and proceeds to the main screen with source 1. Any other emission
     * shows the retry dialog when mainPageDataLocal has never been set on this device. Otherwise
     * it handles the push and proceeds with source 0. Each call adds a new observer tied to this
     * activity's lifecycle.
     */
    fun fetchMainPageData() {
        articlesViewModel
            .getMainPageData(HtzAppUtils.getBaseUrlWithFallback(resources, false) + "/?_app=true")
            .observe(this) { result ->
                val resultItem = result
                if ((resultItem != null
                                && resultItem.status == ResultItem.Status.SUCCESS
                                && resultItem.data!!.hasNewsItem())
                ) {
                    // This preference persists across launches, and it is what lets later failures
                    // skip the dialog.
                    UserPreferences.getInstance().saveBoolean("mainPageDataLocal", true)
                    // Must run before applyConfig, which reads appState.mainPageData.config. A
                    // later deep link in this process also takes its exclusions from this stored
                    // config.
                    appState.storeMainPageData(resultItem.data!!)
                    // The Compose drawer lays out the menu from these items.
                    com.renvevik.controller.MenuController.instance.setMenuItems(resultItem.data!!.navigationItems)
                    // loadLegacyData only starts background loads and returns. applyConfig ends in
                    // syncPushTags, which handles any pending push, so pushArticleId and the other
                    // fields are set before goToMainScreen reads them.
                    loadLegacyData()
                    applyConfig()
                    // Every successful load puts a new ad builder into AppState, replacing any
                    // earlier one.
                    appState.adBuilder = DMPAdBuilder(this@LaunchActivity, getString(R.string.idx_provider_id), "YOUR_DMP_APP_ID", "5.0.12")
                    try {
                        NetworkHelper.sendLog(
                            this@LaunchActivity, "INFO",
                            "firebaseDbFullyRead & firebaseDbPaywallRead = true"
                        )
                    } catch (ignored: Exception) {
                    }

                    UserPreferences.getInstance().saveBoolean("fbreadaftercrash", true)
                    goToMainScreen(1)
                } else {
                    if (!UserPreferences.getInstance().getBoolean("mainPageDataLocal", false)) {
                        showDataFailedDialog()
                    } else {
                        handlePushIntent(getIntent(), false)
                        goToMainScreen(0)
                    }
                }
            }
    }

    /**
     * The legacy screens read the same main page in the legacy form, MainController's map
     * (MainActivity's pages and drawer, TickerFragment's flashes), and the Shabbat times that
     * GetShabatTimesAsyncTask keeps in MainController (ShabatTimesActivity): both load in the
     * background while the main screen opens.
     */
    private fun loadLegacyData() {
        // The same URL as fetchMainPageData. It is fetched a second time and parsed into the
        // legacy map on a plain thread.
        val url = HtzAppUtils.getBaseUrlWithFallback(resources, false) + "/?_app=true"
        val arrayName = getString(R.string.articles_json_array)
        val res = applicationContext.resources
        Thread {
            @Suppress("UNCHECKED_CAST")
            val map = JSONParserUtil.getObjectFromJson(res, url, arrayName, true, true) as HashMap<String, Any>
            if (map.isNotEmpty()) MainController.instance.mainPageDataMap = map
        }.start()
        GetShabatTimesAsyncTask(applicationContext).execute(getString(R.string.shabat_times_url))
    }

    /**
     * Starts NewMainActivity with every launch field as an extra, then finishes this activity.
     * source appears only in the log: 0 after a failed load with earlier data, 1 after a fresh
     * load, 2 from onResume, and 99 from warm push, deep-link and new-intent launches.
     */
    fun goToMainScreen(source: Int) {
        if (redirectedToBrowser) return
        Log.d("BUGTEST", "LaunchActivity goToMainScreen")
        try {
            NetworkHelper.sendLog(
                this, "INFO",
                "goToMainScreen : source = " + source + ", pushArticleId = " + pushArticleId
            )
        } catch (ignored: Exception) {
        }
        val intent = Intent(this, NewMainActivity::class.java)
        intent.putExtra("fromHome", true)
        intent.putExtra("pushArticleId", pushArticleId)
        intent.putExtra("pushSectionId", pushSectionId)
        intent.putExtra("pushSectionName", pushSectionName)
        intent.putExtra("isDeepLinking", isDeepLinking)
        intent.putExtra("openScreen", openScreen)
        intent.putExtra("dynamicLinkSectionUrl", dynamicLinkSectionUrl)
        Log.e("Test", "TESTESTEST: Before Finish Launch - " + Date())
        startActivity(intent)
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        finish()
    }

    /**
     * Reached only when no main page load has ever succeeded on this device. It stops launchTrace,
     * which is set only on the cold path of onCreate, then offers retry or exit through
     * dialogClickListener. The message depends on whether the device is online at that moment.
     */
    fun showDataFailedDialog() {
        launchTrace!!.incrementMetric("Data_Failed", 1)
        launchTrace!!.stop()
        try {
            val errorString =
                if (!Utils.isOnline(this.getBaseContext())) (getString(R.string.no_network_dialog)
                ) else (getString(
                    R.string.error_loading_homepage
                ))

            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setMessage(errorString).setPositiveButton(
                getString(R.string.retry), dialogClickListener
            ).setNegativeButton(getString(R.string.no), dialogClickListener)
            val myDialog = alertDialog.create()
            myDialog.show()
            // Button typefaces are set after show(), because AlertDialog's getButton returns null
            // until the dialog has been shown.
            val typeface = FontUtil.getTypeface(this, R.font.app_font_regular)
            myDialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = typeface
            myDialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typeface
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends the push_event analytics event. When the raw message is present, it also decodes the
     * message as PushMessage and reports its userdata article id and its title through
     * analyticsViewModel.
     */
    fun sendPushAnalytics(category: String, label: String?, message: String?) {
        Utils.sendFirebaseAnalyticsEvent(this, "push_event", "Push", category, label)
        if (message != null) {
            val pushMessage = json.decodeFromString(PushMessage.serializer(), message)
            val userdata = pushMessage.userdata
            analyticsViewModel.sendPushInfo(userdata?.articleId, pushMessage.title)
        }
    }

    /**
     * Chooses one of three paths from the process-wide isAppAlreadyRunning flag and the intent. A
     * plain launcher start of a running app jumps back to NewMainActivity. A warm push or VIEW
     * link is parsed and forwarded at once. A first launch in the process runs the full init,
     * ending in fetchMainPageData.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        Log.d("DeepLinkCheck", "isAppAlreadyRunning = $isAppAlreadyRunning")

        if (isAppAlreadyRunning &&
            intent.action == Intent.ACTION_MAIN &&
            !intent.hasExtra("PUSH_RECEIVE_EVENT")
        ) {
            // Warm start, not triggered by push or deep link
            Log.d("LaunchFlow", "Warm start from launcher. Finishing LaunchActivity immediately.")
            // CLEAR_TOP closes any activities above an existing NewMainActivity in its task. No
            // splash, data load or push handling happens on this path.
            val i = Intent(this, NewMainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            finish()
            return
        }

        if (isAppAlreadyRunning) {
            if (intent.hasExtra("PUSH_RECEIVE_EVENT")) {
                // Cleared first so an id from an earlier launch in this process does not carry
                // into this one. handlePushIntent also removes the extra from this intent.
                pushArticleId = null
                handlePushIntent(intent, true)
                goToMainScreen(99)
                finish()
                return
            }
            if (Intent.ACTION_VIEW == intent.action && intent.dataString != null) {
                this.pushArticleId = null
                // If the link goes to Chrome, redirectedToBrowser is set, so goToMainScreen
                // returns at once and the finish below ends this activity.
                handleDeepLink(intent)
                goToMainScreen(99)
                finish()
                return
            }
        } else {
            // The flag lives in the companion object, so it lasts as long as the process. Only the
            // first LaunchActivity in a process runs the full init below; a new process starts
            // with it false again. A launch that ends without opening the main screen sets it back
            // to false.
            isAppAlreadyRunning = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Edge-to-edge layout is applied only from API 29 on; older versions keep the
                // default window.
                com.renvevik.util.WindowUtil.applyEdgeToEdge(window)
            }
            
            Log.d("BUGTEST", "LaunchActivity OnCreate")
            try {
                NetworkHelper.sendLog(
                    this@LaunchActivity, "INFO",
                    "Launce OnCreate : splashLoaded = $splashLoaded"
                )
            } catch (ignored: Exception) {
            }

            // The Splash composable is the only UI this activity shows; the activity closes when
            // goToMainScreen or a dialog button runs.
            setContent {
                Splash()
            }
            
            // Resets AppState's counters for a fresh process. Preferences get their context next,
            // before any preference is read on this path.
            appState.setAdCounter(-1)
            appState.flags = 0
            UserPreferences.getInstance().setContext(applicationContext)
            try {
                // Ad SDK initialization failures are swallowed, so the launch goes on without ads.
                MobileAds.initialize(this, MobileAdsInitListener())
            } catch (ignored: Exception) {
            }

            // The set of popped live-blog items is emptied on every cold start, so each item may
            // show again in a new process.
            UserPreferences.getInstance().saveStringSet("breakingNewsLiveBlogPoppedArray", HashSet<String?>())
            dAcademyAccess = UserPreferences.getInstance().preferences.getBoolean("dAcademyAccess", false)
            // Runs 500 ms later on the main thread. A purchase status left by an earlier session
            // is sent once as an af_app_launch payload, with its name under eventName. The status
            // and the stored transaction id are then cleared, so the next launch sends nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    AppsFlyerStoreKeysHolder.refresh()
                    notificationViewModel.getAppFlyerDeviceKeys()

                    val appFlyerPurchaseStatus = UserPreferences.getInstance()
                        .getStringWithDefault("appFlyerPurchaseStatus", "")
                    if (appFlyerPurchaseStatus != "") {
                        val params: MutableMap<String, Any?> = HashMap()
                        params.put("eventName", appFlyerPurchaseStatus)
                        AppsFlyerStoreKeysHolder.storeAppFlyerPayload(
                            params, "af_app_launch", ""
                        )
                        UserPreferences.getInstance()
                            .saveString("requestBuyOrResubscribeTransactionId", "")
                        UserPreferences.getInstance().removeKey("appFlyerPurchaseStatus")
                    }
                } catch (ignored: Exception) {
                }
            }, 500)

            // Authors followed for push are stored as strings. Entries containing 1. are
            // old-format ids; for example, 1.234##Name gives the id 1.234. All ids go to the
            // server in one comma-joined request. The returned map's keys are added to the other
            // entries and saved, replacing the stored set. If the request gives no data, the
            // stored set stays as it was.
            val pushAuthorsArray: HashSet<String?>? =
                UserPreferences.getInstance().getStringSet("pushAuthors") as HashSet<String?>?
            val value =
                authorViewModel
            if (pushAuthorsArray != null) {
                try {
                    if (!pushAuthorsArray.isEmpty()) {
                        // Authors stored with an id ("1.xxx##name") are converted; the rest are kept as they are
                        val authorsids: HashSet<String> = HashSet()
                        val listNoId: HashSet<String?> = HashSet()
                        for (author in pushAuthorsArray) {
                            if (author != null) {
                                if (author.contains("1.")) authorsids.add(
                                    author.split("##".toRegex())[0]
                                )
                                else listNoId.add(author)
                            }
                        }

                        if (!authorsids.isEmpty()) {
                            val joinedAuthorIds = authorsids.joinToString(",")

                            value.getAuthorsConvertList(
                                resources, joinedAuthorIds
                            ).observe(this) { result ->
                                try {
                                    val resultVar = result as ResultItem<Map<String, Any?>>?
                                    val model = resultVar?.data
                                    val newEntries = model?.keys
                                    if (newEntries != null) {
                                        listNoId.addAll(newEntries)
                                        UserPreferences.getInstance().saveStringSet("pushAuthors", listNoId)
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            // A VIEW link that starts the process: its article or screen is forwarded by
            // goToMainScreen, or the link goes to the browser and the init below is skipped.
            handleDeepLink(intent)
            if (redirectedToBrowser) isAppAlreadyRunning = false
            if (!redirectedToBrowser) {
                // Everything from here runs only when the link stayed in the app.
                FirebaseAnalytics.getInstance(this).logEvent("app_open", Bundle())
                try {
                    val appsFlyer = AppsFlyerLib.getInstance()
                    // The SDK is initialized with the app's key from resources and started.
                    // Collection of IMEI and Android ID is turned off after start, and any SDK
                    // exception is swallowed.
                    appsFlyer.init(getString(R.string.apps_flyer_id), null, getApplicationContext())
                    appsFlyer.start(getApplicationContext())
                    appsFlyer.setCollectIMEI(false)
                    appsFlyer.setCollectAndroidID(false)
                } catch (ignored: Exception) {
                }
                launchTrace = FirebasePerformance.getInstance().newTrace("launch_trace")
                launchTrace!!.start()

                try {
                    val mFirebaseRemoteConfig: FirebaseRemoteConfig =
                        FirebaseRemoteConfig.getInstance()
                    // A minimum fetch interval of 1 second lets any fetch refresh values almost at
                    // once. activate() makes the most recently fetched values live. Its listener
                    // is scoped to this activity and is removed when the activity stops, so if the
                    // activity stops first the values are not copied on this launch.
                    val b = FirebaseRemoteConfigSettings.Builder()
                    val configSettings =
                        b.setMinimumFetchIntervalInSeconds(1L).build()

                    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                    mFirebaseRemoteConfig.activate().addOnCompleteListener(
                        this
                    ) { task ->
                        onRemoteConfigFetched(
                            mFirebaseRemoteConfig, this@LaunchActivity, task
                        )
                    }
                } catch (ignored: Exception) {
                }

                val openConfigRef = CommonUtils.database.reference

                try {
                    Log.e("Test", "TESTESTEST: Before DB - " + Date())
                    // Both flags are reset to false before sign-in, so values from an earlier
                    // launch do not carry over. Sign-in is tried only when a non-blank device id
                    // is stored, with an account name built from that id.
                    UserPreferences.getInstance().saveBoolean("firebaseDbOnBRead", false)
                    UserPreferences.getInstance().saveBoolean("firebaseDbRegWallRead", false)
                    val androidUservalue =
                        UserPreferences.getInstance().getStringValue("deviceAndroidId")

                    if ((androidUservalue != null) && !androidUservalue.trim { it <= ' ' }
                            .equals("")) {
                        val androidUserEmailId = "$androidUservalue@news.example"
                        val auth = FirebaseAuth.getInstance()
                        auth.signInWithEmailAndPassword(
                            androidUserEmailId, "YOUR_PASSWORD"
                        ).addOnCompleteListener(
                                TypedDelegate(18, auth, openConfigRef)
                            )
                    }
                } catch (ignored: Exception) {
                }

                // Called without waiting for the asynchronous setup above; its observer alone
                // decides how the launch ends.
                fetchMainPageData()

                // The advertising id call blocks, so it runs in a coroutine off the main thread.
                // When one of the listed I/O or Play services failures occurs, nothing is saved.
                GlobalScope.launch {
                    try {
                        val adInfo: AdvertisingIdClient.Info? =
                            AdvertisingIdClient.getAdvertisingIdInfo(this@LaunchActivity)
                        UserPreferences.getInstance()
                            .saveBoolean("limitedAdTracking", adInfo!!.isLimitAdTrackingEnabled)

                        UserPreferences.getInstance().saveString("GAID", adInfo.id)
                    } catch (e: IOException) {
                    } catch (e: GooglePlayServicesNotAvailableException) {
                    } catch (e: IllegalStateException) {
                    } catch (e: GooglePlayServicesRepairableException) {
                    }
                }

                // Both preferences are reset on every cold start.
                UserPreferences.getInstance().saveBoolean("showSpecialOfferFromReturn", true)
                UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", false)

                // Expired notifications are purged once per cold start.
                notificationViewModel.deleteExpiredNotifications()

                try {
                    // A one-time reset: the first cold start that finds the flag false clears
                    // lastReadArticlesList and sets the flag, after which this block does nothing.
                    val lastReadArticlesResetKey = "lastReadArticlesReset"
                    val lastReadArticlesResetValue: Boolean =
                        UserPreferences.getInstance().preferences.getBoolean(
                            lastReadArticlesResetKey,
                            false
                        )
                    if (!lastReadArticlesResetValue) {
                        UserPreferences.getInstance().removeKey("lastReadArticlesList")
                        UserPreferences.getInstance().saveBoolean(lastReadArticlesResetKey, true)
                    }
                } catch (ignored: Exception) {
                }


                if (UserPreferences.getInstance().hasFlag("ResubscribePayed")) {
                    try {
                        // A missing start time reads as 0, which clears the flag at once.
                        // Otherwise the flag is cleared once 86,400,000 ms have passed; a timer
                        // started at 1,000,000 ms clears from 87,400,000 ms on.
                        val saveTime =
                            UserPreferences.getInstance().preferences.getLong("ResubscribePayedTimerStart", 0)
                        if (System.currentTimeMillis() >= (saveTime + (24 * 60 * 60 * 1000))) { //validate 24h has passed
                            UserPreferences.getInstance().saveBoolean("ResubscribePayed", false)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Handles a new intent delivered to this activity while it exists. It replaces the stored
     * intent so handlePushIntent clears the extra on the right one, resets pushArticleId, and
     * forwards right away with source 99, without waiting for data. Only push extras are read
     * here.
     */
    public override fun onNewIntent(intent: Intent) {
        Log.d("BUGTEST", "LaunchActivity onNewIntent")
        try {
            NetworkHelper.sendLog(
                this@LaunchActivity, "INFO",
                "Launch OnNewIntent : splashLoaded = $splashLoaded"
            )
        } catch (ignored: Exception) {
        }

        super.onNewIntent(intent)
        setIntent(intent)

        pushArticleId = null
        handlePushIntent(intent, true)
        goToMainScreen(99)
    }

    public override fun onResume() {
        super.onResume()
        try {
            val resolvedValue = TypedValue()
            theme.resolveAttribute(
                R.attr.neutralBlack,
                resolvedValue, true
            )
            // The status bar takes the color that the current theme resolves for neutralBlack. Any
            // failure leaves the bars unchanged.
            applyStatusBarColor(getColor(resolvedValue.resourceId))
            updateNavigationBarColor()
        } catch (ignored: Exception) {
        }

        try {
            NetworkHelper.sendLog(
                this@LaunchActivity, "INFO",
                "Launch OnResume : splashLoaded = $splashLoaded"
            )
        } catch (ignored: Exception) {
        }

        if (splashLoaded) {
            goToMainScreen(2)
        }
    }

    //Deep Links
    fun handleDeepLink(intent: Intent) {
        // Turns a VIEW intent's data into either a Chrome handoff or launch fields: an openScreen
        // target, a special offer, a writer or section URL, or an article id. Only VIEW intents
        // with data are read. Every exception is swallowed, including Chrome not being installed:
        // startActivity then throws before finish and the flag, and the launch continues as
        // normal.
        try {
            // Get the action from the intent
            val action = intent.action

            // Get the data associated with the action
            var data = intent.dataString

            // Check if the action and data are valid for deep linking
            if (Intent.ACTION_VIEW == action && data != null) {

                // Links that contain the app's scheme string, matched case-insensitively, are
                // rewritten into web URLs. If the link also contains obradex_gl, the scheme string
                // becomes https; otherwise it becomes the full base URL.
                if (data.contains(getString(R.string.obradex_string), ignoreCase = true)) {
                    if (data.contains(getString(R.string.obradex_gl))) data = data.replace(
                        getString(R.string.obradex_string), "https", true
                    )
                    else data = data.replace(
                        getString(R.string.obradex_string), getString(R.string.obradex_base_url),
                        true
                    )


                    // An obradex_gl link with no www is switched to the www base URL, unless it
                    // contains obradex_english_com_url.
                    if (!data.contains(getString(R.string.obradex_english_com_url))
                        && (data.contains(getString(R.string.obradex_gl))
                                && !data.contains("www"))
                    ) data = data.replace(
                        getString(R.string.obradex_gl),
                        getString(R.string.obradex_www_base_url), true
                    )


                    // The query is dropped only for these rewritten links. Other links keep
                    // theirs, which matters for the _app=true check further down.
                    if (data.contains("?")) {
                        data = data.substring(0, data.indexOf("?"))
                    }
                }


                // Exclusions come from the main-page config already held in AppState, which is
                // null until a load has succeeded in this process (a cold start: no exclusions).
                val config = appState.mainPageData?.config
                var bypass = false
                // A comma-separated list, and each entry is matched as a substring. A link
                // containing any entry goes to the browser even on the app's own host. Entries are
                // not trimmed, so a space after a comma becomes part of the next entry.
                val bypassDeeplinkUrls: Array<String>? =
                    if (config != null && config.androidDeeplinkExclusions != null)
                        config.androidDeeplinkExclusions!!.split(",").toTypedArray()
                        else null

                if (bypassDeeplinkUrls != null) {
                    for (url in bypassDeeplinkUrls) {
                        if (data.contains(url)) {
                            bypass = true
                            break
                        }
                    }
                }

                // A link goes to Chrome unless it carries openScreen: or is on the obradex_gl host
                // and not excluded.
                if (!data.contains("openScreen:") &&
                    ((!data.contains(getString(R.string.obradex_gl))) || bypass)
                ) {
                    // Open in Chrome browser
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(data)
                    // setPackage pins the intent to Chrome. finish is called before the flag is
                    // set, and goToMainScreen later returns early because of the flag.
                    browserIntent.setPackage("com.android.chrome")

                    startActivity(browserIntent)
                    finish()
                    redirectedToBrowser = true
                } else {
                    // Everything after openScreen: is the screen name, so a link ending in
                    // openScreen:settings gives settings.
                    if (data.contains("openScreen:")) {
                        // Navigate to the specified screen in the main activity
                        val screenName = data.substring(
                            data.indexOf("openScreen:") + "openScreen:".length
                        )
                        isDeepLinking = true
                        openScreen = screenName
                        dynamicLinkSectionUrl = null
                    } else {
                        if (data.contains("specialOffer")) {
                            isDeepLinking = true
                            openScreen = "special-offer"
                            dynamicLinkSectionUrl = null
                        }
                        else {
                            // Writer pages are matched by WRITER- or by writer in any case. They
                            // go to NewMainActivity as a URL with no article id.
                            if (data.contains("WRITER-") || data.contains("writer", ignoreCase = true)) {
                                pushArticleId = null
                                isDeepLinking = true
                                dynamicLinkSectionUrl = data
                            } else {
                                // A legacy article id is 1. followed by digits anywhere in the
                                // link; for example, /news/1.12345 matches 1.12345. The matcher is
                                // kept because the article branch below reads group 0 from it.
                                var hasLegacyNumericId = false
                                val legacyIdPattern = "1\\.\\d+"
                                val legacyIdMatcher: Matcher =
                                    Pattern.compile(
                                        legacyIdPattern, Pattern.CASE_INSENSITIVE
                                    ).matcher(
                                        data
                                    )
                                if (legacyIdMatcher.find()) {
                                    hasLegacyNumericId = true
                                }

                                // True when the link carries none of the listed article-like
                                // markers. Such links with no legacy id are treated as section
                                // pages.
                                val notDynamicLinking = (!data.contains("ty-article")
                                        && !data.contains("obradex-wordle")
                                        && !data.contains("5-letters")
                                        && !data.contains("/riddles/sudoku") && !data.contains("ty-article-static", ignoreCase = true)
                                        && !data.contains("/chatbot/", ignoreCase = true)
                                        && !data.contains("/000"))

                                if (!hasLegacyNumericId && notDynamicLinking) {
                                    this.pushArticleId = null
                                    isDeepLinking = true
                                    // obradex_english_url or obradex_english_url_www, each with or
                                    // without a trailing slash, leaves dynamicLinkSectionUrl null,
                                    // so the main screen opens its default view.
                                    if ((data == getString(R.string.obradex_english_url)) || (data == getString(
                                            R.string.obradex_english_url
                                        ) + "/") || (data == getString(R.string.obradex_english_url_www)
                                                ) || (data == getString(R.string.obradex_english_url_www) + "/")
                                    ) {
                                        dynamicLinkSectionUrl = null
                                    } else {
                                        // Other section links get the app flag appended once. For
                                        // example, .../news becomes .../news?_app=true,
                                        // .../news?a=1 becomes .../news?a=1&_app=true, and a link
                                        // that already has _app=true is kept as it is.
                                        if (data.contains("_app=true")) dynamicLinkSectionUrl = data
                                        else if (data.contains("?")) dynamicLinkSectionUrl =
                                            data + "&_app=true"
                                        else dynamicLinkSectionUrl = data + "?_app=true"
                                    }

                                    // Analytics gets the link without the base URL, cut to its
                                    // last 100 characters; a 130-character remainder keeps
                                    // characters 30 to 129.
                                    var analyticsPart = data.replace(
                                        getString(R.string.obradex_base_url),
                                        ""
                                    )
                                    if (analyticsPart.length > 100) analyticsPart =
                                        analyticsPart.substring(analyticsPart.length - 100)

                                    val params = Bundle()
                                    params.putString("section_url", analyticsPart)

                                    Utils.firebaseAnalytics(this, "Deeplink_Mador", params)
                                } else {
                                    // Reached when the link has a legacy id or an article marker.
                                    // With no marker, the id must have matched, so group 0 is
                                    // safe: it becomes the id unless the link contains STORY-, in
                                    // which case the whole link is used. Every other case also
                                    // passes the whole link as pushArticleId.
                                    if ((!data.contains("ty-article") && !data.contains("obradex-wordle")) && !data.contains("5-letters") && !data.contains("/riddles/sudoku") && !data.contains(
                                            "ty-article-static",
                                            ignoreCase = true
                                        ) && !data.contains("/chatbot/", ignoreCase = true)&& !data.contains("/000")
                                    ) {
                                        this.pushArticleId = if (data.contains("STORY-")) data else legacyIdMatcher.group(
                                            0
                                        )
                                    } else if (data.contains("story", ignoreCase = true)) {
                                        this.pushArticleId = data
                                    } else if (data.contains("ty-article-static", ignoreCase = true)) {
                                        this.pushArticleId = data
                                    } else {
                                        this.pushArticleId = data
                                    }
                                    isDeepLinking = true
                                    dynamicLinkSectionUrl = null

                                    var analyticsPart = data.replace(
                                        getString(R.string.obradex_base_url),
                                        ""
                                    )
                                    if (analyticsPart.length > 100) analyticsPart =
                                        analyticsPart.substring(analyticsPart.length - 100)

                                    val params = Bundle()
                                    params.putString("article_url", analyticsPart)
                                    Utils.firebaseAnalytics(
                                        this,
                                        "Deeplink_Article",
                                        params
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Copies two fields from the limitedOfferInArticle JSON into their own preferences; a key
     * absent from the JSON leaves the earlier value. The companion calls this right after saving
     * that JSON.
     */
    fun loadLimitedOfferInArticle() {
        try {
            if (UserPreferences.getInstance().getStringValue(
                    "limitedOfferInArticle"
                ) != null
            ) {
                val contentArray =
                    CommonUtils.parseJsonToMap(
                        UserPreferences.getInstance().getStringValue("limitedOfferInArticle")
                    )!!

                if (contentArray.containsKey(getString(R.string.lm_offer_in_article_screen_on_b))) UserPreferences.getInstance()
                    .saveString(
                        "limitedOfferInArticleOn",
                        contentArray[getString(R.string.lm_offer_in_article_screen_on_b)] as String?
                    )
                if (contentArray.containsKey(getString(R.string.lm_offer_in_article_screen_hours))) UserPreferences.getInstance()
                    .saveString(
                        "limitedOfferInArticleInterval",
                        contentArray[getString(R.string.lm_offer_in_article_screen_hours)] as String?
                    )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Applies the main page's config from AppState: ad counts, commercial section, billing client,
     * paywall and push tags, ending in syncPushTags. If reading the config throws, it returns
     * early and nothing else runs, including syncPushTags. A null config skips the settings but
     * still syncs tags.
     */
    fun applyConfig() {
        var config: Config? = null
        try {
            config =
                appState.mainPageData.config

            try {
                if (config != null) {
                    try {
                        // maavaron is parsed as an Int; a null or non-numeric value sets the
                        // frequency to 0.
                        appState.setAdFrequency(config.maavaron!!.toInt())
                    } catch (ignored: Exception) {
                        appState.setAdFrequency(0)
                    }
                }
            } finally {
                // The finally block runs even if the frequency step throws. Each of the four
                // values becomes 0 when null or empty and is parsed otherwise. Any non-numeric
                // value throws, which sets all four to 0 and skips personalListId. For example,
                // topAdSize 2 with topAdWidth x ends with both set to 0.
                if (config != null) {
                    try {
                        var value = config.topAdSize
                        if ((value != null) && (value != ""))
                            appState.pendingCount = (value.toInt()) else
                                appState.pendingCount = (0)

                        value = config.topAdWidth
                        if ((value != null) && (value != "")
                        ) appState.retryCount = value.toInt() else appState.retryCount = 0

                        value = config.topAdSize1
                        if ((value != null) && value != ""
                        ) appState.maxRetries = (value.toInt()) else appState.maxRetries = 0

                        value = config.topAdWidth1
                        if ((value != null) && value != ""
                        ) appState.lastErrorCode = value.toInt() else appState.lastErrorCode = 0


                        if (config.personalListId != null) {
                            UserPreferences.getInstance().saveString(
                                "personalListId", config.personalListId!!
                            )
                        }
                    } catch (ignored: Exception) {
                        appState.pendingCount = (0)

                        appState.retryCount = 0

                        appState.maxRetries = 0

                        appState.lastErrorCode = 0
                    }
                }
            }
        } catch (ignored: Exception) {
            return
        }


        try {
            if (config != null) {
                appState.setCommercialSection(config.commercialSection)
                appState.setCommercialSectionLink(config.commercialSectionLink)
                appState.setPendingUrl(config.transparentHeaderInArticles)

                //Billing Client
                try {
                    // Billing is set up only when the products string is non-blank. The new client
                    // replaces whatever CommonUtils held, with this activity as listener and
                    // pending one-time purchases enabled. SubscriptionAction gets the raw products
                    // string and receives the connection callbacks.
                    if ((config.products != null) && config.products!!
                            .trim { it <= ' ' }.length > 0
                    ) {
                        val productSkuList = config.products

                        CommonUtils.billingClient =
                            BillingClient.newBuilder(this@LaunchActivity)
                                .setListener(this as PurchasesUpdatedListener)
                                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                                .build()


                        CommonUtils.billingClient!!.startConnection(SubscriptionAction(this, productSkuList))
                    }
                } catch (ignored: Exception) {
                }

                // Paywall is on unless the config says false in any case: a null value or true
                // both store true.
                var value = config.paywall
                UserPreferences.getInstance().saveBoolean(
                    "paywall",
                    ((value == null) || !value.equals("false", ignoreCase = true))
                )
                appState.setPushTags(config.pushTags)
            }
            // Runs even for a null config, so tags stored earlier are still synced and the pending
            // push is still handled.
            syncPushTags()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Merges the server's push tags from AppState with the user's stored choices, saves the merged
     * set, then handles any pending push from the activity's intent.
     */
    fun syncPushTags() {
        com.pushwoosh.notification.PushwooshNotificationSettings.setMultiNotificationMode(true)
        try {
            var tags = UserPreferences.getInstance().getObject(
                "pushTags",
                object : TypeToken<HashSet<HashMap<String?, String?>>>() {}.type
            ) as HashSet<MutableMap<String?, String?>>?

            if (tags == null) {
                tags = HashSet<MutableMap<String?, String?>>()
            }

            // Pruning removes stored entries whose tag no server tag accepts through isTag. With
            // no server tags, nothing is pruned.
            if ((tags != null) && (appState.getPushTags() != null) && (appState.getPushTags().size > 0)) {
                val newTags = tags.iterator()
                while (newTags.hasNext()) {
                    val tag = newTags.next()
                    var found = false

                    for (item in appState.getPushTags()) {
                        if (item.isTag(tag["tag"])) {
                            found = true
                            break
                        }
                    }

                    if (!found) {
                        newTags.remove()
                    }
                }
            }


            // For each server tag, a stored entry with the same name, compared case-insensitively,
            // sets isEnable, so the stored choice wins. A tag not yet stored is added with the
            // server's default. For example, server tags news (on) and sport (off) against stored
            // news=false and old=true: old is pruned, news turns off, and sport is added as false.
            if ((appState.getPushTags() != null) && (appState.getPushTags().size > 0)) {
                for (tag in appState.getPushTags()) {
                    var found = false

                    for (pushedTag in tags!!) {
                        if (pushedTag["tag"] != null && tag != null && (tag.tag != null) && pushedTag["tag"].equals(
                                tag.tag, true
                            )
                        ) {
                            if ((pushedTag["enable"] != null) && pushedTag["enable"]
                                    .equals("true", ignoreCase = true)
                            ) {
                                tag.isEnable = true
                            } else {
                                tag.isEnable = false
                            }
                            found = true
                            break
                        }
                    }

                    if (!found) {
                        val newTag = HashMap<String?, String?>()
                        newTag["tag"] = tag!!.tag
                        newTag["enable"] = if (tag.isEnable) "true" else "false"
                        tags!!.add(newTag)
                    }
                }
            }

            // The merged set replaces the old one. pushAuthors is created empty if it was never
            // saved.
            UserPreferences.getInstance().removeKey("pushTags")
            UserPreferences.getInstance().saveObject(tags, "pushTags")
            if (UserPreferences.getInstance().getStringSet("pushAuthors") == null) {
                UserPreferences.getInstance().saveStringSet(
                    "pushAuthors",
                    HashSet<String?>()
                )
            }
        } catch (ignored: Exception) {
        }

        // Sits outside the try, so the push is handled even when the tag merge fails.
        handlePushIntent(getIntent(), false)
    }

    /**
     * Builds a title from a string resource, a space and the current time as h:mm a in English for
     * the Asia/Jerusalem zone; 14:05 there gives the label followed by 2:05 PM. The second element
     * is always null, and any failure gives a null title.
     */
    val hebrewDateTitle: Pair<String?, Any?>
        get() {
            var hebrewDateTitle: String? = null

            try {
                val parashaHelper = ParashaHelper()
                val hebrewDate = Date()
                val language = "en"


                var format: DateFormat = SimpleDateFormat("h:mm a", Locale(language))
                format.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
                val formattedTime = format.format(hebrewDate)

                hebrewDateTitle = getString(R.string.twitter_live_blog_update) + " " + formattedTime
            } catch (ignored: Exception) {
            }


            return Pair<String?, Any?>(hebrewDateTitle, null)
        }

    companion object {
        @JvmField
        var isAppAlreadyRunning = false

        /**
         * Copies the activated Remote Config values into UserPreferences, mostly as raw strings
         * under fixed names. For several JSON values it also parses single fields and BiData out
         * of the stored copy. When the task failed, nothing is stored and earlier values stay, but
         * the task at the end runs either way. saveInt, saveLong and saveObject take the value
         * first and the key second.
         */
        private fun onRemoteConfigFetched(
            mFirebaseRemoteConfig: FirebaseRemoteConfig,
            launchActivity: LaunchActivity, task: Task<*>
        ) {
            if (task.isSuccessful) {
                UserPreferences.getInstance().saveString(
                    "closedArticleState", mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_closed_article)
                    )
                )

                val STORE_LINK_STRING: String =
                    mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_store_link))
                // The store link goes to AppState rather than preferences, so it lasts only for
                // this process.
                launchActivity.appState.setObradexStoreLinkConst(STORE_LINK_STRING)
                mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_config_value))

                UserPreferences.getInstance().saveString(
                    "purchasePageValues", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "purchasePageOnXValues", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.purchase_page_settings_onx)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "webviewParam", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.web_view_param)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "talamoosArticle", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.talamoos_article)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "talamoosHP", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.talamoos_hp)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "talamoosEditorsPositions", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.talamoos_editors_positions)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "talamoosHPDfp1", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_talamoos_hp_dfp_1)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "talamoosHPDfp2", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_talamoos_hp_dfp_2)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "firebaseSplash", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.firebase_splash)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "firebaseSplashForPayers", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.firebase_splash_for_payers)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "sideArticlesDelayed", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.side_articles_delayed)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "LoadSidesArticlesDelayTest", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_load_sides_articles_delay_test)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "externalPurchase", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_external_purchase_url)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "externalPurchaseParams", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_external_purchase_params)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "breakingNewsActive", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_breaking_news)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "firebaseBackgroundInterstitial", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.firebase_background_interstitial)
                    )
                )

                // String.toBoolean is true only for true in any case, so any other value stores
                // false.
                UserPreferences.getInstance().saveBoolean(
                    "firebaseBlockPodcastPlayer",
                    mFirebaseRemoteConfig.getString(
                            launchActivity.getString(R.string.block_podcasts_player)
                        )
                        .toBoolean()
                )

                // getBoolean applies the library's own parsing of the value, unlike the toBoolean
                // calls nearby.
                UserPreferences.getInstance().saveBoolean(
                    "feedAbTest", mFirebaseRemoteConfig.getBoolean(
                        launchActivity.getString(R.string.feed_ab_test)
                    )
                )

                UserPreferences.getInstance().saveString(
                    "foodPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.food_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "gamesPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.games_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "specialPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.special_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "podcastPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.podcast_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "magazinePurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.magazine_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "marketsPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.markets_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "realestatePurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.realestate_purchase_page_settings)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "technationPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.technation_purchase_page_settings)
                    )
                )

                UserPreferences.getInstance().saveString(
                    "myObradexPurchasePageSettings", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.myhaaretz_purchase_page_settings)
                    )
                )

                UserPreferences.getInstance().saveString(
                    "videoAdUnitFirebase", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.video_ad_unit)
                    )
                )

                UserPreferences.getInstance().saveBoolean(
                    "specialPurchaseMode", mFirebaseRemoteConfig.getBoolean(
                        launchActivity.getString(R.string.special_purchase_mode)
                    )
                )

                val onBoardingParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.onboarding_params)
                )
                UserPreferences.getInstance().saveString(
                    "onboardingJson", onBoardingParams
                )
                // Must follow the save above, because applyOnboardingTime reads onboardingJson
                // back from preferences.
                applyOnboardingTime()

                val bingePopupJson: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.binge_popup)
                )
                UserPreferences.getInstance().saveString(
                    "bingePopupJson", bingePopupJson
                )

                UserPreferences.getInstance().saveString(
                    "pushOpenedArticlesLimit", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_push_opened_articles_limit)
                    )
                )

                UserPreferences.getInstance().saveString(
                    "limitedOfferProducts", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.limited_offer_products)
                    )
                )

                val firebaseLimitedOfferSettings: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.homepage_limit_offer_params)
                )
                UserPreferences.getInstance()
                    .saveString("limitedOfferInHomePage", firebaseLimitedOfferSettings)

                // The JSON is read back from preferences with {} as its default. Each key that is
                // present is copied. A present key whose value is null fails the !! and ends this
                // block, skipping the later keys and the BiData. A non-numeric interval has the
                // same effect when parsed as an Int.
                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "limitedOfferInHomePage", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_screen_on))) UserPreferences.getInstance()
                        .saveBoolean(
                            "limitedOfferHomePageOn",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_screen_on)] as String?)!!.toBoolean()
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_screen_interval))) UserPreferences.getInstance()
                        .saveInt(
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_screen_interval)] as String?)!!.toInt(),
                            "displayInterval"
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_bold_text))) UserPreferences.getInstance()
                        .saveString(
                            "purchaseElementBoldText",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_bold_text)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_text))) UserPreferences.getInstance()
                        .saveString(
                            "purchaseElementText",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_text)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_title))) UserPreferences.getInstance()
                        .saveString(
                            "purchaseElementButtonText",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_title)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_purchase_type))) UserPreferences.getInstance()
                        .saveString(
                            "purchaseElementType",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_purchase_type)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.homepage_limit_offer_sticky))) UserPreferences.getInstance()
                        .saveBoolean(
                            "isSticky",
                            (contentArray[launchActivity.getString(R.string.homepage_limit_offer_sticky)] as String?)!!.toBoolean()
                        )

                    // BiData is built from the whole JSON object and saved as an object of its
                    // own.
                    val limitedOfferInHomeBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "limitedOfferInHomePage", "{}"
                            )
                        )), null)
                    UserPreferences.getInstance().saveObject(
                        limitedOfferInHomeBiData, "homepageLimitOfferBiData"
                    )
                } catch (ignored: Exception) {
                }

                UserPreferences.getInstance().saveInt(
                    mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.reg_sreen_display_interval)
                    ).toInt(),
                    "registrationPageInterval"
                )

                val specialOfferFullPageParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.special_offer_params)
                )
                UserPreferences.getInstance().saveString(
                    "specialOfferFullPageParams", specialOfferFullPageParams
                )

                // Follows the home-page pattern: keys that are present are copied, and a null
                // value stops the block before the BiData is built.
                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "specialOfferFullPageParams", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.special_offer_bold))) UserPreferences.getInstance()
                        .saveString(
                            "specialOfferBoldText",
                            (contentArray[launchActivity.getString(R.string.special_offer_bold)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.special_offer_text))) UserPreferences.getInstance()
                        .saveString(
                            "specialOfferText",
                            (contentArray[launchActivity.getString(R.string.special_offer_text)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.special_offer_button))) UserPreferences.getInstance()
                        .saveString(
                            "specialOfferButtonText",
                            (contentArray[launchActivity.getString(R.string.special_offer_button)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.special_offer_product_a))) UserPreferences.getInstance()
                        .saveString(
                            "specialOfferProduct",
                            (contentArray[launchActivity.getString(R.string.special_offer_product_a)] as String?)!!
                        )

                    // Special Offer Full Page: BiData
                    val specialOfferBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "specialOfferFullPageParams", "{}"
                            )
                        )), null)
                    UserPreferences.getInstance().saveObject(
                        specialOfferBiData, "specialOfferBiData"
                    )
                } catch (ignored: Exception) {
                }


                //car app paywall
                val carAppPaywallSettings: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.car_app_paywall_settings)
                )
                UserPreferences.getInstance().saveString(
                    "carAppPaywallParams", carAppPaywallSettings
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "carAppPaywallParams", "{}"
                            )
                        )!!
                    // Status, title and subtitle are copied under their own keys, while the raw
                    // JSON stays in carAppPaywallParams.
                    if (contentArray.containsKey(launchActivity.getString(R.string.car_app_paywall_status))) UserPreferences.getInstance()
                        .saveString(
                            "carPaywallStatus",
                            (contentArray[launchActivity.getString(R.string.car_app_paywall_status)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.car_app_paywall_title))) UserPreferences.getInstance()
                        .saveString(
                            "carAppPaywallTtileParam",
                            (contentArray[launchActivity.getString(R.string.car_app_paywall_title)] as String?)!!
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.car_app_paywall_subtitle))) UserPreferences.getInstance()
                        .saveString(
                            "carAppPaywallSubTitleParam",
                            (contentArray[launchActivity.getString(R.string.car_app_paywall_subtitle)] as String?)!!
                        )
                } catch (ignored: Exception) {
                }

                UserPreferences.getInstance().saveString(
                    "limitedOfferInArticle", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.limited_offer_in_article)
                    )
                )
                // Called after the save because it reads limitedOfferInArticle back from
                // preferences.
                launchActivity.loadLimitedOfferInArticle()

                // purchase special offer
                val purchaseSpecailOfferParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.purchase_specail_offer_in_article)
                )
                UserPreferences.getInstance().saveString(
                    "purchaseSpecailOfferParams", purchaseSpecailOfferParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "purchaseSpecailOfferParams", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.purchase_specail_offer_in_aricle_on))) UserPreferences.getInstance()
                        .saveString(
                            "purchaseSpecailOfferOn",
                            contentArray[launchActivity.getString(R.string.purchase_specail_offer_in_aricle_on)] as String?
                        )
                    // The time is stored as a Long under a minutes key and the click count as an
                    // Int. A non-numeric value throws and skips the rest of this block.
                    if (contentArray.containsKey(launchActivity.getString(R.string.purchase_specail_offer_in_aricle_time))) UserPreferences.getInstance()
                        .saveLong(
                            (contentArray[launchActivity.getString(R.string.purchase_specail_offer_in_aricle_time)] as String?)!!.toLong(),
                            "purchaseSpecailOfferTimeMinutes"
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.purchase_specail_offer_in_aricle_click))) UserPreferences.getInstance()
                        .saveInt(
                            (contentArray[launchActivity.getString(R.string.purchase_specail_offer_in_aricle_click)] as String?)!!.toInt(),
                            "purchaseSpecailOfferClicksNum"
                        )
                } catch (ignored: Exception) {
                }


                // Each element of the popups array becomes a Popup. Fields are optional and read
                // only when present, and the JSON spells Frequency with a capital F. The stored
                // list is replaced only when the array is non-empty and every element parses; an
                // empty array, bad JSON or a bad element leaves the earlier list in place.
                try {
                    val popups: String = mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.popups)
                    )

                    val popupsArray = JSONArray(popups)
                    if (popupsArray.length() > 0) {
                        val popupsList: MutableList<Popup?> =
                            ArrayList<Popup?>()

                        var i = 0
                        val myJSON = popupsArray.length() - 1
                        while (i <= myJSON) {
                            val json = popupsArray.get(i) as JSONObject
                            val popupObject = Popup()
                            if (json.has("name")) popupObject.name = json.getString("name")
                            if (json.has("text")) popupObject.text = json.getString("text")
                            if (json.has("titleBold")) popupObject.titleBold =
                                json.getString("titleBold")
                            if (json.has("title")) popupObject.title = json.getString("title")
                            if (json.has("buttonText")) popupObject.buttonText =
                                json.getString("buttonText")
                            if (json.has("buttonLink")) popupObject.buttonLink =
                                json.getString("buttonLink")
                            if (json.has("menuLink")) popupObject.menuLink =
                                json.getString("menuLink")
                            if (json.has("sectionName")) popupObject.sectionName =
                                json.getString("sectionName")
                            if (json.has("userType")) popupObject.userType =
                                json.getString("userType")
                            if (json.has("Frequency")) popupObject.frequency =
                                json.getInt("Frequency")
                            if (json.has("hideIfUsed")) popupObject.hideIfUsed =
                                json.getInt("hideIfUsed")
                            if (json.has("displayType")) popupObject.displayType =
                                json.getString("displayType")
                            if (json.has("displayFirst")) popupObject.displayFirst =
                                json.getInt("displayFirst")

                            val limitedOfferInArticleBiData =
                                Utils.getBiDataFromJson(null, json, null)
                            // The popup's BiData is built from the same JSON object as its other
                            // fields.
                            popupObject.biData = limitedOfferInArticleBiData

                            popupsList.add(popupObject)
                            i++
                        }

                        UserPreferences.getInstance().removeKey("popupObjectsArray")
                        UserPreferences.getInstance().saveObject(
                            popupsList, "popupObjectsArray"
                        )
                    }
                } catch (ignored: Exception) {
                }


                //Resubscribe My Obradex
                try {
                    val settings: String = mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.resubscribe_myhaaretz)
                    )
                    // The key is removed before decoding. If decoding or the BiData parse throws,
                    // myObradexSettings stays removed rather than keeping the previous value.
                    UserPreferences.getInstance().removeKey("myObradexSettings")
                    UserPreferences.getInstance().saveObject(
                        launchActivity.json.decodeFromString(MyObradexSetting.serializer(), settings),
                        "myObradexSettings"
                    )

                    // Unlike most BiData calls here, this one passes myhaaretz_json_pre as the
                    // prefix argument.
                    val myObradexBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(settings)), launchActivity.getString(R.string.myhaaretz_json_pre))
                    UserPreferences.getInstance().saveObject(
                        myObradexBiData, "myObradexBiData"
                    )
                } catch (ignored: Exception) {
                }

                // Decoding and the BiData both run before the old value is removed, so any failure
                // here keeps the earlier settings.
                try {
                    val liveBlogBlockSettings: String = mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_liveblog_block)
                    )
                    val settings =
                        launchActivity.json.decodeFromString(LiveBlogBlockSettings.serializer(), liveBlogBlockSettings)

                    settings.biData =
                        Utils.getBiDataFromJson(null, (JSONObject(liveBlogBlockSettings)), (null))

                    UserPreferences.getInstance().removeKey("liveBlogBlockSettings")
                    UserPreferences.getInstance().saveObject(
                        settings, "liveBlogBlockSettings"
                    )
                } catch (ignored: Exception) {
                }

                UserPreferences.getInstance()
                    .saveString("brightspot", mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_brightspot)))
                UserPreferences.getInstance().saveString(
                    "brightspotUrl", mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_brightspot_url))
                )
                UserPreferences.getInstance()
                    .saveString("heyday", mFirebaseRemoteConfig.getString(launchActivity.getString(R.string.rc_heyday)))


                //gift params
                val giftArticleParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.gift_articles_params)
                )
                UserPreferences.getInstance().saveString(
                    "giftArticleParams", giftArticleParams
                )

                // Gift texts are copied without !!, so a null value does not stop this block. Two
                // BiData objects come from the same JSON with different prefixes, one for
                // promotions and one for the exceeded screen.
                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "giftArticleParams", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_promotions_title))) UserPreferences.getInstance()
                        .saveString(
                            "giftPromotionsTitle",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_promotions_title)]
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_promotions_text))) UserPreferences.getInstance()
                        .saveString(
                            "giftPromotionsText",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_promotions_text)]
                        )

                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_exceeded_title))) UserPreferences.getInstance()
                        .saveString(
                            "giftExceededTitle",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_exceeded_title)]
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_exceeded_text))) UserPreferences.getInstance()
                        .saveString(
                            "giftExceededText",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_exceeded_text)]
                        )
                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_exceeded_share_text))) UserPreferences.getInstance()
                        .saveString(
                            "giftShareText",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_exceeded_share_text)]
                        )

                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_articles_params_exceeded_emoji))) UserPreferences.getInstance()
                        .saveString(
                            "giftEmoji",
                            contentArray[launchActivity.getString(R.string.gift_articles_params_exceeded_emoji)]
                        )


                    val giftBiDataPromotions: BiData? =
                        Utils.getBiDataFromJson(null,
                            (JSONObject(
                                UserPreferences.getInstance().getStringWithDefault(
                                    "giftArticleParams", "{}"
                                )
                            )), launchActivity.getString(R.string.gift_articles_params_promotions_json_pre))
                    val giftBiDataExceeded: BiData? =
                        Utils.getBiDataFromJson(null,
                            (JSONObject(
                                UserPreferences.getInstance().getStringWithDefault(
                                    "giftArticleParams", "{}"
                                )
                            )), launchActivity.getString(R.string.gift_articles_params_exceeded_json_pre))

                    UserPreferences.getInstance()
                        .saveObject(giftBiDataPromotions, "giftBiDataPromotions")
                    UserPreferences.getInstance()
                        .saveObject(giftBiDataExceeded, "giftBiDataExceeded")

                } catch (ignored: Exception) {
                }


                //Debt Params
                UserPreferences.getInstance().saveString(
                    "priceIncreasePopup", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.price_increase_popup)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "updateReadingHistory", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_update_reading_history)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "debtParams", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.debt_params)
                    )
                )
                UserPreferences.getInstance().saveString(
                    "adIdConsentCount", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.rc_ad_id_count_consent)
                    )
                )

                //Resubscribe Threat Screen Params
                val resubscribeThreatScreenParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.resubscribe_threat_screen)
                )
                UserPreferences.getInstance().saveString(
                    "resubscribeThreatScreen", resubscribeThreatScreenParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribeThreatScreen", "{}"
                            )
                        )!!
                    // String?.toBoolean gives false for a null value instead of throwing, so these
                    // flags never stop the block.
                    if (contentArray.containsKey(launchActivity.getString(R.string.resubscribe_threat_screen_is_active))) UserPreferences.getInstance()
                        .saveBoolean(
                            "resubscribeThreatScreenIsActive",
                            (contentArray[launchActivity.getString(R.string.resubscribe_threat_screen_is_active)] as String?).toBoolean()
                        )

                    val resubscribeThreatScreenBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribeThreatScreen", "{}"
                            )
                        )), (null))
                    UserPreferences.getInstance().saveObject(
                        resubscribeThreatScreenBiData, "resubscribeThreatScreenBiData"
                    )
                } catch (ignored: Exception) {
                }


                //Resubscribe WhatsApp Popup Params
                val resubscribeWhatsAppPopupParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.resubscribe_whatsapp_popup)
                )
                UserPreferences.getInstance().saveString(
                    "resubscribeWhatsAppPopup", resubscribeWhatsAppPopupParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribeWhatsAppPopup", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.resubscribe_whatsapp_popup_is_active))) UserPreferences.getInstance()
                        .saveBoolean(
                            "resubscribeWhatsAppPopupIsActive",
                            (contentArray[launchActivity.getString(R.string.resubscribe_whatsapp_popup_is_active)] as String?).toBoolean()
                        )

                    val resubscribeWhatsAppPopupBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribeWhatsAppPopup", "{}"
                            )
                        )), (null))
                    UserPreferences.getInstance().saveObject(
                        resubscribeWhatsAppPopupBiData, "resubscribeWhatsAppPopupBiData"
                    )
                } catch (ignored: Exception) {
                }

                //Resubscribe Pre Expiry Popup Params
                val resubscribePreExpiryParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.resubscribe_pre_expiry)
                )
                UserPreferences.getInstance().saveString(
                    "resubscribePreExpiry", resubscribePreExpiryParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribePreExpiry", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.resubscribe_pre_expiry_is_active))) UserPreferences.getInstance()
                        .saveBoolean(
                            "resubscribePreExpiryIsActive",
                            (contentArray[launchActivity.getString(R.string.resubscribe_pre_expiry_is_active)] as String?).toBoolean()
                        )

                    val resubscribePreExpiryBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribePreExpiry", "{}"
                            )
                        )), (null))
                    UserPreferences.getInstance().saveObject(
                        resubscribePreExpiryBiData, "resubscribePreExpiryBiData"
                    )
                } catch (ignored: Exception) {
                }


                //Resubscribe Post Expiry Popup Params
                val resubscribePostExpiryParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.resubscribe_post_expiry)
                )
                UserPreferences.getInstance().saveString(
                    "resubscribePostExpiry", resubscribePostExpiryParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribePostExpiry", "{}"
                            )
                        )!!
                    if (contentArray.containsKey(launchActivity.getString(R.string.resubscribe_post_expiry_is_active))) UserPreferences.getInstance()
                        .saveBoolean(
                            "resubscribePostExpiryIsActive",
                            (contentArray[launchActivity.getString(R.string.resubscribe_post_expiry_is_active)] as String?).toBoolean()
                        )
                    // The second flag is stored under the generic key timerActive.
                    if (contentArray.containsKey(launchActivity.getString(R.string.resubscribe_post_expiry_is_active_6h))) UserPreferences.getInstance()
                        .saveBoolean(
                            "timerActive",
                            (contentArray[launchActivity.getString(R.string.resubscribe_post_expiry_is_active_6h)] as String?).toBoolean()
                        )

                    val resubscribePostExpiryBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "resubscribePostExpiry", "{}"
                            )
                        )), (null))
                    UserPreferences.getInstance().saveObject(
                        resubscribePostExpiryBiData, "resubscribePostExpiryBiData"
                    )
                } catch (ignored: Exception) {
                }

                //Gift Screenshot Params
                val giftScreenshotScreenParams: String = mFirebaseRemoteConfig.getString(
                    launchActivity.getString(R.string.gift_screenshot)
                )
                UserPreferences.getInstance().saveString(
                    "giftScreenshotScreen", giftScreenshotScreenParams
                )

                try {
                    val contentArray =
                        CommonUtils.parseJsonToMap(
                            UserPreferences.getInstance().getStringWithDefault(
                                "giftScreenshotScreen", "{}"
                            )
                        )!!
                    // The map value goes straight through toBoolean, so null gives false.
                    if (contentArray.containsKey(launchActivity.getString(R.string.gift_screenshot_is_active))) UserPreferences.getInstance()
                        .saveBoolean(
                            "giftScreenshotScreenIsActive",
                            contentArray[launchActivity.getString(R.string.gift_screenshot_is_active)].toBoolean()
                        )
                    //BiData
                    val giftScreenshotScreenBiData: BiData? =
                        Utils.getBiDataFromJson(null, (JSONObject(
                            UserPreferences.getInstance().getStringWithDefault(
                                "giftScreenshotScreen", "{}"
                            )
                        )), (null))
                    UserPreferences.getInstance().saveObject(
                        giftScreenshotScreenBiData, "giftScreenshotScreenBiData"
                    )
                } catch (ignored: Exception) {
                }


                // Stores true only when the value is true in any case.
                UserPreferences.getInstance().saveBoolean(
                    "taboola", mFirebaseRemoteConfig.getString(
                        launchActivity.getString(R.string.enable_taboola_id)
                    ).toBoolean()
                )
            }
            // Action 0 starts the breaking-news poll when breakingNewsActive (written above) allows it.
            LaunchTask(launchActivity, 0).run()
        }

        //Applying the onboarding time to be used later
        private fun applyOnboardingTime() {
            // Reads Onboarding_Start from the stored onboarding JSON and saves its time, taken as
            // seconds, in milliseconds; a time of 3600 stores 3,600,000. A parse failure, a
            // missing time, blank text or non-numeric text leaves the earlier value.
            try {
                val onBoardingTime =
                    CommonUtils.parseJsonObjectMap(
                        UserPreferences.getInstance().getStringValue("onboardingJson"),
                        "Onboarding_Start"
                    )!!
                if (onBoardingTime.get("time") != null) {
                    val timeToShow = onBoardingTime.get("time") as String
                    if (timeToShow.trim { it <= ' ' } != "") {
                        UserPreferences.getInstance().saveLong(
                            timeToShow.toLong() * 1000, "onboardingPeriodTimeMs"
                        )
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
