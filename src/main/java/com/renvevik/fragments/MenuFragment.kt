/*
 * Runs the app's bottom chrome: a logo button that opens and closes a menu bottom sheet, a
 * configurable five-button navigation bar, a mini podcast bar and a bottom banner ad. onCreateView
 * inflates the binding, builds the sheet's list from three adapters joined by a ConcatAdapter, and
 * starts collectors on the configuration, the preferences, and the activity-scoped menu and audio
 * view models, all tied to the view lifecycle. Every sheet item click passes through
 * onMenuItemClick, which routes to a screen, the browser or the main page and then closes the
 * sheet. bottomIconState is shared by the scroll observer and the logo click handler, so each
 * animation starts from the icon on screen. A destination listener, added in onResume and removed
 * in onPause, switches the ad state and hides the bars on full-screen destinations.
 */
package com.renvevik.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renvevik.activities.DAcademyNavigationJob
import com.renvevik.activities.NewMainActivity
import com.renvevik.adapters.MenuFooterAdapter
import com.renvevik.adapters.MenuHeaderAdapter
import com.renvevik.adapters.NavigationAdapter
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.analytics.AnalyticsValues
import com.renvevik.controller.ConfigurationManager
import com.renvevik.controller.Preferences
import com.renvevik.controller.UrlHandler
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.ButtonLink
import com.renvevik.fragments.dialog.PodcastPlayer
import com.renvevik.nav.Destination
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.util.extension.ViewExtensions
import com.renvevik.viewmodel.AudioViewModel
import com.renvevik.viewmodel.MenuViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Hilt injects the two fields before onCreateView runs. The view models are scoped to the
 * activity, so other fragments share the same scroll, footer, top section, ad and playback state.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_menu) {

    /**
     * Only the userId flow is read here, and it decides between the logged-in and logged-out menu
     * header.
     */
    @Inject
    lateinit var preferences: NewPreferencesManager
    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Supplies scrollState, showFooter, topSections and adState; the destination listener also
     * writes adState.
     */
    private val menuViewModel: MenuViewModel by activityViewModels()
    private val audioViewModel: AudioViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * onCreateView.
     */
    private lateinit var menuBinding: FragmentMenuBinding
    private lateinit var headerAdapter: MenuHeaderAdapter
    private lateinit var navigationAdapter: NavigationAdapter
    private lateinit var footerAdapter: MenuFooterAdapter

    /**
     * Looked up in the activity's layout, not in this fragment's binding, so the spacer it
     * controls belongs to the activity.
     */
    private lateinit var bottomAdMargin: View

    /**
     * Records which icon, alef or menu, the logo shows while the sheet is not open. Both
     * observeScrollState and the logo click read it to pick the matching animation file.
     */
    private var bottomIconState = IconState.ALEF
    /**
     * Set only after the first successful load. After that, a Show state skips the ad request and
     * only reveals the view.
     */
    private var isBannerAdLoaded: Boolean = false
    /**
     * Kept so that onPause removes the same listener onResume added; without it, every resume
     * would stack another listener.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Lottie-style asset names passed to bottomMenuLogo.setAnimation. Each file is named after the
     * icon it starts from and the icon it ends on.
     */
    private val ANIMATION_ALEF_TO_CLOSE = "alef_to_close.json"
    private val ANIMATION_ALEF_TO_MENU = "alef_to_menu.json"
    private val ANIMATION_CLOSE_TO_ALEF = "close_to_alef.json"
    private val ANIMATION_CLOSE_TO_MENU = "close_to_menu.json"
    private val ANIMATION_MENU_TO_ALEF = "menu_to_alef.json"
    private val ANIMATION_MENU_TO_CLOSE = "menu_to_close.json"

    /**
     * Only two resting icons are tracked. The close icon shows only while the sheet is expanded,
     * and the sheet behaviour's own state already records that.
     */
    private enum class IconState { ALEF, MENU }

    companion object {
        private val TAG = MenuFragment::class.java.name
    }

    private fun closeMenu() {
        // Closing always hides the sheet fully, not just collapsing it, and fades out the
        // background. Hiding is allowed again first: the HIDDEN callback turns it off after every hide.
        BottomSheetBehavior.from(menuBinding.menuSheetLayout.menuSheet).isHideable = true
        BottomSheetBehavior.from(menuBinding.menuSheetLayout.menuSheet).state =
            BottomSheetBehavior.STATE_HIDDEN
        toggleMenuBackground(false)
    }

    /**
     * Good morning: [05:00, 12:00), Good afternoon: [12:00, 16:00), Hi: [16:00, 18:00), Good evening: [18:00, 05:00)
     */
    private fun getGreeting(): String {
        // The name is read on each call, so the greeting uses the stored first name at the moment
        // the logged-in header is built.
        val name = Preferences.getInstance().firstName
        val localTime = LocalTime.now()
        // The hour comes from the device's local clock. At 15:30, h is 15, which falls in 12..<16
        // and gives good_afternoon. At 04:59, h is 4, which matches no range and falls through to
        // good_evening.
        val h = localTime.hour

        return when {
            // The `..<` ranges exclude their upper end, so 12:00 counts as afternoon, not morning.
            h in 5..<12 -> getString(R.string.good_morning, name)
            h in 12..<16 -> getString(R.string.good_afternoon, name)
            h in 16..<18 -> getString(R.string.hi, name)
            else -> getString(R.string.good_evening, name)
        }
    }

    private fun getNavigationItems() {
        // Only the first non-null menu list is used, because of take(1). Later changes to
        // ConfigurationManager.menuItems do not reach this view.
        viewLifecycleOwner.lifecycleScope.launch {
            ConfigurationManager.menuItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .filterNotNull()
                .take(1)
                .collect { items ->
                    navigationAdapter.setNavItems(items)
                    // An empty list still reaches the adapter, but the navigation title keeps the
                    // visibility its layout gives it.
                    if (items.isNotEmpty()) {
                        menuBinding.menuSheetLayout.navigationTitle.visibility = View.VISIBLE
                        if (menuBinding.menuSheetLayout.recyclerView.tag == null) {
                            // The marker tag is written only when the list first has items, and
                            // the null check keeps any tag that is already set.
                            menuBinding.menuSheetLayout.recyclerView.tag = getString(R.string.not_empty)
                        }
                    }
                }
        }
    }

    private fun observeAdState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is RESUMED and starts the collection
            // again on each resume, so the current ad state is applied again after a pause.
            menuViewModel.adState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { state ->
                    when (state) {
                        is MenuViewModel.AdState.Show -> showBottomBanner(state.link)
                        MenuViewModel.AdState.Hide -> hideBottomBanner()
                    }
                }
        }
    }

    private fun observeLoginStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission sets the header again, so logging in or out while the view exists
            // updates the menu. A null or blank id counts as logged out.
            preferences.userId.valueFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { userId ->
                    if (userId.isNullOrBlank()) {
                        setViewLoggedOut()
                    } else {
                        setViewLoggedIn()
                    }
                }
        }
    }

    /**
     * Switches the bottom logo between the alef and menu icons according to the scroll state
     */
    private fun observeScrollState() {
        // An animation plays only when the state changes between ALEF and MENU. For example, in
        // MENU an AT_TOP value plays menu_to_alef and sets ALEF; a second AT_TOP then does
        // nothing.
        menuViewModel.scrollState.observe(viewLifecycleOwner) {
            when (it) {
                MenuViewModel.ScrollState.AT_TOP -> {
                    if (bottomIconState == IconState.MENU) {
                        menuBinding.bottomMenuLogo.setAnimation(ANIMATION_MENU_TO_ALEF)
                        menuBinding.bottomMenuLogo.playAnimation()
                    }
                    bottomIconState = IconState.ALEF
                }
                else -> {
                    // Any scroll state other than AT_TOP counts as scrolled away and shows the
                    // menu icon.
                    if (bottomIconState == IconState.ALEF) {
                        menuBinding.bottomMenuLogo.setAnimation(ANIMATION_ALEF_TO_MENU)
                        menuBinding.bottomMenuLogo.playAnimation()
                    }
                    bottomIconState = IconState.MENU
                }
            }
        }
    }

    private fun observeShowFooter() {
        // The cast requires the host to be NewMainActivity. If it is not, or any step throws, the
        // catch ends the handler and the steps after the failing one do not run.
        menuViewModel.showFooter.observe(viewLifecycleOwner) { show ->
            try {
                if (show) {
                    menuBinding.bottomMenuLogo.visibility = View.VISIBLE
                    menuBinding.appBar.visibility = View.VISIBLE
                    menuBinding.appBar.performShow()
                    (activity as NewMainActivity).toggleBottomMargin(true)
                } else {
                    menuBinding.bottomMenuLogo.visibility = View.GONE
                    menuBinding.appBar.visibility = View.GONE
                    menuBinding.appBar.performHide()
                    (activity as NewMainActivity).toggleBottomMargin(false)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun observeTopSections() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on pause and starts it again on each
            // resume. Each emission replaces the header adapter's sections.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                menuViewModel.topSections
                    .collect { sections ->
                        headerAdapter.setTopSections(sections)
                    }
            }
        }
    }

    /**
     * The checks run in order: academy path, agents path, external link, the two root paths, and
     * then any other path as a section. For example, "/?_app=true" opens the main page, while
     * "/news/" opens the section pager with the trimmed name and logs a Main Navigation action.
     */
    private fun onMenuItemClick(name: String?, path: String) {
        // The academy's item opens its page in the app, then its welcome login for a reader without access.
        if (path.contains("/d-academy")) {
            (activity as? NewMainActivity)?.let { main -> main.lifecycleScope.launch { DAcademyNavigationJob(main)() } }
            closeMenu()
            return
        }
        // The agents' item opens the agent zone behind its gate (AgentMainFragment), as the old menu did.
        if (path.contains("/agents")) {
            findNavController().navigate(R.id.agent_container)
            closeMenu()
            return
        }
        // External links are tested before the root paths, so an external link never opens the
        // main page.
        if (UrlHandler.isExternalLink(path)) {
            WebUtil.openBrowser(requireContext(), path)
        } else if (path != "/mobileApp/" && path != "/?_app=true") {
            findNavController().navigate(
                NavGraphDirections.actionGlobalSectionPagerFragment(
                    arrayOf(Section(name?.trim(), path))
                )
            )
            // Only the section route is logged here; the browser and main page routes send no
            // analytics from this method.
            analytics.action(
                action = 153,
                pageType = AnalyticsUtil.getCurrentPageType(this), feature = "Main Navigation - Sections",
                featureType = "Content", campaignDetails = name
            )
        } else {
            openMainPage()
        }

        // Reached by all three routes above, so the sheet closes after the navigation call.
        closeMenu()
    }

    private fun openLogin() {
        // The sheet is hidden before navigating, so it is not left open over the login screen.
        closeMenu()
        findNavController().navigate(NavGraphDirections.actionGlobalPreLoginFragment())
        analytics.action(
            action = 51,
            pageType = AnalyticsUtil.getCurrentPageType(this), feature = "App Navigation", featureType = "Login",
            campaignName = "Login"
        )
    }

    private fun openMainPage() {
        closeMenu()
        findNavController().navigate(NavGraphDirections.toMainPage())
    }

    private fun openPurchasePage() {
        closeMenu()
        findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment())
    }

    private fun setIconOnClick() {
        // Both buttons are wired once from setupMenu and hide the sheet before navigating.
        menuBinding.menuSheetLayout.buttonSearch.setOnClickListener {
            closeMenu()
            findNavController().navigate(NavGraphDirections.actionGlobalAlgoliaSearchFragment())
        }
        menuBinding.menuSheetLayout.buttonSettings.setOnClickListener {
            closeMenu()
            findNavController().navigate(NavGraphDirections.actionGlobalSettingsNavGraph())
        }
    }

    /**
     * The bottom logo starts as ALEF and opens or closes the menu sheet.
     *
     * Transitions:
     * * [ANIMATION_ALEF_TO_MENU]
     * * [ANIMATION_MENU_TO_ALEF]
     * * [ANIMATION_CLOSE_TO_ALEF]
     * * [ANIMATION_CLOSE_TO_MENU]
     * * [ANIMATION_ALEF_TO_CLOSE]
     * * [ANIMATION_MENU_TO_CLOSE]
     *
     * Animation plays at each bottom sheet open/close event
     */
    private fun setMenuIcon() {
        // The behaviour is fetched once and captured by the click listener and the state callback.
        // The alef_to_menu file is loaded but not played, to match the initial ALEF icon.
        val bottomSheetBehavior = BottomSheetBehavior.from(menuBinding.menuSheetLayout.menuSheet)
        menuBinding.bottomMenuLogo.setAnimation(ANIMATION_ALEF_TO_MENU)

        // Shared by the click listener and the sheet callback. It tells the COLLAPSED branch
        // whether the logo caused the collapse.
        var isClosedByClick = false
        // Kept as a single instance so that removeCallbacks in the sheet callback can cancel the
        // delayed hide posted later.
        val hideSheet = Runnable { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        menuBinding.bottomMenuLogo.setOnClickListener {
            // In other states, such as dragging or settling, a tap leaves the sheet unchanged but
            // still reaches the analytics call below.
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    isClosedByClick = true
                    /**
                     * Transition animation from close icon to whatever icon is currently present on screen
                     */
                    val animation = if (bottomIconState == IconState.ALEF) ANIMATION_CLOSE_TO_ALEF else ANIMATION_CLOSE_TO_MENU

                    menuBinding.bottomMenuLogo.setAnimation(animation)
                    menuBinding.bottomMenuLogo.playAnimation()
                    toggleMenuBackground(false)
                    // A logo tap collapses the sheet rather than hiding it. isClosedByClick is
                    // true here, so the callback schedules no delayed hide.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                    isClosedByClick = false
                    /**
                     * Transition animation from whatever icon is currently displayed to close icon
                     */
                    val animation = if (bottomIconState == IconState.ALEF) ANIMATION_ALEF_TO_CLOSE else ANIMATION_MENU_TO_CLOSE

                    menuBinding.bottomMenuLogo.setAnimation(animation)
                    menuBinding.bottomMenuLogo.playAnimation()
                    toggleMenuBackground(true)
                    // Opening from either hidden or collapsed goes straight to expanded and fades
                    // the background in.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            val pageType = AnalyticsUtil.getCurrentPageType(this)
            analytics.action(
                action = 132,
                pageType = pageType, feature = "Open Navigation",
                featureType = "Content"
            )
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every state change first cancels any pending hide, so re-expanding the sheet
                // within the 2000 ms keeps it open.
                menuBinding.root.removeCallbacks(hideSheet)
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        isClosedByClick = false
                        toggleMenuBackground(false)
                        // Hiding is switched off after each hide, so the user cannot drag a
                        // collapsed sheet away. closeMenu switches it back on before it hides the
                        // sheet.
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // After a logo tap, this plays the same close animation the click handler
                        // started and schedules nothing, so the sheet stays collapsed.
                        if (isClosedByClick) {
                            val animation = if (bottomIconState == IconState.ALEF) ANIMATION_CLOSE_TO_ALEF else ANIMATION_CLOSE_TO_MENU

                            menuBinding.bottomMenuLogo.setAnimation(animation)
                            menuBinding.bottomMenuLogo.playAnimation()
                        } else {
                            val animation =
                                if (bottomIconState == IconState.ALEF) ANIMATION_CLOSE_TO_ALEF else ANIMATION_CLOSE_TO_MENU

                            menuBinding.bottomMenuLogo.setAnimation(animation)
                            menuBinding.bottomMenuLogo.playAnimation()

                            // A collapse that did not come from the logo, such as a drag, plays
                            // the close animation and then hides the sheet 2000 ms later. Any
                            // later state change of the sheet cancels the posted hide.
                            menuBinding.root.postDelayed(hideSheet, 2000)
                        }
                    }
                }
            }
            // Only state changes drive the icon; slide progress is ignored.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * The purchase listener set while logged out stays attached. isClickable = false is what stops
     * it, and a later setOnClickListener call would make the view clickable again.
     */
    private fun setViewLoggedIn() {
        menuBinding.menuSheetLayout.menuHeader.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_logged_in)
        )
        menuBinding.menuSheetLayout.buttonHeader.isClickable = false
        // The greeting is computed once per login-state emission and does not change as the hour
        // passes.
        menuBinding.menuSheetLayout.buttonHeader.text = getGreeting()
        menuBinding.menuSheetLayout.headerIcon.setOnClickListener { openMainPage() }
        menuBinding.menuSheetLayout.buttonReadingList.setOnClickListener {
            closeMenu()
            findNavController().navigate(NavGraphDirections.actionGlobalReadingListFragment())

            // The same action is logged in both login states; the page type is the only context
            // sent.
            analytics.action(action = 147, pageType = AnalyticsUtil.getCurrentPageType(this))
        }
    }

    private fun setViewLoggedOut() {
        menuBinding.menuSheetLayout.menuHeader.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_logged_out)
        )
        menuBinding.menuSheetLayout.buttonHeader.isClickable = true
        menuBinding.menuSheetLayout.buttonHeader.text = getString(R.string.for_unlimited_reading)
        // setOnClickListener also marks the view clickable, matching the flag set just above.
        menuBinding.menuSheetLayout.buttonHeader.setOnClickListener { openPurchasePage() }
        menuBinding.menuSheetLayout.headerIcon.setOnClickListener { openLogin() }
        menuBinding.menuSheetLayout.buttonReadingList.setOnClickListener {
            // The reading list needs a logged-in user, so a logged-out tap opens login instead.
            openLogin()
            analytics.action(action = 147, pageType = AnalyticsUtil.getCurrentPageType(this))
        }
    }

    /**
     * Wires the logo and sheet first, then the configured bottom buttons, which arrive
     * asynchronously.
     */
    private fun setupBottomNavigation() {
        setMenuIcon()
        setupNavButtons()
    }

    private fun setupDestinationListener() {
        // For a user without a product, reaching sectionPagerFragment while the ad is hidden
        // switches it to Show. A user with a product switches a shown ad to Hide. Other
        // destinations leave Show untouched, so the banner stays up after leaving the section
        // pager.
        val listener = NavController.OnDestinationChangedListener { _, dest, _ ->
            if (!UserUtil.hasProduct() && menuViewModel.adState.value == MenuViewModel.AdState.Hide && dest.id == R.id.sectionPagerFragment) {
                menuViewModel.setAdState(MenuViewModel.AdState.Show())
            } else if (UserUtil.hasProduct() && menuViewModel.adState.value is MenuViewModel.AdState.Show) {
                menuViewModel.setAdState(MenuViewModel.AdState.Hide)
            }
            // Runs for every destination, whichever ad branch was taken.
            toggleMenuVisibility(dest.id)
        }
        // NavController calls a newly added listener at once when a destination is already set, so
        // each resume re-evaluates the ads and bars for the current screen.
        findNavController().addOnDestinationChangedListener(listener)
        destinationListener = listener
    }

    private fun setupMenu() {
        // All three adapters send item clicks to onMenuItemClick. The navigation adapter drops
        // items whose path is null.
        headerAdapter = MenuHeaderAdapter { name, type ->
            onMenuItemClick(name, type)
        }
        navigationAdapter = NavigationAdapter { name, type ->
            type?.let { onMenuItemClick(name, it) }
        }
        footerAdapter = MenuFooterAdapter(
            onItemClick = { name, type ->
                onMenuItemClick(name, type)
            },
            onSubscribeClick = {
                openPurchasePage()
            }
        )
        // ConcatAdapter shows the header, the navigation items and the footer as one list, in that
        // order.
        menuBinding.menuSheetLayout.recyclerView.adapter = ConcatAdapter(headerAdapter, navigationAdapter, footerAdapter)
        // Called after the adapters exist, because its collector writes into navigationAdapter.
        getNavigationItems()
        observeLoginStatus()
        setIconOnClick()
    }

    private fun setupNavButtons() {
        viewLifecycleOwner.lifecycleScope.launch {
            // As with the menu items, only the first non-null bottom navigation configuration is
            // applied.
            ConfigurationManager.bottomNavigation
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .filterNotNull()
                .take(1)
                .collect { nav ->
                    setupNavOnClick(menuBinding.navigationBar.navLeftSectionButton, nav.buttonLeft, AnalyticsValues.MAIN_NAV_LEFT)
                    // Each button is paired with an AnalyticsValues label for its position, sent
                    // as campaignDetails when it is tapped.
                    setupNavOnClick(menuBinding.navigationBar.navLeftMidButton, nav.buttonLeftmid, AnalyticsValues.MAIN_NAV_MIDDLE_LEFT)
                    setupNavOnClick(menuBinding.navigationBar.navMidButton, nav.buttonMid, AnalyticsValues.MAIN_NAV_MIDDLE)
                    setupNavOnClick(menuBinding.navigationBar.navRightMidButton, nav.buttonRightmid, AnalyticsValues.MAIN_NAV_MIDDLE_RIGHT)
                    setupNavOnClick(menuBinding.navigationBar.navRightSectionButton, nav.buttonRight, AnalyticsValues.MAIN_NAV_RIGHT)
                }
        }
    }

    private fun setupNavOnClick(button: Button, link: ButtonLink?, side: String) {
        // A button the configuration doesn't give (the three middle ones are optional) is hidden.
        if (link == null) {
            button.visibility = View.GONE
            return
        }
        button.setOnClickListener {
            // Every tap vibrates first, whatever the link type.
            Utils.vibrate(requireContext())
            if (link.type == "Section") {
                // The section path is cut to start at the site identifier when the identifier is
                // present. With Utils.isBrightspot() true, "site.com/sport/" gives index 4 and the
                // path ".com/sport/".
                val siteIdentifier = if (Utils.isBrightspot()) ".com/" else getString(R.string.main_page_path)
                val index = link.path?.indexOf(siteIdentifier)
                val sectionPath =
                    if (index != null && index > -1) link.path.substring(index) else link.path

                findNavController().navigate(
                    NavGraphDirections.actionGlobalSectionPagerFragment(
                        arrayOf(Section(link.name, sectionPath))
                    )
                )
            } else {
                // For non-Section links, Utils.isBrightspot() opens any id. Otherwise only ids
                // starting with "1." navigate; other ids open nothing.
                if (Utils.isBrightspot()) {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalArticlePagerFragment(pushId = link.id)
                    )
                } else if (link.id?.startsWith("1.") == true) {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalArticlePagerFragment(pushId = link.id)
                    )
                }
            }
            // Closing and logging run for every link type, including taps that navigated nowhere.
            closeMenu()

            analytics.action(
                action = 153, articleId = link.id, campaignDetails = side,
                pageType = AnalyticsUtil.getCurrentPageType(this), feature = "Bottom Navigation",
                featureType = "Content", campaignName = link.name, pathOrUrl = link.path,
            )
        }
    }

    private fun setupPodcastControls() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected while CREATED, so the bar follows playback even while the fragment is
            // paused.
            audioViewModel.playbackState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { playbackEvent ->
                    // The bar shows while a podcast plays or is paused, and goes on stop.
                    togglePodcastBar(playbackEvent == AudioViewModel.PlaybackEvent.RESUME || playbackEvent == AudioViewModel.PlaybackEvent.PAUSE)
                    when (playbackEvent) {
                        AudioViewModel.PlaybackEvent.RESUME -> {
                            // While playing, the button shows pause, because a tap will pause.
                            menuBinding.podcastBar.buttonPausePlay.setIconResource(R.drawable.ic_pause)
                        }
                        AudioViewModel.PlaybackEvent.PAUSE -> {
                            menuBinding.podcastBar.buttonPausePlay.setIconResource(R.drawable.ic_play)
                        }
                        else -> {}
                    }
                }
        }

        // The PodcastPlayer tag check keeps repeated taps from adding a second player. The back
        // stack entry means back removes it. The tap is logged even when the player is already
        // open.
        menuBinding.podcastBar.buttonExpand.setOnClickListener {
            val podcast = audioViewModel.activePodcast.value
            if (podcast != null) {
                val podcastPlayer = parentFragmentManager.findFragmentByTag(PodcastPlayer.TAG)
                if (podcastPlayer == null || !podcastPlayer.isAdded) {
                    val fragment = PodcastPlayer.newInstance(podcast)
                    parentFragmentManager.beginTransaction()
                        .add(R.id.podcast_container, fragment, PodcastPlayer.TAG)
                        .addToBackStack(PodcastPlayer.TAG)
                        .commit()
                }

                analytics.action(
                    action = 161, feature = "Podcast Player - Minimize", featureType = "Content",
                    pageType = AnalyticsUtil.getCurrentPageType(this), campaignDetails = "Open", campaignName = podcast.title
                )
            }
        }
        // Shares the podcast's canonical link as plain text through the system chooser; nothing
        // happens without an active podcast.
        menuBinding.podcastBar.buttonShare.setOnClickListener {
            val podcast = audioViewModel.activePodcast.value
            if (podcast != null) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, podcast.title)
                intent.putExtra(Intent.EXTRA_TEXT, podcast.canonicalLink)
                startActivity(Intent.createChooser(intent, resources.getString(R.string.article_share_title)))

                analytics.action(
                    action = 161, feature = "Podcast Player - Minimize", featureType = "Content",
                    pageType = AnalyticsUtil.getCurrentPageType(this), campaignDetails = "Share", campaignName = podcast.title
                )
            }
        }
        menuBinding.podcastBar.buttonPausePlay.setOnClickListener {
            // The action follows the current playback state, not the icon. Taps in other states do
            // nothing and log nothing.
            when (audioViewModel.playbackState.value) {
                AudioViewModel.PlaybackEvent.RESUME -> {
                    audioViewModel.pause()
                    val podcast = audioViewModel.activePodcast.value
                    analytics.action(
                        action = 161, feature = "Podcast Player - Minimize", featureType = "Content",
                        pageType = AnalyticsUtil.getCurrentPageType(this), campaignDetails = "Pause", campaignName = podcast?.title
                    )
                }
                AudioViewModel.PlaybackEvent.PAUSE -> {
                    audioViewModel.resume()
                    val podcast = audioViewModel.activePodcast.value
                    analytics.action(
                        action = 161, feature = "Podcast Player - Minimize", featureType = "Content",
                        pageType = AnalyticsUtil.getCurrentPageType(this), campaignDetails = "Play", campaignName = podcast?.title
                    )
                }
                else -> {}
            }
        }
        menuBinding.podcastBar.buttonStop.setOnClickListener {
            // The title for analytics is read after stop() is called.
            audioViewModel.stop()
            val podcast = audioViewModel.activePodcast.value
            analytics.action(
                action = 161, feature = "Podcast Player - Minimize", featureType = "Content",
                pageType = AnalyticsUtil.getCurrentPageType(this), campaignDetails = "Stop", campaignName = podcast?.title
            )
        }
    }

    /**
     * Once a banner has loaded, it is only shown again. Until then, each call sets a listener and
     * requests a new ad. A failed load leaves isBannerAdLoaded false, so the next Show state tries
     * again.
     */
    internal fun showBottomBanner(link: String? = null) {
        if (isBannerAdLoaded) {
            showBanner()
        } else {
            val listener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdLoaded() {
                    showBanner()
                    isBannerAdLoaded = true
                }
            }
            menuBinding.bottomDfp.adListener = listener

            // An exception while building or loading the request is logged, and the banner stays
            // hidden.
            try {
                val adRequest = Utils.getPublisherAdRequest(requireContext(), link)
                menuBinding.bottomDfp.loadAd(adRequest)
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
            }
        }
    }

    /**
     * The ad view appears 500 ms after the call and the activity's spacer 400 ms later, about 900
     * ms in all.
     */
    private fun showBanner() {
        menuBinding.root.postDelayed({
            menuBinding.bottomDfp.visibility = View.VISIBLE
            menuBinding.bottomDfp.postDelayed({
                bottomAdMargin.visibility = View.VISIBLE
            }, 400)
        }, 500)
    }

    /**
     * Both the opening and the closing paths go through here, so the dimmed background changes
     * with the sheet.
     */
    internal fun toggleMenuBackground(show: Boolean) {
        with(ViewExtensions) {
            menuBinding.menuSheetBackground.fadeIn(R.id.menu_sheet_background, menuBinding.root, show, 0, 50)
        }
    }

    /**
     * On a full-screen destination, the logo becomes INVISIBLE, keeping its space in the layout,
     * and the app bar animates away.
     */
    private fun toggleMenuVisibility(destId: Int) {
        val isFullscreenDest = Destination.fullScreenDestIds.contains(destId)
        if (isFullscreenDest) {
            menuBinding.bottomMenuLogo.visibility = View.INVISIBLE
            menuBinding.appBar.performHide()
        } else {
            // onCreateView starts both views INVISIBLE, so the first non-full-screen destination,
            // or the return from a full-screen one, also makes the app bar visible before
            // performShow.
            if (menuBinding.bottomMenuLogo.visibility == View.INVISIBLE) {
                menuBinding.bottomMenuLogo.visibility = View.VISIBLE
                menuBinding.appBar.visibility = View.VISIBLE
            }
            menuBinding.bottomMenuLogo.visibility = View.VISIBLE
            menuBinding.appBar.performShow()
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars. This method only ever
        // adds the flag.
        val isFullscreenStatusbar = Destination.fullScreenStatusBarIds.contains(destId)
        if (isFullscreenStatusbar) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * The Slide is limited to podcast_bar, and beginDelayedTransition must come before the
     * visibility change so that the change is animated. The navigation bar is switched only once
     * the slide ends.
     */
    internal fun togglePodcastBar(show: Boolean) {
        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 500
        transition.addTarget(R.id.podcast_bar)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                menuBinding.navigationBar.root.visibility = if (show) View.INVISIBLE else View.VISIBLE
            }

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })

        TransitionManager.beginDelayedTransition(menuBinding.appBar, transition)
        menuBinding.podcastBar.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns the laid-out height of the app bar, which is 0 before the first layout pass.
     */
    fun appBarHeight(): Int {
        menuBinding.navigationBar.navigationBar.height
        menuBinding.bottomDfp.height
        return menuBinding.appBar.height
    }

    /**
     * The activity's layout must already hold bottom_ad_margin when this runs. The app bar and
     * logo start INVISIBLE until toggleMenuVisibility or showFooter reveals them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        menuBinding = FragmentMenuBinding.inflate(inflater, container, false)
        bottomAdMargin = requireActivity().findViewById(R.id.bottom_ad_margin)
        menuBinding.appBar.visibility = View.INVISIBLE
        menuBinding.bottomMenuLogo.visibility = View.INVISIBLE

        setupMenu()
        setupBottomNavigation()
        setupPodcastControls()
        observeScrollState()
        observeAdState()
        observeTopSections()
        observeShowFooter()

        return menuBinding.root
    }

    /**
     * Paired with onPause, so that exactly one destination listener exists while the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        setupDestinationListener()
    }

    override fun onPause() {
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onPause()
    }

    /**
     * Hides at once, with no delay. isBannerAdLoaded is kept, so the next Show reveals the loaded
     * ad without a new request.
     */
    internal fun hideBottomBanner() {
        bottomAdMargin.visibility = View.GONE
        menuBinding.bottomDfp.visibility = View.GONE
    }
}
