/*
 * Shows one news section as a Compose screen inside a pager, filling its url, name and layout
 * flags from the fragment arguments or from a saved bundle. onCreateView restores those fields,
 * decides whether the home page should show a limited-offer banner, and then passes
 * fragment-scoped view models and shared mutable state to SectionPageScreen. onResume refreshes
 * network flags on the host activity, records visit times, and updates a timestamp LiveData that
 * makes the screen recompose. It also adjusts offer and login-redirect state and reports a screen
 * view unless a one-shot flag absorbs it. Most steps swallow their exceptions, so a failure leaves
 * fields at their defaults.
 */
package com.renvevik.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.jalrevel.obradex.R
import com.renvevik.activities.FinanceMainActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.SectionPagerFragment
import com.renvevik.objects.Article
import com.renvevik.objects.BiData
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.NetworkHelper
import com.renvevik.util.SectionArticleUtils
import com.renvevik.viewmodel.BingeViewModel
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import screens.MainScreenComposables
import screens.SectionPageScreen
import navigation.FinanceNavigator
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

class SectionPageFragmentCompose : Fragment, FinanceNavigator {
    private var hostActivity: FragmentActivity? = null
    private var url: String? = null
    private var isHomePage: Boolean = false
    var sectionName: String? = null
        private set
    private var userVisible: Boolean = false
    private var viewCreated: Boolean = false
    /**
     * True when the page is shown apart from the pager's header; together with isHomePage it
     * decides whether topOffset stays 0.
     */
    private var separated = false
    /**
     * Top padding in pixels, passed to the screen; it stays 0 for the home page and for separated
     * pages.
     */
    private var topOffset = 0
    @JvmField val pagerFragment: SectionPagerFragment?
    private var purchaseElementType: String? = ""
    private var limitedOfferObject: LimitedOfferObject? = null
    /**
     * Articles whose counts still need loading; onResume hands them to
     * SectionArticleUtils.fetchArticleCounts whenever the list is not empty.
     */
    val pendingArticles = ArrayList<Article>()
    /**
     * Android recreates fragments through the empty constructor, so a restored instance has no
     * pagerFragment and its scroll and section callbacks do nothing.
     */
    constructor() {
        pagerFragment = null
    }
    constructor(fragment: SectionPagerFragment?) {
        this.pagerFragment = fragment
    }

    /**
     * viewModels() without an owner scopes each model to this fragment, so the models survive
     * configuration changes but not the fragment itself.
     */
    val articlesViewModelLazy = viewModels<GetArticlesViewModel>()
    val bingeViewModelLazy = viewModels<BingeViewModel>()
    private val mySectionViewModelLazy = viewModels<MySectionViewModel>()
    private val financeViewModelLazy = viewModels<FinanceViewModel>()
    private val searchViewModelLazy = viewModels<SearchViewModel>()
    /**
     * Holds the ISO instant of the last onResume; the Compose content observes it only to trigger
     * recomposition.
     */
    private val lastUpdated = MutableLiveData("")
    /**
     * Shared with the screen; onResume sets it once the user has access and the
     * loginPageRedirected preference is set.
     */
    private val loginRedirectState = mutableStateOf(false)
    private val limitedOfferShown = mutableStateOf(false)
    private val pendingState = mutableStateOf(false)

    companion object

    /**
     * Any failure, for example missing arguments that make requireArguments throw, is swallowed
     * and leaves the defaults in place.
     */
    private fun initFromArguments() {
        try {
            hostActivity = activity
            url = requireArguments().getString("url")
            sectionName = requireArguments().getString("name")
            isHomePage = requireArguments().getBoolean("isHp")
            separated = requireArguments().getBoolean("seperated")
            // Example: a 24 px status bar and a 1000 px screen give 24 + round(70.0) = 94 px of
            // offset.
            if (!this.isHomePage && !this.separated) {
                topOffset = Utils.getStatusBarHeight(hostActivity) + Math
                    .round(Utils.getScreenHeight(activity).toFloat() * 0.07f)
            }
        } catch (_: Exception) {
        }
    }

