/*
 * Shows the For Me section as a Compose screen and decides whether it sits behind a paywall.
 * checkLock reads the stored settings object and login state to clear paywallRequired, which
 * onResume then uses to launch PaywallActivity. observeSectionData feeds section data from
 * GetArticlesViewModel through MySectionViewModel into the teasers state that ForMeScreen reads,
 * and swipe-to-refresh reruns it. onViewCreated takes the navigation arguments and maps the tab to
 * an icon index. For subscribed or Google-logged-in users it then either opens the start wizard or
 * counts a visit, and onResume repeats the lock check and logs the screen view.
 */
package com.renvevik.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.navigation.ForMeScreen
import callbacks.NavigationCallback
import androidx.navigation.Navigation
import com.jalrevel.obradex.R
import com.google.gson.reflect.TypeToken
import com.renvevik.activities.GlobalActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.MyObradexSetting
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.OffersViewModel
import androidx.navigation.fragment.NavHostFragment
import java.util.Date

class ForMeComposeFragment : Fragment(), NavigationCallback {

    /** The For Me teasers a section-data result delivers (FragmentResultLambda, kind 2). */
    val liveDataResult = androidx.lifecycle.MutableLiveData<ForMeSectionTeasersData>()

    /**
     * Set by consumeBackPress through NavigationCallback; nothing in this class clears it, so once
     * set it stays true for this instance.
     */
    private var backPressConsumed = false

    override fun isBackPressConsumed(): Boolean = backPressConsumed

    override fun consumeBackPress() {
        backPressConsumed = true
    }

    private val navArgs by navArgs<ForMeComposeFragmentArgs>()
    private val articlesViewModel: GetArticlesViewModel by viewModels()
    private val sectionViewModel: MySectionViewModel by viewModels()
    private val offersViewModel: OffersViewModel by activityViewModels()

    /**
     * Compose state read by ForMeScreen; assigning a new value from observeSectionData makes the
     * screen recompose with the new teasers.
     */
    private val teasers = mutableStateOf(ForMeSectionTeasersData())
    private val paywallVisible = mutableStateOf(false)

    private var source: String = ""
    private var lastClickedTab = ""
    private var curClickedTab = ""
    private var sectionIndex = 0
    private var navigatedToWizard = false
    /**
     * Starts true and only checkLock changes it, and only to false, so access once granted is not
     * taken back while this instance lives.
     */
    private var paywallRequired = true
    private var suppressScreenView = false
    /**
     * Used as the wizard limit when no stored setting exists or its wizardFrequency is zero or
     * negative.
     */
    private val defaultWizardFrequency = 5

    // Clears the paywall flag when the user may open the section
    private fun checkLock() {
        // A missing or unreadable settings object becomes null instead of failing, which sends the
        // check into the exclusive branch below.
        val myObradexSetting = try {
            val typeOfMyObradexSetting = object : TypeToken<MyObradexSetting>() {}.type
            UserPreferences.getInstance().getObject("myObradexSettings", typeOfMyObradexSetting) as? MyObradexSetting
        } catch (e: Exception) {
            null
        }

        val paywall = myObradexSetting?.paywall
        // True only for a non-null paywall value other than "true" in any letter case: "false"
        // gives true, while null or "TRUE" gives false.
        val userStatusNotExclusive = paywall != null && !paywall.equals("true", ignoreCase = true)

        var canAccess = false
        // Non-exclusive content needs only a login. Exclusive content needs a Google login, a
        // login with a subscription, the onboarding period or For Me registration.
        if (userStatusNotExclusive && UserPreferences.getInstance().isLoggedIn) {
            canAccess = true
        } else if (!userStatusNotExclusive) {
            val checkAccess = UserPreferences.getInstance().isGoogleLoggedIn || (UserPreferences.getInstance().isLoggedIn && UserPreferences.getInstance().hasSubscription())

            if (checkAccess || HtzAppUtils.isInOnboardingPeriod() || HtzAppUtils.isRegisteredForForMe()) {
                canAccess = true
            }
        }

        if (canAccess) {
            paywallRequired = false
        }
    }

