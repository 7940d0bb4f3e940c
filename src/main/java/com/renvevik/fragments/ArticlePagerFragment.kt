/*
 * Shows a swipeable pager of articles with a toolbar for sharing, gifting, posting to Twitter and
 * saving to a reading list, plus a debt overlay that can cover the page. The companion's
 * openArticle filters the list, stores it in MainController.artListForIntent and navigates with a
 * position. onCreate takes that list and empties the holder. onViewCreated reads the nav args, may
 * swap the list for one push article or unlock a gift, and then builds the adapter and toolbar.
 * articles, startingPos, lastPos and isPush are shared by the adapter, the toolbar handlers and
 * the page listener. The binding is usable only between onCreateView and onDestroyView.
 */
package com.renvevik.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.FirebaseManager
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.controller.SplashManager
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.Article
import com.renvevik.fragments.dialog.AdvertisingPermissionsDialog
import com.renvevik.fragments.dialog.ArticleNotificationDialog
import com.renvevik.fragments.dialog.MaxReadingListDialog
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.DateTimeUtil
import com.renvevik.util.HashUtils
import com.renvevik.util.JSONParserUtil
import com.renvevik.util.LifecycleUtil
import com.renvevik.util.UiUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.GiftViewModel
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.PopUpViewModel
import com.renvevik.viewmodel.ReadingListViewModel
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentArticlePagerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Reports itself to AnalyticsHub as an article page through getPageType, and gets its preferences,
 * remote config and analytics objects by field injection.
 */