    private fun initFromSavedState(savedInstanceState: Bundle) {
        try {
            NetworkHelper.sendLog(
                requireContext(),
                "INFO",
                "SectionPageFragmentCompose : initFragmentFromSavedInstance start"
            )
        } catch (_: Exception) {
        }
        try {
            hostActivity = activity
            // The keys read here must match the ones written in onSaveInstanceState, including
            // "seperated", or the values come back as null or false.
            url = savedInstanceState.getString("url")
            sectionName = savedInstanceState.getString("name")
            isHomePage = savedInstanceState.getBoolean("isHp")
            userVisible = savedInstanceState.getBoolean("isVisible")
            separated = savedInstanceState.getBoolean("seperated")
            if (!isHomePage && !separated) {
                topOffset = Utils.getStatusBarHeight(hostActivity) + Math
                    .round(Utils.getScreenHeight(activity).toFloat() * 0.07f)
            }
        } catch (e: Exception) {
            try {
                NetworkHelper.sendLog(
                    requireContext(),
                    "INFO",
                    "SectionPageFragmentCompose : initFragmentFromSavedInstance exception:" + e.message
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun openFinanceDataFragment(name: String?, finObjectsArrayId: Int?, feedUrlId: Int?, quoteId: String?, sectionName: String?) {
        try {
            val intent = Intent(requireContext(), FinanceMainActivity::class.java)
            intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.FinanceDataFragment")
            intent.putExtra("name", name)
            intent.putExtra("finObjectsArrayId", finObjectsArrayId)
            intent.putExtra("feedUrlId", feedUrlId)
            intent.putExtra("quoteId", quoteId)
            startActivity(intent)
            this.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left)
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            // A saved bundle takes precedence over the arguments, so visibility is restored only
            // on this path; the arguments never carry it.
            if (savedInstanceState != null)
                initFromSavedState(savedInstanceState)
            else
                initFromArguments()
        } catch (_: Exception) {
        }
        // Lets setUserVisibleHint change the window only after a view exists.
        viewCreated = true
        try {
            val isSticky = UserPreferences.getInstance().preferences.getBoolean("isSticky", false)
            val boldText =
                UserPreferences.getInstance().getStringValue("purchaseElementBoldText")
            val text = UserPreferences.getInstance().getStringValue("purchaseElementText")
            val buttonText =
                UserPreferences.getInstance().getStringValue("purchaseElementButtonText")
            // A null for any of the three texts makes !! throw; the catch below then skips the
            // rest of the offer setup, leaving limitedOfferObject null and the banner hidden.
            limitedOfferObject = LimitedOfferObject(boldText!!, text!!, buttonText!!, isSticky)
            purchaseElementType = UserPreferences.getInstance().getStringValue("purchaseElementType")
            val curVisitCount = UserPreferences.getInstance().preferences.getInt("runningTimes", 0)
            val visitPeriod = UserPreferences.getInstance().preferences.getInt("displayInterval", 0)
            // Skipping a zero interval avoids a division by zero in the modulo. Example:
            // runningTimes 6 with displayInterval 3 gives 6 % 3 == 0, so the offer may show;
            // runningTimes 7 does not.
            if (visitPeriod != 0) {
                val showOffer = curVisitCount % visitPeriod == 0
                // The offer appears only on the home page, on a matching visit, with the home-page
                // switch on, for users with no subscription and no Google login, and when
                // HtzAppUtils approves the element type.
                if (this.isHomePage && showOffer && UserPreferences.getInstance().preferences
                        .getBoolean("limitedOfferHomePageOn", false)
                    && !UserPreferences.getInstance().hasSubscription()
                    && !UserPreferences.getInstance().isGoogleLoggedIn
                    && HtzAppUtils.shouldShowLimitedOffer(purchaseElementType)
                ) {
                    limitedOfferShown.value = true
                    // Gson needs a TypeToken to read the stored object back as BiData; a missing
                    // object gives null, and only then is a null JSON passed to sendBiEvent.
                    val biDataType = object : TypeToken<BiData>() {}.type
                    val biData = UserPreferences.getInstance()
                        .getObject("homepageLimitOfferBiData", biDataType) as BiData?
                    HtzAppUtils.sendBiEvent(biData?.bidataJson, null, null, true, null, null)
                }
            }
        } catch (e: Exception) {}
        return ComposeView(requireContext()).apply {
            setContent {
                // With no url, nothing is rendered.
                url?.let {
                    val lastUpdatedState by lastUpdated.observeAsState()
                    // reading the state makes this content recompose whenever onResume updates it
                    lastUpdatedState.equals("", false)
                    // The last two lambdas forward scroll and section-select requests to the
                    // parent pager when there is one.
                    MainScreenComposables.SectionPageScreen(
                        this@SectionPageFragmentCompose,
                        it,
                        articlesViewModelLazy.value,
                        mySectionViewModelLazy.value,
                        financeViewModelLazy.value,
                        searchViewModelLazy.value,
                        topOffset,
                        isHomePage,
                        this@SectionPageFragmentCompose.isVisible,
                        loginRedirectState,
                        limitedOfferShown,
                        limitedOfferObject,
                        { pagerFragment?.scrollPage() },
                        { URL: String?, skin: Int -> pagerFragment?.onSectionSelected(URL, skin) }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached web content and the reading history are cleared or sent when the view is
        // destroyed, before a new view can be created.
        articlesViewModelLazy.value.clearWebViewCache()
        mySectionViewModelLazy.value.sendReadingHistory(requireContext())
    }

    override fun onPause() {
        super.onPause()
        userVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current connectivity into the host activity's two state holders so its UI can
        // react; other host activities are left alone.
        if (activity is NewMainActivity) {
            if (Utils.isOnline(requireContext())) {
                (activity as NewMainActivity).networkAvailableState.value = true
                (activity as NewMainActivity).connectedState.value = true
            } else {
                (activity as NewMainActivity).networkAvailableState.value = false
                (activity as NewMainActivity).connectedState.value = false
            }
        }
        userVisible = true
        if (url != null) {
            // Records when the user last opened a binge or most-popular section; "/binge" is
            // checked first, so a url containing both counts as binge.
            if (url!!.contains("/binge")) {
                UserPreferences.getInstance().saveLong(Date().time, "lastBingeVisitedDate")
            } else if (url!!.contains("/most")) {
                UserPreferences.getInstance().saveLong(Date().time, "lastMostPopularVisitedDate")
            }
        }
        // Each resume writes a new timestamp, which recomposes the screen set up in onCreateView.
        lastUpdated.setValue(
            DateTimeFormatter.ISO_INSTANT.format(Instant.now())
        )
        val loggedIn = UserPreferences.getInstance().isLoggedIn
        val loginPageRedirect: Boolean =
            UserPreferences.getInstance().preferences.getBoolean("loginPageRedirected", false)
        // Once the user has access, the offer banner is hidden; the login redirect flag is raised
        // only in that case.
        if (UserPreferences.getInstance().hasAccess() ) {
            limitedOfferShown.value = false
            if(loginPageRedirect) {
                loginRedirectState.value = true
            }
        }
        // The guards run in order and each can end the block. isInitialized is cleared on every
        // resume, an invisible page reports nothing, and isLoaded and skipNextScreenView each
        // absorb exactly one screen view before being reset.
        run analytics@{
            try {
                val app: AppState = AppState.instance
                if (app.isInitialized) {
                    app.isInitialized = false
                }
                if (!userVisible) {
                    return@analytics
                }
                if (app.isLoaded) {
                    app.isLoaded = false
                    return@analytics
                }
                if (activity !is NewMainActivity) {
                    return@analytics
                }
                if ((activity as NewMainActivity).skipNextScreenView) {
                    (activity as NewMainActivity).skipNextScreenView = false
                    return@analytics
                }
                val bundle = Bundle()
                bundle.putString("section_name", sectionName)
                bundle.putString("section_referral", "Click")
                HtzAppUtils.logScreenView(activity, sectionName, url)
                HtzAppUtils.queueArticleRequest(requireContext(), url, sectionName)
                val applicationContext = requireActivity().applicationContext
                var screenNameExt: String? = url
                try {
                    // For the url "/news/sports" this takes "sports" and builds ga_name_extension
                    // + "/sports". A url with no slash gives lastIndexOf -1, so the whole url is
                    // kept, and a null url throws and leaves screenNameExt null.
                    val URLWithoutPrefix = screenNameExt!!.substring(screenNameExt.lastIndexOf("/") + 1, screenNameExt.length)
                    screenNameExt = applicationContext.getString(R.string.ga_name_extension) + "/" + URLWithoutPrefix
                } catch (_: Exception) {
                }
                try {
                    // The page type sent depends only on isHomePage.
                    AnalyticsHub.getInstance()?.request(
                        if (isHomePage) AnalyticsHub.PageType.HOME else AnalyticsHub.PageType.SECTION,
                        screenNameExt
                    )
                } catch (_: Exception) {
                }
            } catch (_: Exception) {
            }
        }
        // The counts are fetched after the analytics block on every resume until the list is
        // empty.
        if (pendingArticles.isNotEmpty()) {
            SectionArticleUtils.fetchArticleCounts(this, url, pendingArticles)
        }
    }

    /**
     * The values written here are the ones initFromSavedState reads back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isVisible", userVisible)
        outState.putBoolean("isHp", isHomePage)
        outState.putBoolean("seperated", separated)
        outState.putString("url", url)
        outState.putString("name", sectionName)
    }

    /**
     * The pager calls this when the page becomes visible or hidden; it updates userVisible, which
     * the analytics guard in onResume also reads.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userVisible = isVisibleToUser
        // Only a non-home page, once its view exists, changes the window: it draws the system bar
        // background, turns off the translucent status bar and applies the colorPrimaryDark status
        // bar color.
        if ((isVisibleToUser) && !this.isHomePage) {
            if (viewCreated) {
                try {
                    val window: Window = requireActivity().getWindow()
                    window.addFlags(Int.MIN_VALUE) //WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.statusBarColor = resources.getColor(R.color.colorPrimaryDark)
                } catch (e: Exception) {
                }
            }
        }
    }

}