    private fun observeSectionData() {
        val curSection = requireContext().getString(R.string.my_obradex_section)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // call registers a new observer.
        articlesViewModel.getSectionData(curSection).observe(viewLifecycleOwner) { obradexSection ->
            try {
                // If conversion throws, the previous teasers stay on screen.
                teasers.value = sectionViewModel.getForMeTeasers(obradexSection)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resets the flag that onResume checks, so a redirect recorded before this view was
        // created does not send the user back up.
        UserPreferences.getInstance().saveBoolean("purchasePageRedirected", false)
        checkLock()

        return ComposeView(requireContext()).apply {
            setContent {
                ForMeScreen(
                    fragment = this@ForMeComposeFragment,
                    viewModel = sectionViewModel,
                    onBackButton = { NavHostFragment.findNavController(this@ForMeComposeFragment).navigateUp() },
                    onSwipeRefresh = { observeSectionData() },
                    sectionTeasersData = teasers,
                    isPersonalListLoadingState = paywallVisible,
                    fromUrl = source,
                    sectionIconRes = sectionIndex,
                    showFooter = paywallRequired
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it with the view, so back presses
        // navigate up only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    NavHostFragment.findNavController(this@ForMeComposeFragment).navigateUp()
                }
            }
        )

        suppressScreenView = false
        source = navArgs.fromUrl
        lastClickedTab = navArgs.lastClickedTab
        curClickedTab = navArgs.curClickedTab

        // Tabs map to icon indexes 0, 1, 3 and 4, so "right" gives 3; an unknown tab keeps the
        // previous value, 0 on a fresh instance.
        sectionIndex = when (curClickedTab) {
            "farLeft" -> 0
            "left" -> 1
            "right" -> 3
            "farRight" -> 4
            else -> sectionIndex
        }

        var visitedCount = UserPreferences.getInstance().preferences.getInt("myObradexVisitedCount", 0)
        val typeOfMyObradexSetting = object : TypeToken<MyObradexSetting>() {}.type
        // The wizard limit is the stored wizardFrequency when it is positive, otherwise 5, so a
        // stored 0 is compared as 5.
        val loadedSetting = UserPreferences.getInstance().getObject("myObradexSettings", typeOfMyObradexSetting) as MyObradexSetting?
        val freq = if (loadedSetting != null && loadedSetting.wizardFrequency > 0) loadedSetting.wizardFrequency else defaultWizardFrequency

        // Only subscribers or Google-logged-in users reach the wizard check, the visit count, the
        // section data load and the last-visit timestamp.
        if (UserPreferences.getInstance().hasSubscription() || UserPreferences.getInstance().isGoogleLoggedIn) {
            // The wizard opens until its finish was clicked or its shown counter reaches freq;
            // with freq 5 a counter of 4 still opens it, and this code does not raise that
            // counter.
            if (!UserPreferences.getInstance().preferences.getBoolean("myObradexStartFinishClicked", false) &&
                UserPreferences.getInstance().preferences.getInt("myObradexStartShownCounter", 0) < freq) {

                try {
                    val bundle = Bundle().apply {
                        putSerializable("lastPosition", sectionIndex)
                    }
                    // Set before navigating so onDestroyView skips restoring the tab when leaving
                    // for the wizard; it stays set even if navigate throws.
                    navigatedToWizard = true
                    Navigation.findNavController(requireContext() as Activity, R.id.nav_host_fragment)
                        .navigate(R.id.action_myLandingFragment_to_myObradexStartFragment, bundle, null)
                } catch (e: Exception) {
                }
            } else {
                // Visits are counted only when the wizard is not opened.
                visitedCount++
                try {
                    UserPreferences.getInstance().saveInt(visitedCount, "myObradexVisitedCount")
                } catch (e: Exception) {
                }
            }

            observeSectionData()
            UserPreferences.getInstance().saveLong(Date().time, "lastMyObradexVisitedDate")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sectionViewModel.sendReadingHistory(requireContext())
        // Remembers the tab to return to unless the wizard was opened
        if (!navigatedToWizard && lastClickedTab.isNotEmpty() && activity is NewMainActivity) {
            (activity as NewMainActivity).lastClickedTab = lastClickedTab
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            val typedValue = TypedValue()
            // The attribute resolves to a color resource id that getColor turns into the status
            // bar color; any failure, such as a host that is not a GlobalActivity, leaves the bars
            // unchanged.
            requireContext().theme.resolveAttribute(R.attr.colorSurfaceStatusBar, typedValue, true)
            val colorResId = typedValue.resourceId
            (activity as GlobalActivity).applyStatusBarColor(
                requireContext().getColor(colorResId)
            )
            (activity as GlobalActivity).updateNavigationBarColor()
        } catch (e: Exception) {
        }

        try {
            // Leaves the screen when a purchase-page redirect was recorded and the user still has
            // neither a subscription nor a Google login; the return skips the lock check, the
            // paywall launch and the analytics below.
            if (UserPreferences.getInstance().preferences.getBoolean("purchasePageRedirected", false)
                && !UserPreferences.getInstance().hasSubscription()
                && !UserPreferences.getInstance().isGoogleLoggedIn
            ) {
                NavHostFragment.findNavController(this).navigateUp()
                return
            }
        } catch (e: Exception) {
        }

        // Rechecks access on each resume, so a login or purchase made meanwhile can clear
        // paywallRequired before the launch check below.
        checkLock()

        try {
            if (Utils.isOnline(requireContext())) {
                (activity as NewMainActivity).networkAvailable.value = true
                (activity as NewMainActivity).networkConnected.value = true
            } else {
                (activity as NewMainActivity).networkAvailable.value = false
                (activity as NewMainActivity).networkConnected.value = false
            }
        } catch (e: Exception) {
        }

        // While access is still denied, each resume launches PaywallActivity with purchase type
        // myObradex.
        if (paywallRequired) {
            val bundle = Bundle().apply {
                putBoolean("fromCloseArticle", true)
                putString("purchaseType", "myObradex")
            }
            startActivity(
                Intent(requireContext(), PaywallActivity::class.java).apply {
                    putExtras(bundle)
                }
            )
        }

        observeSectionData()

        val analyticsBundle = Bundle().apply {
            putString("screen_name", getString(R.string.TrekExposure))
        }

        // A screen view is reported only once the start screen has been flagged as shown and
        // suppressScreenView is false; the flag is then cleared so the next resume reports again.
        if (UserPreferences.getInstance().preferences.getBoolean("myObradexStartShown", false) && !suppressScreenView) {
            try {
                val deepLink = "https://www.news-site.example/for-me?_app=true"
                AnalyticsHub.getInstance()?.request(AnalyticsHub.PageType.SECTION, deepLink)
            } catch (e: Exception) {
            }
            Utils.firebaseAnalytics(requireContext(), "screen_view", analyticsBundle)
        }

        if (suppressScreenView) {
            suppressScreenView = false
        }
    }
}