@AndroidEntryPoint
class ArticlePagerFragment : Hilt_ArticlePagerFragment(R.layout.fragment_article_pager),
    AnalyticsHub.PageTypeProvider {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentArticlePagerBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, which is why observers and
     * launched coroutines here run under viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: NewPreferencesManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * These three view models are scoped to the activity, so their reading list, footer and ad
     * state are shared with other screens; giftViewModel belongs to this fragment only.
     */
    private val readingListViewModel: ReadingListViewModel by activityViewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()
    private val popUpViewModel: PopUpViewModel by activityViewModels()
    private val giftViewModel: GiftViewModel by viewModels()
    private val args by navArgs<ArticlePagerFragmentArgs>()
    /**
     * If a caller sets this before onCreate, onCreate leaves MainController's list alone.
     * handlePush may replace it, and each pager adapter keeps the list it was built with.
     */
    var articles = listOf<Article>()
    /**
     * elapsedRealtime of the last gift tap, used for the one-second guard in setToolbar.
     */
    private var lastClickTime = 0L
    /**
     * Copied from the nav args; decides where share text comes from and is passed to every page.
     */
    private var isPush = false
    /**
     * Page the pager jumps to each time setPagerAdapter runs.
     */
    private var startingPos = 0
    /**
     * Previous selected page, compared with the new one to name the swipe direction.
     */
    private var lastPos = 0

    /**
     * Filled from the "giftArticle" remote config in handleGift and read in openShareGift; both
     * stay null if that parsing throws.
     */
    private var giftShareText: String? = null
    private var giftEmoji: String? = null

    @Inject
    lateinit var analytics: AnalyticsHub

    override fun getPageType(): AnalyticsHub.PageType
        = AnalyticsHub.PageType.ARTICLE

    /**
     * Reads through binding, so it throws when the view does not exist.
     */
    val toolbar: View
        get() = binding.toolbar

    /** The position of the article shown now (the screenshot callback gifts that one). */
    val currentPosition: Int
        get() = binding.viewPager.currentItem

    private val currentFragment: Fragment?
        // The page the pager shows, under the tag FragmentPagerAdapter gives it (getItem would make a new one).
        get() = childFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:${binding.viewPager.currentItem}")

    /**
     * Null when the pager position is outside the list, for example with an empty list; callers
     * such as onClickReadingListIcon stop early then.
     */
    private val currentId: String?
        get() = articles.getOrNull(binding.viewPager.currentItem)?.id

    private val currentLink: String?
        get() = articles.getOrNull(binding.viewPager.currentItem)?.canonicalLink

    private val currentTitle: String?
        get() = articles.getOrNull(binding.viewPager.currentItem)?.title


    /**
     * Takes the list that getNavDirections stored and puts an empty list in its place, so a later
     * pager cannot reuse it. If the holder is null, the !! throws, the catch swallows it and
     * articles stays empty, and onViewCreated then pops back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (articles.isEmpty()) {
            try {
                articles =
                    MainController.getInstance().artListForIntent!!
                MainController.getInstance().artListForIntent = ArrayList()

            } catch (e: Exception) {
            }
        }
        // The consent banner is checked each time the fragment is created and shown only when the
        // SDK says it should be.
        val otPublishersHeadlessSDK =
            OTPublishersHeadlessSDK(requireActivity())
        if (otPublishersHeadlessSDK.shouldShowBanner()) {
            otPublishersHeadlessSDK.showBannerUI(requireActivity())
        }

        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticlePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The footer is shown first so that checkDebtLock can hide it again when it shows the overlay.
     */
    override fun onResume() {
        super.onResume()
        menuViewModel.showFooter.value = true

        // Runs on every resume, but isDebtPopupShownPeriod keeps the overlay from showing again
        // within 24 hours.
        checkDebtLock()

    }

    /**
     * handlePush runs before setPagerAdapter because it can replace the list the adapter is built
     * from. With an empty list, popBackStack is requested but setup still goes on with a zero-page
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startingPos = args.position
        lastPos = args.position
        isPush = args.isFromPush

        // handleGift runs after handlePush because a valid gift changes articles[0], the article
        // handlePush just built.
        handlePush(args.pushId, args.deepLinkUrl)
        handleGift(args.deepLinkUrl)
        observeLoginStatus()
        observeReadingList()

        if (articles.isEmpty()) {
            findNavController().popBackStack()
        }


        setPagerAdapter()
        setToolbar()
        showPermissionsDialog()

        activity?.window?.let {
            with(UiUtil) { it.setStatusBarColorExt(
                ContextCompat.getColor(requireContext(), R.color.teaserBgColor)
            ) }
        }

    }

    /**
     * True only for a user with no product, with the paywall enabled, on an article that is not
     * open.
     */
    private fun shouldShowPayWall(article: Article): Boolean {
        return !UserUtil.hasProduct() && UserUtil.isPayWallEnabled() && !article.isOpen
    }


    /**
     * shouldShowPayWall already requires no product, so the ad is shown to non-subscribers when
     * the paywall is off or the article is open. Example: a non-subscriber with the paywall on
     * sees the ad on an open article but not on a closed one; a subscriber never sees it.
     */
    private fun handleBottomAd(position: Int) {
        val article = articles.getOrNull(position) ?: return

        if (!UserUtil.hasProduct() && !shouldShowPayWall(article)) {
            menuViewModel.setAdState(MenuViewModel.AdState.Show(article.canonicalLink))
        } else {
            menuViewModel.setAdState(MenuViewModel.AdState.Hide)
        }
    }

    private fun handleFullScreenAd() {
        SplashManager.checkMaavaronAd(requireActivity(), currentLink, null)
    }

    /**
     * Checks run in order: no current id does nothing, logged out opens login, a saved article is
     * removed, and a list under 100 gets the article added. Only a full list reaches the code
     * after the when.
     */
    @Suppress("KotlinConstantConditions")
    private fun onClickReadingListIcon(item: MenuItem) {

        viewLifecycleOwner.lifecycleScope.launch {
            val articleId = currentId ?: return@launch
            val isLoggedIn = preferences.isLoggedIn()
            if (!isLoggedIn) {
                openLogin()
                return@launch
            }
            // Read once from the shared view model, so the check uses the list as it is at tap
            // time.
            val readingList = readingListViewModel.articleIds.value
            val hasArticle = readingList.contains(articleId)

            when {
                hasArticle -> {
                    removeArticleFromReadingList(item, articleId)
                    return@launch
                }
                // Example: with 99 saved the article is added, making 100; with 100 saved it falls
                // through to the warning check.
                readingList.size < 100 -> {
                    addArticleToReadingList(item, articleId)
                    return@launch
                }
            }

            // A full list still gets the article added when the user has dismissed the warning;
            // otherwise the dialog is shown with that article id.
            val showDialog = preferences.dismissMaxReadingListWarning.value() != true
            if (!showDialog) {
                addArticleToReadingList(item, articleId)
            } else {
                showMaxReadingListDialog(articleId)
            }
        }
    }


    /**
     * Collects only while RESUMED and restarts on each resume, so the icon follows changes made on
     * other screens for the page now shown.
     */
    private fun observeReadingList() {
        viewLifecycleOwner.lifecycleScope.launch {
            readingListViewModel.articleIds
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { articleIds ->
                    setReadingListIcon(isSaved = articleIds.contains(currentId))
                }
        }
    }


    /**
     * Each non-null user id recomputes the icon from the current list; null ids are dropped, so a
     * logout does not trigger an update.
     */
    private fun observeLoginStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            preferences.userId.valueFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filterNotNull()
                .collect {
                    setReadingListIcon(isSaved = readingListViewModel.articleIds.value.contains(currentId))
                }
        }
    }

    /**
     * With a push id, the list becomes one article built from the push. Its URL is the deep link
     * when that is non-blank, otherwise the push id if it already contains the domain, otherwise
     * domain + "/" + push id. Example: push id "abc" gives "<domain>/abc".
     */
    private fun handlePush(pushId: String?, deeplinkUrl: String?) {
        if (pushId != null) {
            val url = if (deeplinkUrl?.trim().isNullOrEmpty()) {
                if (pushId.contains(Utils.getDomain())) pushId else Utils.getDomain() + "/" + pushId
            } else deeplinkUrl

            articles = listOf(
                Article(
                    canonicalLink = url,
                    cost = this.pushCost(),
                    id = pushId,
                    link = url
                )
            )
        }
    }

    /**
     * Weekly reset of the push-article counter. With no stored reset time, or one that maps to
     * null, it only stores now. When more than a week has passed, it sets the count to 0 and
     * stores now. Otherwise it does nothing. Writes run in launched coroutines under the view
     * lifecycle.
     */
    private fun updatePushCounter(fragment: ArticlePagerFragment) {
        val lastResetStr = fragment.preferences.pushArticleLastReset.blockingValue()
        val lastResetDateTime = lastResetStr?.let { DateTimeUtil.getLocalDateTime(it) }
        val isNeedResetCounter = lastResetDateTime?.plusWeeks(1)?.isBefore(LocalDateTime.now())

        if (isNeedResetCounter == null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.preferences.pushArticleLastReset.setValue(LocalDateTime.now().toString())
            }
        } else if (isNeedResetCounter) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.preferences.pushArticleCount.setValue(0)
                fragment.preferences.pushArticleLastReset.setValue(LocalDateTime.now().toString())
            }
        }
    }

    /**
     * Returns "1" and raises the stored count when the count is at or below the remote limit and
     * the pushPaywall preference is false; otherwise it returns "2". Example: with limit 3, counts
     * 0 to 3 pass, so four articles open per period; a missing or non-numeric limit gives 0, so
     * one opens.
     */
    private fun pushCost(): String {
        this.updatePushCounter(this)

        val articleCount = this.preferences.pushArticleCount.blockingValue() ?: 0

        val limit = this.firebaseManager.get("pushOpenArticlesLimit")?.toIntOrNull() ?: 0
        val payWall = Preferences.getInstance().getBooleanPreference("pushPaywall")

        // increment count if user allowed to open article
        return if (articleCount <= limit && !payWall) {
            this.viewLifecycleOwner.lifecycleScope.launch {
                this@ArticlePagerFragment.preferences.pushArticleCount.setValue(articleCount + 1)
            }

            "1"
        } else {
            "2"
        }
    }

    /**
     * True when the overlay was last shown less than 24 hours ago. The stored 0 means never shown
     * and gives false. Example: shown 10 hours ago is after now minus 24 hours, so it is true and
     * the overlay is skipped.
     */
    private fun isDebtPopupShownPeriod(): Boolean {
        val lastDebtShown =
            Preferences.getInstance().getLongPreference("lastDebtShown", 0)
        if (lastDebtShown == 0L) return false
        val lastDebtShownDate = Date(lastDebtShown)
        val currentDate = Date()
        val dayBeforeCurrentDate = Date(currentDate.time - 24 * 60 * 60 * 1000)
        return lastDebtShownDate.after(dayBeforeCurrentDate)
    }

    /**
     * Payers request a gift token; everyone else gets the subscribe sheet for the current article.
     */
    private fun doGiftLogic() {
        if (Preferences.getInstance().isPayer) {
            networkCallShareGift()
        } else {
            GiftBottomSheet(
                currentId,
                currentLink,
                GiftBottomSheet.BottomSheetType.SUBSCRIBE
            ).show(childFragmentManager, GiftBottomSheet.TAG)
        }
    }

    /**
     * Needs both a user id and a current article id, or nothing happens. "ok" and "exist" open the
     * share sheet with the token, and a null token does nothing. "exceeded" shows the no-gifts
     * sheet. A null response or a null status shows the server-error sheet, and any other status
     * does nothing.
     */
    private fun networkCallShareGift() {
        val androidId = Preferences.getInstance().userId
        // Captured at tap time, so a result that arrives after a swipe still refers to the article
        // that was tapped.
        val articleId = currentId
        if (androidId != null && articleId != null) {
            Preferences.getInstance().getStringPreference("ticket", "")

            val data = giftViewModel.giftGenerateToken(articleId)
            data.observe(viewLifecycleOwner) {
                if (it == null) {
                    GiftBottomSheet(
                        "",
                        "",
                        GiftBottomSheet.BottomSheetType.SERVER_ERROR
                    ).show(childFragmentManager, GiftBottomSheet.TAG)
                    return@observe
                }
                if (it.status != null) {
                    when (it.status) {
                        "ok" -> {
                            it.token?.let { token -> openShareGift(token) }
                        }
                        "exceeded" -> {
                            giftTokenExceeded(articleId)
                        }
                        "exist" -> {  //return already exist gift token
                            it.token?.let { token -> openShareGift(token) }
                        }
                    }

                } else {
                    GiftBottomSheet(
                        "",
                        "",
                        GiftBottomSheet.BottomSheetType.SERVER_ERROR
                    ).show(childFragmentManager, GiftBottomSheet.TAG)
                }
            }
        }
    }

    /**
     * The sheet is shown only while the fragment is visible, so a late response after leaving the
     * page shows nothing.
     */
    private fun giftTokenExceeded(sharedArticleId: String) {
        if (isVisible) {
            val giftBottomSheet = GiftBottomSheet(
                sharedArticleId,
                "",
                GiftBottomSheet.BottomSheetType.NO_GIFTS
            )
            giftBottomSheet.show(childFragmentManager, GiftBottomSheet.TAG)
        }
    }

    /**
     * A gift token in the deep link counts only together with a push id. A response whose status
     * equals "valid", ignoring case, sets the push article's cost to "1", the same value pushCost
     * gives an allowed article, and rebuilds the adapter so the page is recreated with it.
     */
    private fun handleGift(deeplinkUrl: String?) {

        if (deeplinkUrl?.contains("gift=") == true) {
            val uri = Uri.parse(deeplinkUrl)
            val params = Utils.parseUrlQueryString(uri.query)
            if (params.containsKey("gift") && (args.pushId != null && params.getString("gift") != null)) {
                val giftToken = params.getString("gift")!!
                val pushId = args.pushId!!
                val androidId = Utils.getAndroidId(requireContext())

                giftViewModel.checkGiftArticleToken(
                    giftToken, pushId, androidId
                ).observe(viewLifecycleOwner) { response ->
                    if (response != null && response.status.equals("valid", true)) {
                        // Index 0 exists here because a non-null push id means handlePush has
                        // already made a one-item list.
                        articles[0].cost = "1"
                        setPagerAdapter()
                    }
                }
            }
        }


        // Runs whether or not there was a gift. A missing shareText falls back to a string
        // resource and a missing emoji to an empty string.
        try {
            val json = firebaseManager.get("giftArticle")
            val giftMap = JSONParserUtil.getMapFromJson(json)
            this.giftShareText =
                giftMap["shareText"] ?: requireContext().getString(R.string.article_share_gift_text)
            this.giftEmoji = giftMap["emoji"] ?: ""
        } catch (e: Exception) {
        }
    }

    /**
     * The subject is the emoji, a space only when the emoji is non-empty, the share text, then a
     * new line and the title. The body is the subject, a blank line, the link, "?", the postfix
     * string and the token. Example: emoji E, text T, title X, link L, postfix P, token K give
     * subject "E T\nX" and body "E T\nX\n\nL?PK".
     */
    private fun openShareGift(token: String) {
        try {
            val url: String = this.currentLink + ""
            var textGiftShared = ""

            // make sure emoji is not empty
            val emoji = this.giftEmoji
            val separator = if (emoji?.isNotEmpty() == true) " " else ""
            val text = giftEmoji + separator + giftShareText

            val subject = """$text
${this.currentTitle}"""
            val gift = "?${getString(R.string.native_share_gift_postfix)}$token"
            textGiftShared = "$subject\n\n${url}${gift}"

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, textGiftShared)
            }
            startActivity(
                Intent.createChooser(shareIntent, resources.getString(R.string.article_share_title))
            )
        } catch (e: Exception) {
        }
    }


    /**
     * The default item is looked up from the toolbar menu on each call, so that default needs a
     * live binding. It shows the filled icon when saved and the outline otherwise.
     */
    private fun setReadingListIcon(
        item: MenuItem = binding.toolbar.menu.findItem(R.id.action_save),
        isSaved: Boolean,
    ) {
        val icon = if (isSaved) R.drawable.ic_reading_list_menu else R.drawable.ic_reading_list_outline
        item.setIcon(icon)
    }

    /**
     * The icon changes at once instead of waiting for the view model, and a snackbar confirms the
     * removal.
     */
    @Suppress("KotlinConstantConditions")
    private fun removeArticleFromReadingList(item: MenuItem, articleId: String) {
        context?.let { readingListViewModel.removeArticle(it, articleId) }

        setReadingListIcon(item,false)

        Snackbar.make(
            binding.root,
            getString(R.string.article_removed),
            Snackbar.LENGTH_SHORT
        ).show()

        analytics.action(
            action = 156,
            articleId = currentId,
            campaignName = "Remove From Reading List",
            feature = "Article Page - Reading List Button",
            featureType = "Content",
            pageType = AnalyticsHub.PageType.ARTICLE,
            pathOrUrl = currentLink
        )
    }


    /**
     * Besides updating the icon at once, this also slides in the reading-list notification dialog
     * for the added article.
     */
    @Suppress("KotlinConstantConditions")
    private fun addArticleToReadingList(item: MenuItem, articleId: String) {
        context?.let { readingListViewModel.addArticle(it, articleId) }

        setReadingListIcon(item,true)
        showReadingListNotificationDialog(articleId)

        analytics.action(
            action = 138,
            campaignName = "Add To Reading List",
            articleId = currentId,
            feature = "Article Page - Reading List Button",
            featureType = "Content",
            pageType = AnalyticsHub.PageType.ARTICLE,
            pathOrUrl = currentLink
        )
    }


    /**
     * The tag lookup keeps a second copy from being added while one is attached. This dialog is
     * not put on the back stack.
     */
    private fun showMaxReadingListDialog(articleId: String) {
        val tag = MaxReadingListDialog::class.java.name
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null || !fragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.popup_container,
                    MaxReadingListDialog.newInstance(articleId),
                    tag
                ).commit()
        }
    }

    /**
     * Slides up on entry and down on exit, both when added and when popped. It goes on the back
     * stack, so Back removes it.
     */
    private fun showReadingListNotificationDialog(articleId: String) {
        val tag = ArticleNotificationDialog::class.java.name
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null || !fragment.isAdded) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down,
                    R.anim.slide_up,
                    R.anim.slide_down
                )
                .add(
                    R.id.popup_container,
                    ArticleNotificationDialog.newInstance(articleId),
                    ArticleNotificationDialog.TAG
                )
                .addToBackStack(ArticleNotificationDialog.TAG)
                .commit()
        }
    }


    /**
     * Builds a new adapter from the current articles and isPush. It runs from onViewCreated and
     * again after a gift is validated. isSaveEnabled is false, so the pager does not restore its
     * own page; startingPos sets it. offscreenPageLimit 1 keeps one neighbour on each side.
     */
    private fun setPagerAdapter() {
        binding.viewPager.adapter = ArticlePagerAdapter(childFragmentManager, articles, isPush)
        binding.viewPager.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // The steps run in order: pop-up count, icon, ads, analytics, the last swipe time,
                // and finally lastPos. lastPos is updated last because the direction compares
                // against the old value. Example: from page 3 to 2 logs "Swipe Left", from 3 to 4
                // "Swipe Right".
                override fun onPageSelected(position: Int) {

                    // popUpRequest
                    popUpViewModel.onOpenArticle()

                    // currentId reads the pager's current item, which already equals position
                    // here.
                    val isFavorite = readingListViewModel.articleIds.value.contains(currentId)

                    if (isFavorite) {
                        setReadingListIcon(isSaved = true)
                    } else {
                        setReadingListIcon(isSaved = false)
                    }


                    handleFullScreenAd()
                    this@ArticlePagerFragment.handleBottomAd(position)

                    val article = articles.getOrNull(position)
                    analytics.action(
                        action = 160,

                        articleId = article?.id,
                        feature = "Swipe ".plus(if (position < lastPos) "Left" else "Right"),
                        featureType = "Content",
                        listName = article?.wrapperName,
                        listPos = article?.wrapperPosition,
                        pagePos = article?.pagePosition,
                        pageType = AnalyticsHub.PageType.ARTICLE,
                        pathOrUrl = article?.canonicalLink,
                        teaserType = article?.type,
                    )

                    AnalyticsUtil.firebaseAnalyticsViewEvent(
                        context,
                        "Swipe_Article",
                        null
                    )

                    // Stores the time of this swipe in the global preferences as epoch
                    // milliseconds.
                    Preferences.getInstance()
                        .setLongPreference("lastSwipedDate", Date().time)
                    lastPos = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        // Jumps straight to the page with no scroll animation.
        binding.viewPager.setCurrentItem(startingPos, false)
    }

    private fun openLogin() {
        findNavController().navigate(
            NavGraphDirections.actionGlobalPreLoginFragment()
        )
    }

    /**
     * Every tap vibrates. The four handled items return true and any other item returns false.
     */
    private fun setToolbar() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            Utils.vibrate(requireContext())

            when (item?.itemId) {
                R.id.action_share -> shareArticle()
                R.id.action_gift -> {
                    // lastClickTime is updated on every tap, even ignored ones, so quick repeated
                    // taps stay blocked until a full second passes. Example: a tap at 0 ms runs,
                    // 500 ms is ignored, and 1200 ms is also ignored because 1200 - 500 = 700.
                    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                        doGiftLogic()
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
                R.id.action_twitter -> {
                    try {
                        val fragment = this.currentFragment

                        // The article built in handlePush has no title, so push pages take the
                        // title and URL from the ArticleFragment shown now.
                        val (shareTitle, shareLink) = if (this.isPush && fragment is ArticleFragment) {
                            fragment.shareTitle() to fragment.shareUrl()
                        } else {
                            this.currentTitle to this.currentLink
                        }

                        Utils.twitterShare(requireContext(), shareTitle, shareLink)
                    } catch (e: Exception) {
                    }
                }
                R.id.action_save -> {
                    onClickReadingListIcon(item)
                }
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        // The toolbar's back arrow leaves the pager.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Uses the same title and link choice as the Twitter action. The intent and the analytics
     * calls all sit inside one try, so any exception stops the remaining steps silently.
     */
    private fun shareArticle() {
        try {
            val fragment = this.currentFragment

            val (shareTitle, shareLink) = if (this.isPush && fragment is ArticleFragment) {
                fragment.shareTitle() to fragment.shareUrl()
            } else {
                this.currentTitle to this.currentLink
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            intent.putExtra(Intent.EXTRA_TEXT, shareLink)
            startActivity(
                Intent.createChooser(
                    intent,
                    resources.getString(R.string.article_share_title)
                )
            )

            analytics.action(
                action = 14,
                articleId = currentId,
                campaignName = "Share",
                feature = "Article Top Bar",
                featureType = "Content",
                pageType = AnalyticsHub.PageType.ARTICLE,
                pathOrUrl = currentLink,
            )

            val bundle = Bundle()
            // The Firebase event carries the link that was shared, which for push pages comes from
            // the page fragment.
            bundle.putString(FirebaseAnalyticsCustomParams.Param.article_url, shareLink)
            AnalyticsUtil.firebaseAnalyticsViewEvent(
                context,
                "Share_Native",
                bundle
            )

        } catch (e: Exception) {
        }
    }

    /**
     * A null stored answer means the user has not answered yet; only then is the advertising
     * dialog faded into the pop-up container.
     */
    private fun showPermissionsDialog() {
        this.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val granted = preferences.isAdvertisingPermissionsGranted.value()
            if (granted == null) {
                val dialog = AdvertisingPermissionsDialog()
                LifecycleUtil.fadeInFragment(
                    this@ArticlePagerFragment,
                    R.id.popup_container,
                    dialog,
                    AdvertisingPermissionsDialog.TAG
                )
            }
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates by tag, so getItem runs only when no
     * fragment is stored for a position. The list here is the one given at construction.
     */
    private inner class ArticlePagerAdapter(
        fragmentManager: FragmentManager,
        val articles: List<Article>,
        val isPush: Boolean,
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return articles.size
        }

        /**
         * Each page gets its article, its canonical link and the push flag as arguments, and a
         * constructor that takes the pager, its index and this fragment.
         */
        override fun getItem(position: Int): Fragment {
            val article: Article = articles[position]
            val arguments = Bundle().apply {
                putSerializable("bundle_article", article)
                putString("bundle_article_url", article.canonicalLink)
                putBoolean("bundle_push", isPush)
            }
            val fragment = ArticleFragment(binding.viewPager, position, this@ArticlePagerFragment)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Shows the overlay only when the user is logged in, debtActive is true, it has not been shown
     * in the last 24 hours and debtParams parses to a non-empty map. Any exception is caught and
     * leaves the overlay as it was.
     */
    fun checkDebtLock() {
        try {
            if (Preferences.getInstance().isLoggedIn && Preferences.getInstance()
                    .getBooleanPreference("debtActive", false)
                && !isDebtPopupShownPeriod()
            ) {
                val result = JSONParserUtil.getMapFromJson(
                    Preferences.getInstance()
                        .getStringPreference("debtParams", "{}")
                )
                if (result != null && result.isNotEmpty()) {
                    menuViewModel.showFooter.value = false

                    // Example for a 1000×2000 screen: the inner block is 1000 wide and 0.57 × 2000
                    // = 1140 tall, the triangle is 0.197 × 1000 = 197 tall, and the square is 1140
                    // − 197 = 943 tall.
                    val innerLayoutParams =
                        binding.debtInnerLayout.layoutParams as RelativeLayout.LayoutParams
                    val innerLayoutHeight =
                        (DEBT_BG_RATIO * Utils.getScreenHeight(activity)).roundToInt()
                    val innerLayoutWidth = Utils.getScreenWidth(activity)
                    // The same debtParams string is parsed again as a JSONObject to build the
                    // analytics data that both sendDynamicBiAction calls use.
                    val bidata = Utils.getBiDataFromJson(
                        context,
                        JSONObject(
                            Preferences.getInstance().getStringPreference(
                                "debtParams",
                                "{}"
                            )
                        ), null
                    )
                    innerLayoutParams.width = innerLayoutWidth
                    innerLayoutParams.height = innerLayoutHeight
                    binding.debtInnerLayout.layoutParams = innerLayoutParams

                    val triangleLayoutParams =
                        binding.triangleBgImage.layoutParams as RelativeLayout.LayoutParams
                    val triangleLayoutHeight =
                        (DEBT_TRIANGLE_BG_RATIO * innerLayoutWidth).roundToInt()
                    triangleLayoutParams.width = innerLayoutWidth
                    triangleLayoutParams.height = triangleLayoutHeight
                    binding.triangleBgImage.layoutParams = triangleLayoutParams

                    val squareLayoutParams =
                        binding.squareLayout.layoutParams as RelativeLayout.LayoutParams
                    squareLayoutParams.width = innerLayoutWidth
                    squareLayoutParams.height = innerLayoutHeight - triangleLayoutHeight
                    binding.squareLayout.layoutParams = squareLayoutParams

                    // Each text replaces the layout's own text only when its key is present.
                    if (result.containsKey("text1")) {
                        binding.debtTitle.text = result["text1"]
                    }
                    if (result.containsKey("text2")) {
                        binding.debtText.text = result["text2"]
                    }
                    if (result.containsKey("button")) {
                        binding.debtUpdate.text = result["button"]
                    }
                    // Closing hides the overlay and gives the footer back, undoing what happened
                    // when it was shown.
                    binding.debtClose.setOnClickListener {
                        binding.debtLockOverLayout.visibility = View.GONE
                        menuViewModel.showFooter.value = true
                    }
                    // The update button gets a handler only when a link is configured.
                    if (result.containsKey("link")) {
                        binding.debtUpdate.setOnClickListener {
                            try {
                                var productId = ""
                                // productId stays empty unless the user's products contain exactly
                                // that value.
                                for (p in Preferences.getInstance().products) {
                                    if ("239" == p) {
                                        productId = p
                                        break
                                    }
                                }
                                AnalyticsUtil.sendDynamicBiAction(
                                    analytics,
                                    bidata.bidataJson,
                                    bidata.bidataAction1Json,
                                    AnalyticsHub.PageType.ARTICLE,
                                    null,
                                    null,
                                    false
                                )

                                val arguments = Bundle()
                                // Example: a link "L?a=1" becomes "L?a=1&productId=…", while "L"
                                // becomes "L?productId=…".
                                val sepChar =
                                    if (result["link"]?.contains("?") == true) "&" else "?"
                                arguments.putString("url",
                                    result["link"] + sepChar + "productId=" + productId
                                )
                                arguments.putString("title",
                                    requireActivity().getString(R.string.details_update)
                                )
                                // Navigates through the activity's nav host, and a missing host
                                // makes this a no-op.
                                val navHostFragment = (activity as FragmentActivity)
                                    .supportFragmentManager
                                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
                                val navController = navHostFragment?.navController
                                navController?.navigate(
                                    R.id.action_global_webviewFragment,
                                    arguments
                                )
                                binding.debtLockOverLayout.visibility = View.GONE
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The shown time is stored right after the overlay appears, which starts the
                    // 24-hour quiet period.
                    binding.debtLockOverLayout.visibility = View.VISIBLE
                    Preferences.getInstance()
                        .setLongPreference("lastDebtShown", Date().time)
                    AnalyticsUtil.sendDynamicBiAction(
                        analytics,
                        bidata.bidataJson,
                        null,
                        AnalyticsHub.PageType.ARTICLE,
                        null,
                        null,
                        true
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The debt block's height as a share of screen height; the triangle's height below is a
         * share of screen width.
         */
        const val DEBT_BG_RATIO = 0.57f

        const val DEBT_TRIANGLE_BG_RATIO = 0.197f

        @Suppress("PrivatePropertyName")
        private val TAG = ArticlePagerFragment::class.java.name

        /**
         * The same as NavController.openArticle, for callers that pass the controller first
         * (ArticlePagerFragment.openArticle(navController, article, list)).
         */
        @JvmName("openArticleWith")
        fun openArticle(
            navController: NavController,
            articleToOpen: Article,
            articles: List<Article> = listOf(articleToOpen)
        ) = navController.openArticle(articleToOpen, articles)

        /**
         * External links open in the browser with a hashed URL and never reach the pager. Other
         * articles navigate with single-top, so a pager already on top is reused instead of
         * stacked.
         */
        fun NavController.openArticle(
            articleToOpen: Article,
            // either article list or single article list could be given
            articles: List<Article> = listOf(articleToOpen)
        ) {
            if (articleToOpen.isExternalLink) {
                WebUtil.openBrowser(
                    context,
                    HashUtils.getArticleUrlWithHash(articleToOpen.toLegacyArticle())
                )
            } else {
                navigate(
                    getNavDirections(articleToOpen, articles),
                    NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .build()
                )
            }
        }


        /**
         * Drops articles whose numeric type is in excludedSwipeTypes, ones with a non-blank
         * sectionName, and external links. A non-numeric type becomes null before the lookup.
         */
        private fun filterArticles(articles: List<Article>): List<Article> {
            return articles
                .asSequence()
                .filterNot {
                    Article.excludedSwipeTypes.contains(it.type?.toIntOrNull())
                            || !it.sectionName?.trim().isNullOrEmpty()
                }
                .filterNot { it.isExternalLink }
                .toList()
        }

        /**
         * The filtered list is stored in MainController before the navigation is built, so the new
         * pager's onCreate can take it. The nav args carry only the position and a null second
         * argument.
         */
        private fun getNavDirections(
            articleToOpen: Article,
            articles: List<Article> = listOf(articleToOpen)
        ): NavDirections {
            // An article that filterArticles removes is opened on its own, so indexOf finds it.
            val list = filterArticles(articles).takeIf { it.contains(articleToOpen) } ?: listOf(articleToOpen)
            val position = list.indexOf(articleToOpen)
            MainController.getInstance().artListForIntent = ArrayList(list)
            return NavGraphDirections.actionGlobalArticlePagerFragment(position, null)
        }


    }
}
