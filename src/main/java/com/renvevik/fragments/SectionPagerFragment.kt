/*
 * Hosts a swipeable ViewPager2 of section pages, one NewSectionFragment per Section, taken from
 * the navigation arguments or, when those are empty, from the first non-null list that
 * ConfigurationManager.swipeItems emits. Each page selection sets the toolbar, the status bar
 * colour, the analytics registrations and a last-swiped timestamp, all from the current pager
 * item. On home the view setup may also show an offer or a home pop-up, and it may open a login
 * intro; the minimum-version dialog is checked once the swipe items load. Pager position and list
 * scroll values go into a fragment-scoped ViewModel on pause and on view destruction, and an
 * observer copies them back once the new view lifecycle becomes active. Navigation results for
 * offers and saved articles are observed on every resume.
 */
package com.renvevik.fragments

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.reflect.TypeToken
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.ConfigurationManager
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.dto.LoginIntro
import com.renvevik.fragments.dialog.OfferDialog
import com.renvevik.fragments.dialog.PodcastPlayer
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.LifecycleUtil
import com.renvevik.util.NavUtil
import com.renvevik.util.NetworkUtil
import com.renvevik.util.Utils
import com.renvevik.util.UiUtil
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.PopUpViewModel
import com.renvevik.viewmodel.SpecialOfferViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentSectionPagerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SectionPagerFragment : Hilt_SectionPagerFragment(R.layout.fragment_section_pager), AnalyticsHub.PageTypeProvider {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws outside that window.
     */
    private var _binding: FragmentSectionPagerBinding? = null

    private val binding get() = _binding!!
    private val menuViewModel: MenuViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; sectionPath reads it, so any call that needs the current path
     * before the view exists throws.
     */
    lateinit var viewPager: ViewPager2
    private val offerViewModel: SpecialOfferViewModel by activityViewModels()
    private val popUpViewModel: PopUpViewModel by activityViewModels()
    private val sectionPagerViewModel: SectionPagerViewModel by viewModels()

    private val args: SectionPagerFragmentArgs by navArgs()
    /**
     * Replaced at most once by getSwipeItems when the arguments carried no sections; the adapter
     * keeps the list it was built with.
     */
    internal var sections = listOf<Section>()
    private var isDeepDive = false

    @Inject
    lateinit var analytics: AnalyticsHub

    private var curSecName: String? = null
    var curPosition = 0

    /**
     * Only copied to and from the saved bundle in this class.
     */
    var curListIndex = 0
    var curListOffset = 0

    var onPageChangeListener: ViewPager2.OnPageChangeCallback? = null
    var imageGalleryTimer: CountDownTimer? = null

    /**
     * The page type follows the current pager item, so it flips between HOME and SECTION as the
     * user swipes.
     */
    override fun getPageType(): AnalyticsHub.PageType {
        return if (isHomeSection()) AnalyticsHub.PageType.HOME else AnalyticsHub.PageType.SECTION
    }

    /**
     * Home pages register as "Main" and other pages register under their trimmed title. A position
     * with no section gives a null name and skips every registration, and any failure is swallowed
     * so that swiping never crashes on analytics.
     */
    private fun analyticsRegistrations(position: Int = 0) {
        try {
            val sectionName = if (isHomeSection()) "Main" else getSectionTitle(position)?.trim()
            if (sectionName != null) {
                val firebaseBundle = Bundle()
                firebaseBundle.putString("screen_name", sectionName)
                // sectionPath reads the pager's current item, not position; inside onPageSelected
                // the two match.
                firebaseBundle.putString("screen_class", this.sectionPath)
                AnalyticsUtil.firebaseAnalyticsViewEvent(
                    context, "screen_view", firebaseBundle
                )
                AnalyticsUtil.googleAnalyticsRegistration(
                    requireActivity().applicationContext,
                    sectionName
                )
                AnalyticsUtil.chartBeatRegistration(activity, sectionName, sectionName)

                val path: String = this.sectionPath ?: ""
                AnalyticsUtil.kilkayaRegistration(
                    requireContext(),
                    path, sectionName,
                    if (isHomeSection()) "homepage" else "section"
                )
            }

        } catch (ignored: Exception) {

        }
    }

    /**
     * Opens the login intro only when the shown flag is still false, the stored intro's enabled
     * field is the string "true", and the user is neither logged in nor a Google buyer. The flag
     * is not set here.
     */
    private fun checkLoginIntro() {
        try {
            val isLoginIntroShown = Preferences.getInstance()
                .getBooleanPreference(
                    "loginIntroShown",
                    false,
                )
            if (!isLoginIntroShown) {
                val type = object : TypeToken<LoginIntro?>() {}.type
                val loginIntro =
                    Preferences.getInstance().getObjectPreference(
                        "loginIntro",
                        type
                    ) as LoginIntro?
                if (loginIntro?.enabled == "true"
                    && !Preferences.getInstance().isLoggedIn &&
                    !Preferences.getInstance().isGoogleBuyer
                ) {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalIntroLoginFragment()
                    )
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Skips the check when the configured minimum is empty or the literal text "null", and it
     * shows nothing without a store URL. The dialog cannot be cancelled, so an outdated app can
     * only leave through the store link.
     */
    internal fun checkMinVersion() {
        try {
            val minVersion: String = MainController.getInstance().minVersion
            if (minVersion != "" && minVersion != "null") {
                val isOldVer: Boolean = isOldVersion(minVersion)
                if (isOldVer) {
                    val playStoreUrl = MainController.getInstance().playStoreUrl
                    if (playStoreUrl != "") {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(MainController.getInstance().minVersionMessage)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.approve
                            ) { _, _ ->
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(playStoreUrl)
                                // NEW_TASK lets the store activity start in its own task even
                                // though this activity is finished just before.
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                activity?.finish()
                                startActivity(i)
                            }
                            .show()
                    }
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * getOrNull gives null for any out-of-range position, including every position of an empty
     * list.
     */
    private fun getSectionTitle(position: Int): String? {
        return sections.getOrNull(position)?.title
    }

    /**
     * Waits for the first non-null swipe list only; take(1) ends collection, so later config
     * updates do not rebuild the pager. Collection pauses below CREATED through flowWithLifecycle.
     */
    private fun getSwipeItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            ConfigurationManager.swipeItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .filterNotNull()
                .take(1)
                .collect { navigations ->
                    sections = navigations.map { Section(it.name, it.url) }
                    setAdapter()
                    checkMinVersion()
                }
        }
    }

    private fun isHomeSection(): Boolean {
        val sectionPath = this.sectionPath
        // A null path means no current section (for example an empty list), and that case counts
        // as home.
        return sectionPath == null || sectionPath == "/mobileApp/" || sectionPath == "/?_app=true"
    }

    /**
     * Compares major, then minor, then patch. With minimum "2.5.0" and app "2.4.9", the majors are
     * equal and 5 > 4, so the app is old. Anything other than three parts ("2.10") or a
     * non-numeric part gives false, the latter through the caught NumberFormatException.
     */
    private fun isOldVersion(minVersion: String): Boolean = try {
        val appVersion: String? = MainController.getInstance().appVersion
        if (appVersion != null) {
            val minVerArr: List<String> = minVersion.split(".")
            val appVerArr: List<String> = appVersion.split(".")
            if (minVerArr.size != 3 || appVerArr.size != 3) {
                false
            } else {
                val minVer1Int = minVerArr[0].toInt()
                val minVer2Int = minVerArr[1].toInt()
                val minVer3Int = minVerArr[2].toInt()
                val appVer1Int = appVerArr[0].toInt()
                val appVer2Int = appVerArr[1].toInt()
                val appVer3Int = appVerArr[2].toInt()
                (minVer1Int > appVer1Int) ||
                (minVer1Int == appVer1Int && minVer2Int > appVer2Int) ||
                minVer1Int == appVer1Int && minVer2Int == appVer2Int && minVer3Int > appVer3Int
            }
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }

    /**
     * The podcast player is looked up by tag in the parent manager of the activity's primary
     * navigation fragment, not in this fragment's own managers.
     */
    private fun isPodcastOpen(): Boolean {
        val podcastPlayerFragment =
            (requireActivity().supportFragmentManager.primaryNavigationFragment)
                ?.parentFragmentManager
                ?.findFragmentByTag(PodcastPlayer.TAG)
        return podcastPlayerFragment?.isAdded == true
    }

    /**
     * True if any of the home pop-up tags is already attached, so the same pop-up is not stacked
     * twice.
     */
    private fun isPopUpAdded() = popUpViewModel.homePageTags.any {
        LifecycleUtil.isFragmentAdded(this, it)
    }

    private fun observeSavedStateHandle() {
        // The offer dialog is faded into this fragment's container instead of being navigated to;
        // its source label reflects whether the current page is home.
        NavUtil.observeNavigationResult(this, "key_show_offer", R.id.sectionPagerFragment) { show: Boolean ->
            if (show) {
                LifecycleUtil.fadeInFragment(
                    this,
                    R.id.section_container,
                    OfferDialog.newInstance(false, if (isHomeSection()) "HOME" else "SECTION"),
                    OfferDialog.TAG
                )
            }
        }

        // A saved-article result opens the notification dialog for that article id.
        NavUtil.observeNavigationResult(
            this,
            "key_article_saved",
            R.id.sectionPagerFragment
        ) { articleId: String ->
            findNavController().navigate(
                NavGraphDirections.actionGlobalArticleNotificationDialog(articleId)
            )
        }
    }

    /**
     * Home at the top of its scroll gets a transparent status bar so content shows through; every
     * other state uses teaserBgColor.
     */
    private fun observeScrollState() {
        menuViewModel.scrollState.observe(viewLifecycleOwner) { state ->
            if (state == MenuViewModel.ScrollState.AT_TOP && isHomeSection()) {
                activity?.window?.let {
                    UiUtil.setStatusBarColorExt(it, Color.TRANSPARENT)
                }
            } else {
                activity?.window?.let {
                    UiUtil.setStatusBarColorExt(
                        it,
                        ContextCompat.getColor(requireContext(), R.color.teaserBgColor)
                    )
                }
            }
        }
    }

    /**
     * The toolbar's navigation button first returns to the first section, and only from there does
     * it act as back.
     */
    private fun onNavigationPressed() {
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(0, true)
        } else {
            activity?.onBackPressed()
        }
    }

    internal fun setAdapter() {
        // A new adapter is built from the current sections on each call.
        val swipeAdapter = SectionAdapter(sections)

        viewPager.adapter = swipeAdapter
        // Keeps one neighbouring page on each side alive.
        viewPager.offscreenPageLimit = 1
        // The pager does not restore its own state; the start page comes from curPosition instead.
        viewPager.isSaveEnabled = false

        onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                curPosition = position
                setStatusBar()
                setToolbar(position)

                analytics.request(getPageType(), this@SectionPagerFragment.sectionPath)
                analyticsRegistrations(position)

                // Registering swipe change:
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Swipe_Section", null)
                // Stores the swipe time as epoch milliseconds.
                Preferences.getInstance().setLongPreference(
                    "lastSwipedDate",
                    Date().time
                )
            }
        }

        viewPager.registerOnPageChangeCallback(onPageChangeListener!!)

        binding.topBar.toolbar.setNavigationOnClickListener {
            onNavigationPressed()
        }

        // Jumps without animation to the remembered position; with 0 the pager stays on the first
        // section.
        viewPager.setCurrentItem(curPosition, false)
    }

    /**
     * Uses the same rule as observeScrollState, but reads the current scroll value so that a swipe
     * updates the colour without a new scroll event.
     */
    private fun setStatusBar() {
        val color =
            if (isHomeSection() && menuViewModel.scrollState.value == MenuViewModel.ScrollState.AT_TOP)
                Color.TRANSPARENT
            else
                ContextCompat.getColor(
                    requireContext(),
                    R.color.teaserBgColor
                )
        activity?.window?.let {
            UiUtil.setStatusBarColorExt(it, color)
        }
    }

    /**
     * The toolbar is hidden on home. Deep-dive pagers use one fixed title, and other pagers use
     * the selected section's title.
     */
    private fun setToolbar(position: Int = 0) {
        if (!isHomeSection()) {
            if (isDeepDive) {
                binding.topBar.toolbar.title = getString(R.string.deep_dive)
            } else {
                binding.topBar.toolbar.title = getSectionTitle(position)?.trim()
            }
            toggleToolbarVisibility(true)
        } else {
            toggleToolbarVisibility(false)
        }
    }

    /**
     * Posting delays the fade-in until after the current layout pass; isAdded guards against the
     * fragment having been detached in the meantime.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        binding.root.post {
            if (isAdded) {
                LifecycleUtil.fadeInFragment(this, R.id.section_container, fragment, tag)
            }
        }
    }

    /**
     * Runs only on home, with no podcast player open and with a connection. An offer takes
     * precedence over a configured pop-up, and the pop-up is shown only if it is a Dialog and none
     * of the home pop-ups is already attached.
     */
    private fun togglePopUps() {
        if (isHomeSection() && !isPodcastOpen() && Utils.isOnline(requireContext())) {
            val popUp = popUpViewModel.popUpOnHomePage
            when {
                // Adding the new offer dialog over the first view pager fragment
                offerViewModel.showOfferInSection() -> showFragment(OfferDialog.newInstance(), OfferDialog.TAG)
                !isPopUpAdded() && popUp is PopUpViewModel.PopUp.Dialog -> {
                    try {
                        // A failure in the BI report is swallowed so the pop-up is still shown.
                        AnalyticsUtil.sendDynamicBiAction(analytics,
                            popUp.setting?.biData?.bidataJson,
                            null,
                            AnalyticsHub.PageType.HOME,
                            null,
                            popUp.articleId,
                            true)
                    } catch (ignored: Exception) {}
                    showFragment(popUp.dialog, popUp.tag)
                }
            }
        }
    }
    /**
     * The fade, 500 ms after a 100 ms delay, is limited to the toolbar so the pager does not
     * animate.
     */
    private fun toggleToolbarVisibility(show: Boolean) {
        val transition = Fade()
        transition.startDelay = 100
        transition.duration = 500
        transition.addTarget(R.id.toolbar)
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.topBar.toolbar.isVisible = show
    }

    /**
     * Returns null instead of throwing when the view is gone.
     */
    fun getPager(): ViewPager2? {
        return _binding?.viewPager
    }

    /**
     * Moves the pager on to the next section (a section page's "next section" action); on the last
     * section it stays.
     */
    fun scrollPage() {
        val pager = getPager() ?: return
        // With five sections and item 4 showing, 4 + 1 < 5 is false, so the pager stays.
        if (pager.currentItem + 1 < sections.size) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }

    /**
     * Shows the section whose path is [url] (a section link inside a section page). [skin] is the
     * linked section's skin, kept by the section itself; an unknown path changes nothing.
     */
    fun onSectionSelected(url: String?, skin: Int) {
        val pager = getPager() ?: return
        // indexOfFirst gives -1 when no path matches and the first match when paths repeat.
        val index = sections.indexOfFirst { it.path == url }
        if (index >= 0) {
            pager.setCurrentItem(index, true)
        }
    }

    /**
     * The path of the page currently shown, or null when the pager position has no section.
     */
    val sectionPath: String?
        get() = sections.getOrNull(viewPager.currentItem)?.path

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments become an empty list, which makes onCreateView load the swipe items from
        // configuration.
        sections = args.sections?.toList() ?: emptyList()
        isDeepDive = args.isDeepDive
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSectionPagerBinding.inflate(inflater, container, false)
        viewPager = binding.viewPager
        // Toolbar is hidden by default; setToolbar shows it for non-home sections.
        binding.topBar.toolbar.isVisible = false
        // LiveData delivers the stored bundle only once the view lifecycle is active, so these
        // fields are updated after the setAdapter call below has already used curPosition.
        sectionPagerViewModel.bundleFromFragment.observe(viewLifecycleOwner) {
            curPosition = it.getInt("position")
            curSecName = it.getString("secName")
            curListIndex = it.getInt("index")
            curListOffset = it.getInt("offset")
        }

        // Sections from the arguments build the pager immediately; otherwise it is built when the
        // first swipe list arrives.
        if (sections.isEmpty()) {
            getSwipeItems()
        } else {
            setAdapter()
        }
        // Applies the toolbar state for the remembered position straight away, before any
        // page-selected callback has run.
        setToolbar(curPosition)
        observeScrollState()
        togglePopUps()
        checkLoginIntro()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first, but the cur* values are still fields on this instance and
        // can be saved afterwards.
        _binding = null
        // The same bundle is written on pause; writing it again here captures any change between
        // pause and view destruction.
        sectionPagerViewModel.bundleFromFragment.value = bundleOf(
            "position" to curPosition,
            "secName" to curSecName,
            "index" to curListIndex,
            "offset" to curListOffset
        )
    }

    override fun onPause() {
        super.onPause()
        sectionPagerViewModel.bundleFromFragment.value = bundleOf(
            "position" to curPosition,
            "secName" to curSecName,
            "index" to curListIndex,
            "offset" to curListOffset
        )
    }

    /**
     * The network check and the navigation-result observers are set up again on every resume.
     */
    override fun onResume() {
        super.onResume()
        NetworkUtil.checkNetwork(this)
        observeSavedStateHandle()
    }

    /**
     * Built on this fragment, so section pages live in its child fragment manager. Each adapter
     * keeps the list it was given, and later changes to the outer field only take effect through a
     * new setAdapter call.
     */
    private inner class SectionAdapter(
        val sections: List<Section>
    ) : FragmentStateAdapter(this@SectionPagerFragment) {
        override fun getItemCount() = sections.size
        override fun createFragment(position: Int): Fragment {
            val section = sections[position]
            return NewSectionFragment.newInstance(section.title, section.path)
        }
    }

    /**
     * Scoped with viewModels() to this fragment, so the saved bundle outlives the fragment's view
     * and configuration changes.
     */
    class SectionPagerViewModel() : ViewModel() {
        val bundleFromFragment = MutableLiveData<Bundle>()
    }
}
