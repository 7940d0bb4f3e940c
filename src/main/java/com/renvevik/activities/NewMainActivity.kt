/*
 * Runs the app's main navigation screen and drives its start-up: a consent banner or the splash
 * animation, a splash interstitial ad, the notification permission request, deep links and push
 * taps, and a delayed resubscribe overlay. In onCreate the consent SDK either shows its banner,
 * whose dismissal later calls setSplash, or setSplash runs at once. setSplash then either loads a
 * splash ad through advertiseSplash or hides the animation after 3 seconds. handleIntent routes
 * launch and new intents to the navigation controller or the browser. onPause arms
 * showInterstitialAdvert for the next onResume through isFromBackground, the pause timestamp and
 * advertLoaded. The second half holds Compose state objects (player, menu, pop-ups, overlays,
 * notices) that other screens read and write through this activity.
 */
package com.renvevik.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.player.ActiveDebtPopupState
import app.player.PriceIncreasePopupState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.fragments.MenuFragment
import com.renvevik.nav.DeepLink
import com.renvevik.nav.Destination
import com.renvevik.ui.ResubscribeLayout
import com.renvevik.ui.ResubscribeScreenType
import com.renvevik.util.ActivityUtil.openBrowser
import com.renvevik.util.AuthorUtil
import com.renvevik.util.JSONParserUtil
import com.renvevik.util.NavUtil.findNavController
import com.renvevik.util.NotificationUtil
import com.renvevik.util.UiUtil.setStatusBarColorExt
import com.renvevik.util.Utils
import com.renvevik.objects.Article
import com.renvevik.objects.BreakingNews
import com.renvevik.objects.Popup
import com.renvevik.viewmodel.AudioViewModel
import com.renvevik.viewmodel.AuthorViewModel
import com.renvevik.viewmodel.LaunchViewModel
import com.renvevik.viewmodel.ResubscribeViewModel
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.ActivityNewMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewMainActivity : Hilt_NewMainActivity(), PurchasesUpdatedListener {

    /**
     * Used only in onCreate, to store the converted author ids when Utils.isBrightspot() is true.
     */
    private val authorViewModel: AuthorViewModel by viewModels()
    /**
     * Feeds both the resubscribe overlay's content and the choice made in isNotResubscribeScreen.
     * observePurchases also asks it to refresh purchases from the API for logged-in users.
     */
    val resubscribeViewModel: ResubscribeViewModel by viewModels()
    private val launchViewModel: LaunchViewModel by viewModels()

    /**
     * Holds the layout inflated in onCreate. The binding getter throws a NullPointerException if
     * read before that, which is why resetContent goes through _binding instead.
     */
    private var _binding: ActivityNewMainBinding? = null
    private val binding get() = _binding!!


    /**
     * Registered in onCreate because registerForActivityResult must run before the activity is
     * started. A refusal is stored as notificationPermissionDenied, so onCreate does not ask again
     * on later launches.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    // Set by CommonUtils.requestNotificationPermission before it launches the request.
    var pendingNotificationTag: String? = null
    /**
     * Becomes true when the splash ad is shown or when the 5-second fallback in advertiseSplash
     * fires, whichever comes first. Both paths check it, so only one of them acts. onResume uses
     * it to hide the splash once control comes back from the ad.
     */
    private var splashLoaded = false



    /**
     * Only allSDKViewsDismissed does anything: once the consent banner and its screens close, it
     * starts the splash sequence, which is the other branch of the banner check in onCreate. Every
     * other callback is left empty.
     */
    private fun addEventListener(otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener() {
            override fun allSDKViewsDismissed(interactionType: String) {
                setSplash()
            }

            override fun onBannerClickedAcceptAll() {}

            override fun onBannerClickedRejectAll() {}

            override fun onHideBanner() {}

            override fun onHidePreferenceCenter() {}

            override fun onHideVendorList() {}

            override fun onPreferenceCenterAcceptAll() {}

            override fun onPreferenceCenterConfirmChoices() {}

            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {}

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) {}

            override fun onPreferenceCenterRejectAll() {}

            override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason) {}

            override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason) {}

            override fun onShowVendorList() {}

            override fun onVendorConfirmChoices() {}

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {}

            override fun onVendorListVendorConsentChanged(vendorListMode: String, vendorId: String, consentStatus: Int) {}

            override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {}
        })
    }

    /**
     * Picks an ad unit, loads a splash interstitial and shows it over the splash animation, with a
     * 5-second fallback that hides the splash if nothing has been shown by then. A paying user
     * gets the configured unit only when the home-page pop-up count is a multiple of the frequency
     * in the firebaseSplashForPayers JSON. With frequency 3, counts 0, 3 and 6 use it, while count
     * 4 falls back to the default dfp_splash_id unit. Non-payers, a frequency of 0, a missing or
     * unparsable frequency, or a missing unit always get the default.
     */
    private fun advertiseSplash() {
        try {
            val getAdRequest = Utils.getPublisherAdRequest(this, null)

            //get admob splashAd unit id
            var adUnitId: String? = null

            try {
                val jsonString =
                    Preferences.getInstance()
                        .getStringPreference("firebaseSplashForPayers", "{}")
                // Each lookup parses the JSON on its own and swallows any failure, which leaves
                // the value null.
                val obj: HashMap<String, String> = JSONParserUtil.getMapFromJson(jsonString)
                if (obj.containsKey("adUnit")) {
                    adUnitId = obj["adUnit"]
                }
            } catch (je: Exception) {
            }

            //get admob interstitial ad frequency
            var admobFrequency: Int? = null
            try {
                val jsonString =
                    Preferences.getInstance()
                        .getStringPreference("firebaseSplashForPayers", "{}")
                val obj: HashMap<String, String> = JSONParserUtil.getMapFromJson(jsonString)
                if (obj.containsKey("frequency")) {
                    // toInt throws on a non-numeric value. The catch then keeps admobFrequency
                    // null, and the user is treated below as not a paying user.
                    admobFrequency = obj["frequency"]?.toInt()
                }
            } catch (ie: Exception) {
            }

            //allow admob interstitial only to digital simple users
            val isDigitalSimpleUser = Preferences.getInstance().isPayer() && admobFrequency != null
            var enableForDigitalUser = false
            try {
                // The check that the frequency is above zero keeps the modulo from dividing by
                // zero. A null count is taken as 0, which is a multiple of every frequency.
                if (isDigitalSimpleUser && admobFrequency!! > 0) {
                    if ((preferences.popUpHomePageCount.blockingValue() ?: 0) % admobFrequency == 0) {
                        enableForDigitalUser = true
                    }

                }
            } catch (e: java.lang.Exception) {
            }
            // If any condition fails, the default unit replaces the chosen one, so adUnitId is
            // non-null by the time it reaches the load call.
            if (!isDigitalSimpleUser || !enableForDigitalUser || (adUnitId == null))
                adUnitId = resources.getString(R.string.dfp_splash_id)

            AdManagerInterstitialAd.load(this, adUnitId!!, getAdRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        try {
                            ad = interstitialAd
                            // If the fallback timer has already fired, a late ad is kept in ad but
                            // not shown over the content the user is already on.
                            if (!splashLoaded) {
                                ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                    // In the success path, dismissing the ad is what removes the
                                    // splash.
                                    override fun onAdDismissedFullScreenContent() {
                                        hideSplashAnim()
                                    }
                                }
                                ad?.show(this@NewMainActivity)
                                splashLoaded = true
                                MainController.instance.afterSplash = true

                            }
                        } catch (e: Exception) {
                        }
                    }

                    // A failed load removes the splash at once instead of waiting for the
                    // fallback. splashLoaded stays false, so the 5-second fallback later hides the
                    // splash a second time.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        ad = null
                        hideSplashAnim()
                    }
                }
            )

            // Fallback: 5000 ms after the load starts, hide the splash if no ad has been shown. It
            // also sets splashLoaded, so an ad that arrives afterwards is not shown.
            Handler().postDelayed({
                try {
                    if (!splashLoaded) {
                        splashLoaded = true
                        hideSplashAnim()
                    }
                } catch (e: Exception) {
                }
            }, 5000)

            // Records, in epoch milliseconds, when the splash sequence ran, even though the ad may
            // still be loading at this point.
            Preferences.getInstance()
                .setLongPreference("lastSplashPublished", System.currentTimeMillis())
        } catch (e: Exception) {
        }
    }


    /**
     * Holds the latest interstitial loaded by either advertiseSplash or displayAdvert.
     * displayAdvert's callbacks clear it when its ad is dismissed or fails to load.
     */
    private var ad: AdManagerInterstitialAd? = null

    /**
     * Lets displayAdvert show at most one ad per return from the background. onPause resets it to
     * false, and a failed load sets it to true just as a shown ad does.
     */
    private var advertLoaded = false

    /**
     * Loads and shows the interstitial for a return from the background, choosing the ad unit by
     * the same rules as advertiseSplash (the payer frequency gate, else the default dfp_splash_id
     * unit). It is called only from showInterstitialAdvert, once the time-away limit is met.
     * Unlike the splash version it has no timeout and no splash to hide, and a dismissed ad just
     * clears ad.
     */
    private fun displayAdvert() {
        try {
            val getAdRequest = Utils.getPublisherAdRequest(this, null)

            //get admob splashAd unit id
            var adUnitId: String? = null

            try {
                val jsonString =
                    Preferences.getInstance()
                        .getStringPreference("firebaseSplashForPayers", "{}")
                val obj: HashMap<String, String> = JSONParserUtil.getMapFromJson(jsonString)
                if (obj.containsKey("adUnit")) {
                    adUnitId = obj["adUnit"]
                }
            } catch (je: Exception) {
            }

            //get admob interstitial ad frequency
            var admobFrequency: Int? = null
            try {
                val jsonString =
                    Preferences.getInstance()
                        .getStringPreference("firebaseSplashForPayers", "{}")
                val obj: HashMap<String, String> = JSONParserUtil.getMapFromJson(jsonString)
                if (obj.containsKey("frequency")) {
                    admobFrequency = obj["frequency"]?.toInt()
                }
            } catch (ie: Exception) {
            }

            //allow admob interstitial only to digital simple users
            val isDigitalSimpleUser = Preferences.getInstance().isPayer() && admobFrequency != null
            var enableForDigitalUser = false
            try {
                if (isDigitalSimpleUser && admobFrequency!! > 0) {
                    if ((preferences.popUpHomePageCount.blockingValue() ?: 0) % admobFrequency == 0) {
                        enableForDigitalUser = true
                    }

                }
            } catch (e: java.lang.Exception) {
            }
            if (!isDigitalSimpleUser || !enableForDigitalUser || (adUnitId == null))
                adUnitId = resources.getString(R.string.dfp_splash_id)

            AdManagerInterstitialAd.load(this, adUnitId!!, getAdRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        try {
                            ad = interstitialAd
                            // Shown only if no ad has been shown since the last onPause.
                            if (!advertLoaded) {
                                ad?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            ad = null
                                        }
                                    }
                                ad?.show(this@NewMainActivity)
                                advertLoaded = true

                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        ad = null
                        // Treats the failure like a shown ad until the next onPause resets the
                        // flag.
                        advertLoaded = true
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Key under which the navigation controller's state is saved and restored across
         * recreation.
         */
        private const val BUNDLE_NAV_STATE = "nav_state"

        private val TAG = NewMainActivity::class.java.name
        /**
         * Being in the companion, it is shared by every instance and kept across activity
         * recreation within the process. handleDeepLink sets it when it handles a link.
         */
        private var hasDeepLink = false

        /** The height of the bottom bar's notice strip (a standard 50dp banner). */
        val noticeHeight: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(50f)

        /** The height, in dp, of the For Me interests tab row (Material's tab row height). */
        const val tabRowHeight: Float = 48f

        /**
         * Opens a resubscribe button's link: a link the app can show (a purchase page, an
         * article, a section) opens inside, any other in the browser. The resubscribe overlay is
         * closed first.
         */
        @JvmStatic
        fun openResubscribe(activity: NewMainActivity, link: String) {
            // Hiding first keeps the overlay from staying over the screen the link opens.
            activity.hideResubscribe()
            // toNavDirections gives null for a link with no in-app destination, and that link goes
            // to the browser.
            val directions = with(DeepLink) { link.toNavDirections(activity) }
            if (directions != null) {
                activity.findNavController().navigate(directions)
            } else {
                activity.openBrowser(link)
            }
        }

    }

    /**
     * Epoch milliseconds of the last onPause. showInterstitialAdvert measures the time away from
     * this value.
     */
    private var backgroundTimerOnPauseActivity: Long = 0


    /**
     * Supplies popUpHomePageCount for the ad frequency gate in both ad loaders.
     */
    @Inject
    lateinit var preferences: NewPreferencesManager

    /**
     * Source of the purchases flow collected in observePurchases, of the delayed purchase query in
     * onCreate, and of the resubscribe billing flow.
     */
    @Inject
    lateinit var billingClient: BillingClientObserver

    @Inject
    lateinit var analytics: AnalyticsHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // The binding must exist before anything below reads binding, including setSplash and the
        // delayed resubscribe overlay.
        _binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The breaking-news strip (unnamed/BreakingNewsStripContent) along the bottom of the screen, above the
        // menu's bottom bar (bottom_margin's 56dp).
        addContentView(
            androidx.compose.ui.platform.ComposeView(this).apply { setContent { unnamed.breakingNewsStrip(this@NewMainActivity) } },
            android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM)
                .apply { bottomMargin = (56 * resources.displayMetrics.density).toInt() }
        )

        // On Brightspot builds, the author ids saved under pushAuthors are passed to AuthorUtil
        // along with the author view model.
        if (Utils.isBrightspot()) {
            val convertedAuthors = Preferences.getInstance().getStringSetPreference("pushAuthors")
            AuthorUtil.setConvertedAuthorsIds(this, authorViewModel, convertedAuthors)
        }

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) {
                    Preferences.getInstance().setBooleanPreference("notificationPermissionDenied", true)
                }
            }

        // The consent SDK decides which path starts the splash: if there is a banner to show,
        // setSplash waits for allSDKViewsDismissed; otherwise it runs now.
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
        addEventListener(otPublishersHeadlessSDK)

        if (otPublishersHeadlessSDK.shouldShowBanner()) {
            otPublishersHeadlessSDK.showBannerUI(this)
        } else {
            setSplash()
        }
        try {
            // Asks for notification permission only while it is denied and no earlier refusal is
            // stored. Any exception from the check or the launch is swallowed.
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                        == PackageManager.PERMISSION_DENIED
                        && !Preferences.getInstance()
                    .getBooleanPreference("notificationPermissionDenied", false))
            ) requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } catch (e: Exception) {
        }
        // The remaining start-up steps run in order: the launch view model, purchase observation,
        // the destination listener, then intent routing.
        launchViewModel.onLaunch()
        observePurchases()
        setupDestinationListener()
        // A task reopened from recents carries its old intent. Skipping it keeps an old deep link
        // or push tap from being followed again.
        if (!isActivityLaunchedFromHistory())
            handleIntent()

        // Resubscribe
        Utils.resubscribeCheckPayedTimer()
        // Posted to the main looper 2000 ms after onCreate. The resubscribe overlay and a
        // purchase query that stores the token without linking the purchase start then, with
        // binding used on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            setResubscribe()
            billingClient.queryPurchases(reg = false)
        }, 2000)



    }

    override fun onDestroy() {
        super.onDestroy()
        analytics.cleanup()
    }

    /** Opens the gift sheet on a screenshot over an article; registered while the screen is started, from Android 14 (the call's level). */
    private var screenCaptureCallback: android.app.Activity.ScreenCaptureCallback? = null

    /**
     * A new callback is created on each start and kept, so onStop can unregister the same
     * instance. It runs on the main executor.
     */
    override fun onStart() {
        super.onStart()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val callback = NewMainScreenCaptureCallback(this)
            screenCaptureCallback = callback
            registerScreenCaptureCallback(mainExecutor, callback)
        }
    }

    /**
     * Unregistered before super.onStop, mirroring registration after super.onStart.
     */
    override fun onStop() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            screenCaptureCallback = null
        }
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because handleDeepLink and handlePushMessage read intent. Without it
        // they would see the intent the activity was first started with.
        setIntent(intent)
        handleIntent()
    }

    override fun onPause() {
        super.onPause()
        // These three lines mark a trip to the background. onResume's showInterstitialAdvert
        // checks the flag and the timestamp, and clearing advertLoaded lets displayAdvert show
        // again.
        isFromBackground = true
        backgroundTimerOnPauseActivity = System.currentTimeMillis()
        advertLoaded = false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        try {
            // Every billing result goes to Utils.onPurchaseResult first. Only a successful result
            // for a purchase started from the resubscribe overlay also updates the resubscribe
            // paid timer.
            Utils.onPurchaseResult(
                this@NewMainActivity,
                billingResult.responseCode,
                purchases
            )
            if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) &&
                isResubscribePurchase
            )
                Utils.updateResubscribePayedTimer()

        } catch (e: Exception) {
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the graph state that onSaveInstanceState saved under BUNDLE_NAV_STATE.
        val navController = findNavController()
        navController.restoreState(savedInstanceState.getBundle(BUNDLE_NAV_STATE))
    }

    override fun onResume() {
        super.onResume()
        // Once the splash ad or its fallback has run, every resume hides the splash again, so it
        // is not left visible behind a closed ad.
        if (splashLoaded)
            hideSplashAnim()
        showInterstitialAdvert()
        // The breaking-news poll (DispatchRunnable kind 9) runs every 30 s while the screen is resumed.
        breakingNewsHandler.removeCallbacksAndMessages(null)
        // Because the handler's queue is emptied just before this post, repeated resumes start a
        // single poll chain instead of stacking several.
        breakingNewsHandler.post(app.background.DispatchRunnable(9, this, com.renvevik.services.BreakingNewsTimeDisplayType().type))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val navController = findNavController()
        // Stores the navigation state so onRestoreInstanceState can rebuild the back stack after
        // recreation.
        outState.putBundle(BUNDLE_NAV_STATE, navController.saveState())
    }

    fun bottomMarginHeight(): Int {
        // The cast assumes the menuFragment container holds a MenuFragment. The height is read
        // from that fragment's app bar.
        return (binding.menuFragment.getFragment<MenuFragment>()).appBarHeight()
    }

    fun toggleBottomMargin(show: Boolean) {
        // Public overload that takes a flag. The private overload takes a destination id and
        // decides by the full-screen destination ids.
        binding.marginContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Routes a link from an ACTION_VIEW intent. The app's own link prefix is first rewritten: to
     * plain https when the link already holds the base domain, otherwise to the site's home
     * address. The bare home page, with or without a trailing slash or the mobileApp path, opens
     * the main page, and any link containing special-offer opens the offer dialog. Any other link
     * goes through DeepLink, with the browser as the fallback.
     */
    private fun handleDeepLink() {

        if (!hasDeepLink)
            hasDeepLink = true

        var sharedData = intent.dataString
        // The match and the replacement ignore case, so any casing of the prefix is rewritten.
        if (sharedData?.contains("Obradex-English-Android", ignoreCase = true) == true) {
            sharedData = if (sharedData.contains(getString(R.string.base_domain))) {
                sharedData.replace("Obradex-English-Android", "https", ignoreCase = true)
            } else {
                sharedData.replace(
                    "Obradex-English-Android",
                    "https://www.news-site.example",
                    ignoreCase = true
                )
            }
        }
        // These comparisons are exact and case-sensitive. A home link with a query string or
        // different casing therefore goes through DeepLink instead.
        if (sharedData == "https://www.news-site.example" ||
            sharedData == "https://www.news-site.example/" ||
            sharedData == "https://www.news-site.example/mobileApp" ||
            sharedData == "https://www.news-site.example/mobileApp/"
        ) {
            val inflater = findNavController()
            inflater.navigate(
                NavGraphDirections.toMainPage()
            )
        } else {
            if (sharedData?.contains("special-offer", ignoreCase = true) == true) {
                val inflater = findNavController()
                inflater.navigate(
                    NavGraphDirections.actionGlobalSpecialOfferDialog()
                )
            } else {
                val directions = with(DeepLink) { sharedData.toNavDirections(this@NewMainActivity) }

                if (directions != null) {
                    Log.d(TAG, "handleDeepLink: Redirecting from deep link")
                    val inflater = findNavController()
                    inflater.navigate(directions)
                } else
                    openBrowser(sharedData)
            }
        }


    }

    private fun handlePushMessage() {
        // NotificationUtil builds directions from the intent. A null result, as for a plain
        // launcher start, leaves the current destination showing.
        val navDirections = NotificationUtil.getNavDirectionsFromPush(intent, this)
        if (navDirections != null) {
            Log.d(TAG, "handlePushMessage: Redirecting from push notification")
            val pushNavigator = findNavController()
            pushNavigator.navigate(navDirections)
        }
    }

    private fun handleIntent() {
        // Every action other than ACTION_VIEW, the launcher's MAIN included, is treated as a
        // possible push tap.
        when (intent.action) {
            Intent.ACTION_VIEW -> handleDeepLink()
            else -> handlePushMessage()
        }
    }

    private fun hideResubscribe() = with(binding) {
        // Only hides the container. The Compose content stays set until resetContent disposes it
        // or setResubscribe replaces it.
        composeContainer.visibility = View.GONE
    }

    private fun hideSplashAnim() {
        // Hides the container and also cancels the Lottie animation, so it does not keep running
        // behind the content.
        binding.splashContainer.visibility = View.GONE
        binding.appSplash.cancelAnimation()
    }

    private fun isActivityLaunchedFromHistory(): Boolean {
        // The flags must equal exactly this pair. An intent with one more flag set, for example
        // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, counts as a normal launch.
        return intent.flags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
    }

    /**
     * True when no resubscribe screen applies. Logged-out or renewing users always get EMPTY. For
     * the rest, the checks run in priority order (threat, WhatsApp, pre-expiry), then the
     * post-expiry logic, whose own result may be EMPTY. setSplash skips the splash ad when this
     * returns false.
     */
    private fun isNotResubscribeScreen() : Boolean {
        val resubscribeScreen =
            if (Preferences.getInstance().isLoggedIn() && (!resubscribeViewModel.isRenew)) {
              when {
                    resubscribeViewModel.isResubscribeThreatScreenLogic() -> ResubscribeScreenType.RESUBSCRIBE_THREAT
                    resubscribeViewModel.isResubscribeWhatsAppPopupLogic() -> ResubscribeScreenType.RESUBSCRIBE_WHATSAPP
                    resubscribeViewModel.isResubscribePreExpiryLogic() -> ResubscribeScreenType.PRE_EXPIRY
                    else -> resubscribeViewModel.resubscribePostExpiryScreenLogic()
                }
            } else ResubscribeScreenType.EMPTY

        return (resubscribeScreen == ResubscribeScreenType.EMPTY)
    }

    private fun observePurchases() {
        lifecycleScope.launch {
            // flowWithLifecycle with CREATED keeps collecting from creation until destruction, so
            // purchase updates that arrive while the activity is in the background are still
            // handled.
            billingClient.purchases.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect(object :
                FlowCollector<List<Purchase>?> {
                override suspend fun emit(value: List<Purchase>?) {
                    // Handle deleted products
                    Utils.setPurchasesData(value)

                    // The API refresh runs only for logged-in users. Its exceptions are caught, so
                    // one failing emission does not end the collection.
                    try {
                        if (Preferences.getInstance().isLoggedIn()) {
                            resubscribeViewModel.getPurchasesFromApi()
                        }
                    } catch (e: Exception) { }
                }
            })

        }
    }


    /**
     *  Open registration screen button
     *  */
    private fun openRegistration() {
        val navController = findNavController()
        navController.navigate(NavGraphDirections.actionGlobalNewRegisterFragment(true))
    }

    /**
     *  Purchase button
     *  @param sku Product id
     *
     *  */
    private fun resubscribePurchaseButton(sku: String) {
        // Set before the billing flow starts, so onPurchasesUpdated can tell that this purchase
        // came from the resubscribe overlay.
        isResubscribePurchase = true
        try {
            billingClient.launchBillingFlow(this, sku, true, "Resubscribe Page")
        } catch (e: Exception) {
        }
    }


    /**
     * Read by onPurchasesUpdated. Only resubscribePurchaseButton sets it.
     */
    private var isResubscribePurchase = false

    /**
    *  Purchase button logic
    *  Redirect to purchase page or
    *  Purchase from resubscribe page
    * @param sku Product id
    *
    *
     * */
    private fun resubscribePurchaseLogic(sku: String) {
        // The id purchasePage is a marker, not a product: it opens the purchase screen in
        // resubscribe mode instead of starting billing.
        if (sku == "purchasePage") {
            findNavController().navigate(
                NavGraphDirections.actionGlobalPurchaseFragment(
                    isResubscribe = true
                )
            )
        } else
            resubscribePurchaseButton(sku)

    }

    /**
     * Set in onPause and cleared by showInterstitialAdvert after its 500 ms delay.
     */
    private var isFromBackground = false

    /**
     * Shows the container and gives the layout four actions: registration, purchase of the product
     * selected in the view model, closing, and the background interstitial. It is called from the
     * 2-second delayed task in onCreate, on the main looper.
     */
    private fun setResubscribe() = with(binding) {
        composeContainer.visibility = View.VISIBLE
        composeView.setContent {
            val context = LocalContext.current
            ResubscribeLayout(
                resubscribeViewModel,
                { openRegistration() },
                { resubscribePurchaseLogic(resubscribeViewModel.getSelectedProductId(context)) },
                { hideResubscribe() },
                { showInterstitialAdvert() }
            )
        }

    }

    /**
     * Restarts and plays the splash animation. It then takes the ad path only when the
     * firebaseSplash setting is unset or reads on, ignoring surrounding whitespace and case (so "
     * On " matches), and no resubscribe screen applies. Otherwise the splash is hidden after 3000
     * ms.
     */
    private fun setSplash(): Unit = with(binding) {

        // Setting progress to 0 before loading the asset makes each call start from the first
        // frame.
        appSplash.progress = 0F
        appSplash.setAnimation("appsplash.json")
        splashContainer.visibility = View.VISIBLE
        appSplash.playAnimation()
        if ((Preferences.getInstance().getStringPreference("firebaseSplash") == null ||
            Preferences.getInstance().getStringPreference("firebaseSplash").trim { it <= ' ' }
                .equals("on", ignoreCase = true)) &&
            isNotResubscribeScreen()
        ) {
            advertiseSplash()
        } else Handler().postDelayed({ hideSplashAnim() }, 3000)
    }

    private fun setupDestinationListener() {
        // Each destination change recolours the status bar and shows or hides the bottom margin.
        // The listener also fires for the current destination when it is added.
        findNavController().addOnDestinationChangedListener { _, destination, _ ->
            toggleStatusBarColor(destination.id)
            toggleBottomMargin(destination.id)
        }
    }

    /**
     * Acts only on the first resume after a pause. After 500 ms it clears the flag and reads the
     * limit in minutes from firebaseBackgroundInterstitial (default 29). It calls displayAdvert
     * once the time since onPause reaches that limit: 29 gives 29 × 60,000 = 1,740,000 ms. A limit
     * of 0 or less turns the ad off, and toLong drops any fraction, so 1.5 waits 60,000 ms.
     */
    private fun showInterstitialAdvert() {
        if (isFromBackground) {
            lifecycleScope.launch {
                delay(500)
                isFromBackground = false
                //check time elapsed from last time
                val interstitialLoadSettings =
                    Preferences.getInstance().getStringPreference("firebaseBackgroundInterstitial", "29")
                val timeElapsedLimit = interstitialLoadSettings.toFloat()
                if (timeElapsedLimit > 0) {
                    val timeElapsed = System.currentTimeMillis() - backgroundTimerOnPauseActivity
                    if (timeElapsed >= (timeElapsedLimit.toLong() * 1000 * 60)) {
                        displayAdvert()
                    }
                }
            }
        }
    }

    private fun toggleBottomMargin(destId: Int) {
        // Full-screen destinations hide the margin container under the content, and every other
        // destination shows it.
        binding.marginContainer.visibility = if (Destination.fullScreenDestIds.contains(destId)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun toggleStatusBarColor(destId: Int) {
        // The when checks in order, so an id in both the login and purchase sets gets the login
        // colour.
        val color = when (destId) {
            in Destination.loginDestIds -> ContextCompat.getColor(
                this@NewMainActivity,
                R.color.dark_blue)
            in Destination.purchaseDestIds -> ContextCompat.getColor(
                this@NewMainActivity,
                R.color.purchaseBgColor)
            else -> ContextCompat.getColor(this@NewMainActivity,
                R.color.teaserBgColor)
        }
        window?.setStatusBarColorExt(color)
    }


    // State and controls of the Compose main screen (podcast player, menu button, pop-ups), read
    // and written by its handlers in unnamed/ (MainActivityActionHandler, MainActivityCallback,
    // ActionCallback, ThemeHost).

    /** Whether the screens draw dark; starts from the app's dark-mode setting. */
    val isDarkMode: MutableState<Boolean> by lazy { mutableStateOf(Utils.needToActivateDarkMode(this)) }

    /** The same state under the name the action callbacks use. */
    val darkModeState: MutableState<Boolean>
        get() = isDarkMode

    /** The value the last screen callback left for the next one. */
    val callbackValueState: MutableState<Any?> = mutableStateOf(null)

    /** The label of the screen shown now (the current navigation destination), for analytics. */
    fun screenName(): String? = try {
        // Returns null instead of throwing when the navigation controller cannot be found, and
        // also when no destination or label is set.
        findNavController().currentDestination?.label?.toString()
    } catch (e: Exception) {
        null
    }

    /**
     * currentScreenName and getScreenName are both aliases of screenName.
     */
    fun currentScreenName(): String? = screenName()

    fun getScreenName(): String? = screenName()

    /**
     * The audio view model behind the player controls. seekBy, seekTo and stopPlayer all go
     * through it.
     */
    private val audioViewModel: AudioViewModel by viewModels()

    /**
     * Together with playerMinimized, this is the player's shown state. setPlayerExpanded keeps the
     * two opposite, and stopPlayer clears the minimized flag.
     */
    val playerDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val playerMinimized: MutableState<Boolean> = mutableStateOf(false)

    /** Where the player's seek bar starts, in milliseconds. */
    val seekStart: MutableState<Float> = mutableStateOf(0f)

    /**
     * A plain field beside playbackSpeedState. Writing one does not update the other.
     */
    var playbackSpeed: Float = 1f
    var lastSpeedChangeTime: Long = 0L
    val playbackSpeedState: MutableState<Float> = mutableStateOf(1f)
    val currentPodcastArticle: MutableState<Article?> = mutableStateOf(null)

    /** Moves playback by the given seconds (15 forward, -15 back). */
    fun seekBy(seconds: Int) {
        // Only the sign is read, and zero counts as forward. The step length comes from the view
        // model's own seekForward and seekBackward.
        if (seconds >= 0) audioViewModel.seekForward() else audioViewModel.seekBackward()
    }

    /** Moves playback to the given second. */
    fun seekTo(seconds: Int) {
        // Converts seconds to milliseconds for the view model, so 90 becomes 90,000.
        audioViewModel.seekTo(seconds * 1000)
    }

    fun stopPlayer() {
        // Stopping also clears the article and the minimized flag, so no mini player is left for a
        // stopped episode.
        audioViewModel.stop()
        currentPodcastArticle.value = null
        playerMinimized.value = false
    }

    /** An expanded player shows its dialog; collapsing keeps it playing, minimized. */
    fun setPlayerExpanded(expanded: Boolean) {
        // The two states always end up opposite: true shows the dialog and clears minimized, while
        // false hides the dialog and sets minimized.
        playerDialogVisible.value = expanded
        playerMinimized.value = !expanded
    }

    /**
     * showMenu and closeMenu both reach this same state object.
     */
    val menuOpen: MutableState<Boolean> = mutableStateOf(false)

    fun closeMenu() {
        menuOpen.value = false
    }

    /** The menu button's animation now playing, one of the names below ("" before any). */
    val menuButtonAnimation: MutableState<String> = mutableStateOf("")
    /**
     * These names are written into menuButtonAnimation to pick the menu button's animation.
     */
    val menuOpenAnimation: String = "menu_open"
    val menuCloseAnimation: String = "menu_close"
    val menuClosedAnimation: String = "menu_closed"
    val menuOpenedAnimation: String = "menu_opened"
    val menuOpenFromBadgeAnimation: String = "menu_open_from_badge"
    val menuCloseFromBadgeAnimation: String = "menu_close_from_badge"

    /** The debt pop-up; the empty state hides it. */
    val emptyDebtPopup: ActiveDebtPopupState = ActiveDebtPopupState(false, null, null, null, null, null, null, null)
    /**
     * Starts as the empty state, so the pop-up stays hidden until a filled state is assigned.
     */
    val debtPopupState: MutableState<ActiveDebtPopupState> = mutableStateOf(emptyDebtPopup)
    val debtSubscriberPopupVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The price-increase pop-up; the empty state hides it. */
    val emptyPriceIncreasePopup: PriceIncreasePopupState = PriceIncreasePopupState(false, null, null, null)
    val priceIncreasePopupState: MutableState<PriceIncreasePopupState> = mutableStateOf(emptyPriceIncreasePopup)

    /** The same menu state under the name the Compose drawer reads. */
    val showMenu: MutableState<Boolean>
        get() = menuOpen

    // Article and podcast overlays that PopupArticleHelper shows over the main screen.
    val isOverlayShown: MutableState<Boolean> = mutableStateOf(false)
    val overlayContent: MutableState<Any?> = mutableStateOf(null)
    val isArticleOverlayShown: MutableState<Boolean> = mutableStateOf(false)
    val overlayArticle: MutableState<Article?> = mutableStateOf(null)
    val isPodcastPlayerShown: MutableState<Boolean> = mutableStateOf(false)
    val isPodcastPlayerExpanded: MutableState<Boolean> = mutableStateOf(false)
    val isPodcastPlayerActive: MutableState<Boolean> = mutableStateOf(false)
    val podcastArticle: MutableState<Article?> = mutableStateOf(null)

    /** Bumped to make the Compose overlays draw again after a change made outside them. */
    val recompositionTick: MutableState<Int> = mutableStateOf(0)

    fun forceRecomposition() {
        // Each call changes the value, so any composable that reads recompositionTick recomposes
        // even when nothing else changed.
        recompositionTick.value = recompositionTick.value + 1
    }

    /** The pop-up the section pager chose for the home page. */
    val associatedMisc: MutableLiveData<Popup?> = MutableLiveData(null)

    // The breaking-news banner: the article it shows, its data, and the handler that polls for it
    // every 30 seconds while the screen is resumed.
    var breakingNewsArticleId: String? = null
    val breakingNewsData: MutableLiveData<BreakingNews?> = MutableLiveData(null)
    /**
     * Bound to the main looper, so posted runnables run on the UI thread. onResume empties its
     * queue before each new poll.
     */
    val breakingNewsHandler: Handler = Handler(Looper.getMainLooper())

    // What the main screen's menu actions (unnamed/NewMainMenuAction) write: the Compose route and
    // quick menu, and a colours refresh once the breaking-news strip closes.
    val PRE_LOGIN: String = components.NavDest.LOGIN.route
    val navRoute: MutableState<String> = mutableStateOf("")
    val openQuickMenu: MutableState<Boolean> = mutableStateOf(false)
    val closeQuickMenuNo: MutableState<Int> = mutableStateOf(0)
    val updateColorsValue: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Reads titleState, so it returns null until ActivityTitleUpdater first sets a title.
     */
    fun currentScreenTitle(): String? = titleState.value
    /**
     * Width by height in pixels, such as 1080x2400 on a display of that size.
     */
    fun screenResolution(): String = resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    // State of the For Me and video-feed screens.
    val forMeLastPosition: MutableLiveData<Int> = MutableLiveData(0)
    var lastClickedTab: String = ""
    val networkAvailable: MutableState<Boolean> = mutableStateOf(true)
    val networkConnected: MutableState<Boolean> = mutableStateOf(true)
    val isVideoPlayerMode: MutableState<Boolean> = mutableStateOf(false)
    val isBottomNavVisible: MutableState<Boolean> = mutableStateOf(true)

    /** The app bar's visibility and the subscribe banner's text and data; the recently-read screen hides the bar and clears the banner. */
    val toolbarVisible: MutableState<Boolean> = mutableStateOf(true)
    val subscribeBannerText: MutableState<String?> = mutableStateOf(null)
    val subscribeBannerData: MutableState<Any?> = mutableStateOf(null)

    /** The same network states under the names the Compose section page uses. */
    val networkAvailableState: MutableState<Boolean>
        get() = networkAvailable
    /**
     * Both getters return the same objects as networkAvailable and networkConnected, so a write
     * through either name is seen under both.
     */
    val connectedState: MutableState<Boolean>
        get() = networkConnected

    /** Set to skip the next section screen-view report (a return that is not a new visit). */
    var skipNextScreenView: Boolean = false

    /**
     * Shares an article picture's link with its title and text. A share type that names an app
     * package sends it to that app; otherwise, or when that app is missing, the chooser opens.
     */
    fun shareImage(imageUrl: String?, title: String?, text: String?, shareType: Any?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // The body joins text and the picture link with a newline and skips nulls. Text "Read
        // this" with link u gives "Read this" and u on two lines, and two nulls give an empty
        // body.
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, imageUrl).joinToString("\n"))
        val target = shareType as? String
        // A string containing a dot is taken as a package name. Any other share type, or one that
        // is not a String, goes to the chooser.
        if (target != null && target.contains(".")) {
            try {
                // The package is set on a copy of the intent, so after a failure the chooser below
                // still gets the unrestricted intent.
                startActivity(Intent(intent).setPackage(target))
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        // The title is also used as the chooser's heading.
        startActivity(Intent.createChooser(intent, title))
    }

    /** The title of the screen shown now, refreshed by ActivityTitleUpdater. */
    val titleState: MutableState<String?> = mutableStateOf(null)

    // The bottom bar's notice strip under the tabs, shown to users without paid access: whether
    // it shows, and the three notice views it can hold (the first non-null one is shown).
    val isNoticeVisible: MutableState<Boolean> = mutableStateOf(false)
    val firstNotice: MutableState<View?> = mutableStateOf(null)
    val secondNotice: MutableState<View?> = mutableStateOf(null)
    val thirdNotice: MutableState<View?> = mutableStateOf(null)

    /** The bottom bar logo's Lottie asset when no other animation is named (as in MenuFragment). */
    val defaultAnimation: String = "alef_to_menu.json"

    /**
     * The page type of the screen shown now, for the bottom bar's analytics: the current
     * destination's own page type when it reports one, else null.
     */
    fun getAnalyticsCategory(): AnalyticsHub.PageType? = try {
        (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            as? AnalyticsHub.PageTypeProvider)?.getPageType()
    } catch (e: Exception) {
        // Walks two levels: the activity's primary navigation fragment, then that fragment's own
        // primary navigation fragment. A screen that is not a PageTypeProvider, or any exception
        // on the way, gives null.
        null
    }

    /** Whether the bottom bar shows; screens that fill the window (the reading list) hide it. */
    val bottomBarVisible: MutableState<Boolean> = mutableStateOf(true)

    /** The activity's own view model: results the main screens pass to each other. */
    val viewModel: com.renvevik.viewmodel.MainActivityViewModel by viewModels()

    /** Whether the main content is ready to show. */
    val contentReady: MutableState<Boolean> = mutableStateOf(false)

    /** Clears the content laid over the main screen (the compose container, e.g. resubscribe). */
    fun resetContent() {
        // Going through _binding means the views are left alone when no layout is inflated.
        // Disposing the composition releases the overlay's content, unlike hideResubscribe, which
        // only hides it.
        _binding?.let {
            it.composeView.disposeComposition()
            it.composeContainer.visibility = View.GONE
        }
        // contentReady is cleared in either case, with or without a binding.
        contentReady.value = false
    }

    fun setContentReady(ready: Boolean) {
        contentReady.value = ready
    }
}
