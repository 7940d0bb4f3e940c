/*
 * Gathers stateless static helpers, exposed with JvmStatic for Java callers, that turn popup
 * clicks, push notification links and article taps into navigation, preference writes and
 * analytics events, and that build ad views for article lists. Shared state lives outside the
 * object. The UserPreferences singleton holds flags such as dark mode, consent and the current
 * podcast player fields. NewMainActivity exposes Compose state holders that the overlay and
 * podcast helpers flip. Popup handling enters through handlePopupAction, which dispatches on the
 * lowercased popup name to openPopupSection, enableDarkMode or openPaywall, each of which sends
 * the popup analytics action first. Many bodies swallow exceptions, so a failing step usually ends
 * the call silently instead of reaching the caller.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import ads.NativeAdLoadedListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalrevel.obradex.R
import com.renvevik.activities.BaseActivity
import com.renvevik.activities.FinanceMainActivity
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.AdUnit
import com.renvevik.objects.Article
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.objects.Popup
import com.renvevik.util.CommonUtils
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.NetworkHelper
import com.renvevik.util.ReadingListHelper
import androidx.navigation.Navigation
import unnamed.AdLoadListener
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Helper functions for popups, articles, push routing, the podcast player and ads.
 * These are called from both Java activities and Kotlin composables.
 */
object PopupArticleHelper {

    /** Marks a breaking news article as clicked so it won't be shown again. */
    @JvmStatic
    fun markBreakingNewsClicked(id: String) {
        // Reads the stored set, adds the id in place and writes the same set back, so an id
        // already present leaves it unchanged. If the stored value is null or not a HashSet, the
        // cast throws and the catch drops the click without saving.
        try {
            val clickedSet = UserPreferences.getInstance().getStringSet("breakingNewsClickedArray") as HashSet<String>
            clickedSet.add(id)
            UserPreferences.getInstance().saveStringSet("breakingNewsClickedArray", clickedSet)
        } catch (_: Exception) {}
    }

    /** Formats a reading time string from a word count string. */
    @JvmStatic
    fun formatReadingTime(context: Context, wordCountStr: String, includePrefix: Boolean): String {
        return try {
            val wordCount = wordCountStr.toInt()
            // Integer math at three words per second. For example, 3600 words gives 1200 seconds
            // and 20 minutes, while anything under 180 words rounds down to 0 minutes.
            val minutes = (wordCount / 3) / 60
            // At 60 minutes or more, for example 10800 words, the text switches to hours through
            // HtzAppUtils.formatHours. A non-numeric count makes toInt throw, and the function
            // returns an empty string.
            if (minutes < 60) {
                (if (includePrefix) context.getString(R.string.articleinfo_readingtime) + " " else "") +
                    minutes + " " + context.getString(R.string.article_view_date_minutes)
            } else {
                (if (includePrefix) context.getString(R.string.articleinfo_readingtime) + " " else "") +
                    " " + HtzAppUtils.formatHours(minutes) + " " + context.getString(R.string.article_view_date_hours)
            }
        } catch (_: Exception) { "" }
    }

    /** Half the screen width minus the given padding, divided by 1.333 and converted to dp. */
    @JvmStatic
    fun computeHalfWidthItemHeight(context: Context, paddingDp: Int): Int {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val padding = HtzAppUtils.dpToPx(paddingDp, context)
        // Worked example in pixels: on a 1080 px wide screen where the padding converts to 36 px,
        // (540 - 36) / 1.333 is about 378 px. That value is handed to pxToDp and truncated to an
        // Int.
        return HtzAppUtils.pxToDp((Math.round((widthPixels / 2).toFloat()) - padding) / 1.333f, context).toInt()
    }

    /** Computes a content width in dp for an ad slot. */
    @JvmStatic
    fun computeContentWidth(context: Context, scaleFactor: Float, addPadding: Boolean = false, paddingDp: Int = 12): Int {
        val displayWidth = context.resources.displayMetrics.widthPixels
        // With padding, it is removed from both sides before scaling. If 12 dp converts to 36 px
        // on a 1080 px screen with scaleFactor 1.5, (1080 - 72) / 1.5 gives 672 px before
        // conversion.
        return if (addPadding) {
            HtzAppUtils.pxToDp(
                (displayWidth - HtzAppUtils.dpToPx(paddingDp, context) * 2) / scaleFactor, context
            ).toInt()
        } else {
            // Without padding the full width is simply divided by scaleFactor, so 1080 px at 2.0
            // gives 540 px before conversion.
            HtzAppUtils.pxToDp(displayWidth / scaleFactor, context).toInt()
        }
    }

    /** Returns the icon resource ID for a popup type name. */
    @JvmStatic
    fun getPopupIconRes(popup: Popup): Int {
        return try {
            // Matching is on the lowercased name, so "DarkMode" and "darkmode" give the same icon.
            // A null name or any unlisted name falls back to the rating icon, and so does the
            // catch.
            when (popup.name?.lowercase()) {
                "adverid" -> R.drawable.aderid_icon
                "darkmode" -> R.drawable.darkmode_icon
                "binge" -> R.drawable.datsy_icon
                "apprating" -> R.drawable.rate_icon
                "podcast" -> R.drawable.podcast_icon
                "pushactivation" -> R.drawable.push_activation_icon
                "swipe" -> R.drawable.swipe_icon
                "share" -> R.drawable.share_icon
                "wordle" -> R.drawable.wordle_icon
                "sharereadinglist" -> R.drawable.share_list_icon
                "sharegift" -> R.drawable.sharegift_icon
                else -> R.drawable.rate_icon
            }
        } catch (_: Exception) { R.drawable.rate_icon }
    }

    /** Handles popup button click actions. */
    @JvmStatic
    fun handlePopupAction(context: Context, popup: Popup) {
        try {
            // Several names share openPopupSection, which is also the fallback for unknown or null
            // names, and the two sharing names both go to the paywall. Any exception from a
            // branch, including a failed activity start, is caught here.
            when (popup.name?.lowercase()) {
                "adverid" -> openPopupSection(context, popup)
                "darkmode" -> enableDarkMode(context, popup)
                "binge" -> {
                    // The popup analytics action is sent even when the context is not
                    // NewMainActivity, and in that case no page opens.
                    HtzAppUtils.sendPopupBiAction(popup)
                    if (context is NewMainActivity) {
                        NavMenuContent.openWebPage(context, context.getString(R.string.settings_datsyalerts), context.getString(R.string.datsy_alerts_register_link), null)
                    }
                }
                "wordle" -> openPopupSection(context, popup)
                "podcast" -> openPopupSection(context, popup)
                "swipe" -> openPopupSection(context, popup)
                "pushactivation" -> {
                    HtzAppUtils.sendPopupBiAction(popup)
                    if (context is NewMainActivity) {
                        // The permission request only happens from NewMainActivity; other contexts
                        // just record the analytics action.
                        CommonUtils.requestNotificationPermission(context, null, null)
                    }
                }
                "apprating" -> {
                    HtzAppUtils.sendPopupBiAction(popup)
                    // Opens the store listing through a market URI. If no activity can handle it,
                    // startActivity throws, and the surrounding catch ends the call after
                    // analytics was already sent.
                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.jalrevel.obradex")))
                }
                "sharegift" -> openPaywall(context, popup)
                "sharereadinglist" -> openPaywall(context, popup)
                else -> openPopupSection(context, popup)
            }
        } catch (_: Exception) {}
    }

    /**
     * Sends the popup analytics action, then opens PaywallActivity with the popup article's id and
     * canonical link, either of which may be null when the popup carries no article. The context
     * must be an Activity for the transition override. When called from handlePopupAction a failed
     * cast is caught, but direct callers receive the exception.
     */
    @JvmStatic
    fun openPaywall(context: Context, popup: Popup) {
        HtzAppUtils.sendPopupBiAction(popup)
        val intent = android.content.Intent(context, PaywallActivity::class.java)
        intent.putExtra("pageType", "article")
        intent.putExtra("articleId", popup.article?.id)
        intent.putExtra("articleUrl", popup.article?.canonicalLink)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.anim_bottom_up, R.anim.anim_top_down)
    }

    /** Opens a web page for the popup's section. */
    @JvmStatic
    fun openPopupSection(context: Context, popup: Popup) {
        val buttonLink = popup.buttonLink
        // Without a button link nothing happens, not even the analytics action. Because of the
        // cast to NewMainActivity, other contexts send analytics but open no page, since the
        // exception is swallowed.
        if (buttonLink != null) {
            HtzAppUtils.sendPopupBiAction(popup)
            val sName = popup.sectionName ?: ""
            try {
                NavMenuContent.openWebPage(context as NewMainActivity, sName, buttonLink, null)
            } catch (_: Exception) {}
        }
    }

    /** Enables dark mode from popup action. */
    @JvmStatic
    fun enableDarkMode(context: Context, popup: Popup) {
        HtzAppUtils.sendPopupBiAction(popup)
        // Both flags are written before recreation is scheduled, so the recreated activity reads
        // darkMode as true and darkModeFromSystem as false.
        UserPreferences.getInstance().saveBoolean("darkMode", true)
        UserPreferences.getInstance().saveBoolean("darkModeFromSystem", false)
        if (context is Activity) {
            // Recreation is posted to the main looper 500 ms later. A context that is not an
            // Activity only gets the preferences saved.
            Handler(Looper.getMainLooper()).postDelayed({ context.recreate() }, 500)
        }
    }

    /** Resets the article overlay state. */
    @JvmStatic
    fun resetNavigationState(activity: NewMainActivity) {
        // Reverses the three writes made by showArticleOverlay. overlayContent is not touched
        // here; clearOverlayState handles it separately.
        activity.isArticleOverlayShown.value = false
        activity.overlayArticle.value = null
        activity.isOverlayShown.value = false
    }

    /** Clears overlay content state. */
    @JvmStatic
    fun clearOverlayState(activity: NewMainActivity) {
        // Clears the generic overlay content and hides the overlay, but leaves overlayArticle and
        // isArticleOverlayShown as they were.
        activity.overlayContent.value = null
        activity.isOverlayShown.value = false
    }

    /** Routes push notification click to the appropriate screen. */
    @JvmStatic
    fun routePushNotification(context: Context, pushArticle: String?, pushTitle: String?, pushSection: String?, pushContentType: String?) {
        // Analytics
        try {
            // The analytics event goes first, with the push title and content type in fixed
            // positions, and a failure here never blocks routing.
            AnalyticsHub.getInstance()?.action(
                null, null, 153, null, null, null, null, null,
                pushTitle, "section name", "content list", "Content",
                null, null, null, null, null, pushContentType,
                null, null, null, null, null, null, null, null
            )
        } catch (_: Exception) {}

        // Routes are checked in a fixed order, and each match returns: finance link tag, then
        // "ty-article", then "ty-WRITER", then the two interests labels, else a generic menu page.
        // All substring checks are case-sensitive. A null link fails every test and lands in the
        // final branch.
        if (pushArticle != null && pushArticle.contains(context.getString(R.string.finance_link_tag), false)) {
            try {
                context.startActivity(android.content.Intent(context, com.renvevik.activities.FinanceMainActivity::class.java))
                (context as Activity).overridePendingTransition(R.anim.dialog_slide_in, R.anim.dialog_slide_out)
            } catch (_: Exception) {}
            return
        }

        if (pushArticle != null && pushArticle.contains("ty-article", false)) {
            // Article links open as a single article. The whole link is passed as pushArticleId,
            // and pushSection is reused as the referrer URL.
            val bundle = Bundle().apply {
                putSerializable("pushArticleId", pushArticle)
                putSerializable("isSingle", "true")
                putSerializable("from", context.getString(R.string.revert_from))
                putSerializable("referrerUrl", pushSection)
            }
            Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.article, bundle, null)
            return
        } else if (pushArticle != null && pushArticle.contains("ty-WRITER", false)) {
            var authorId: String
            if (pushArticle.contains("WRITER-", false)) {
                // 7 is the length of "WRITER-", so for a link ending in "ty-WRITER-1.2345" the
                // author id is everything after the dash, "1.2345". Links containing "ty-WRITER"
                // but no "WRITER-" are parsed by HtzAppUtils.getAuthorIdFromUrl instead.
                val startIndex = pushArticle.indexOf("WRITER-", 0, false) + 7
                authorId = pushArticle.substring(startIndex)
            } else {
                authorId = HtzAppUtils.getAuthorIdFromUrl(pushArticle)
            }
            val bundle = Bundle().apply {
                putString("authorId", authorId)
                putString("fromArticleId", null)
                putString("fromArticleUrl", null)
                putString("url", null)
            }
            try {
                Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.author, bundle, null)
            } catch (_: Exception) {}
            return
        } else if (pushArticle != null && pushArticle.contains(context.getString(R.string.settings_myinterests_title), false) ||
            (pushArticle != null && pushArticle.contains(context.getString(R.string.menu_myinterests), false))) {
            try {
                // Either interests label in the link opens the interests screen on its right tab,
                // carrying the link as fromUrl.
                val mBundle = Bundle().apply {
                    putSerializable("lastClickedTab", "right")
                    putSerializable("fromUrl", pushArticle)
                }
                Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.myInterests, mBundle, null)
            } catch (_: Exception) {}
            return
        } else {
            // Any other link, including null, is wrapped as a one-item swipe list at position 0.
            // The menu screen then shows just that page, with the push title as its name and
            // isMain false.
            val curItem = NavigationItem()
            curItem.name = pushTitle
            curItem.url = pushArticle
            val list = arrayListOf(curItem)
            val bundle = Bundle().apply {
                putSerializable("swipeItems", NavigationItemsList(list))
                putSerializable("curUrl", pushArticle)
                putSerializable("position", 0)
                putSerializable("isMain", false)
            }
            try {
                Navigation.findNavController(context as Activity, R.id.nav_host_fragment).navigate(R.id.menu, bundle, null)
            } catch (_: Exception) {}
        }
    }

    /** Starts podcast playback. */
    @JvmStatic
    fun startPodcastPlayback(activity: NewMainActivity, article: Article?) {
        if (article != null) {
            try {
                // Only a non-empty audio URL updates the player fields. An article without audio
                // skips straight to the screen logic below.
                if (article.audio != null && article.audio != "") {
                    val audioUrl = Uri.parse(article.audio)

                    // Player fields are rewritten only when the stored URL path differs. Two links
                    // with the same path but different query strings therefore count as the same
                    // episode and keep the earlier metadata.
                    val isSwitchPlayer = UserPreferences.getInstance().getStringValue("playerUrl") == null ||
                        UserPreferences.getInstance().getStringValue("playerUrl") != audioUrl.path
                    if (isSwitchPlayer) {
                        UserPreferences.getInstance().saveString("playerUrl", audioUrl.path)
                        UserPreferences.getInstance().saveString("playerTitle", article.title)
                        UserPreferences.getInstance().saveString("playerImage", article.podcastImage)
                        UserPreferences.getInstance().saveString("playerShareUrl", article.canonicalLink)
                        UserPreferences.getInstance().saveString("playerExlusive", article.exclusive)
                        UserPreferences.getInstance().saveString("playerNativeLink", article.podcastRegister)
                    }

                    // The analytics title is read back from preferences. After a switch it is the
                    // new article's title; otherwise it is the one already stored.
                    try {
                        val h = AnalyticsHub.getInstance()
                        h?.action(
                            null, null, 161, null, null, null, null, null,
                            "play homepage", UserPreferences.getInstance().getStringValue("playerTitle"),
                            "podcast player", "Content", null, null, null, null,
                            null, "Home",
                            if (article.isFromRecommendations) "True" else null,
                            null, null, null, null, null, null,
                            UserPreferences.getInstance().getStringValue("playerExlusive")
                        )
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }

        // Open podcast player screen
        if (article?.type != null && !article.type!!.startsWith("65", false)) {
            // The screen step runs whether or not audio was present, but only for a non-null type
            // not starting with "65", so a null article never reaches it. Users without access see
            // the paywall instead when the stored block flag is set.
            if (!UserPreferences.getInstance().hasAccess() &&
                UserPreferences.getInstance().hasFlag("firebaseBlockPodcastPlayer")) {
                // The player is hidden first, then PaywallActivity starts with the podcast
                // purchase type and forceClose set.
                activity.isPodcastPlayerShown.value = false
                val bundle = Bundle().apply {
                    putBoolean("forceClose", true)
                    putBoolean("isResubscribe", false)
                    putString("purchaseType", "podcast")
                }
                val intent = android.content.Intent(activity, PaywallActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else {
                // The article is stored before the visibility flags are raised, and the player
                // opens collapsed. forceRecomposition then runs 500 ms later on the main looper.
                activity.podcastArticle.value = article
                activity.isPodcastPlayerExpanded.value = false
                activity.isPodcastPlayerShown.value = true
                activity.isPodcastPlayerActive.value = true
                Handler(Looper.getMainLooper()).postDelayed({ activity.forceRecomposition() }, 500)
            }
        }
    }

    /** Parses CSS rgba() color string to packed ARGB Long. */
    @JvmStatic
    fun parseRgbaColor(defaultColor: Long, rgbaString: String?): Long {
        // Null input returns the default without parsing.
        if (rgbaString == null) return defaultColor
        return try {
            // substringAfter returns the whole string when "rgba(" is missing, so "10, 20, 30, 1"
            // parses too. Any part count other than four returns the default, and a non-numeric
            // part throws into the catch.
            val parts = rgbaString.substringAfter("rgba(").substringBefore(")").split(",").map { it.trim() }
            if (parts.size == 4) {
                val r = parts[0].toInt()
                val g = parts[1].toInt()
                val b = parts[2].toInt()
                // Alpha is a 0 to 1 fraction scaled to 0-255, so 0.5 gives 127 after truncation.
                // The Compose Color keeps an sRGB colour's ARGB int in the upper 32 bits of its
                // value, and shifting right by 32 returns it as a non-negative Long: "rgba(255, 0,
                // 0, 0.5)" yields 0x7FFF0000.
                val a = (parts[3].toFloat() * 255).toInt()
                (Color(r, g, b, a).value shr 32).toLong()
            } else defaultColor
        } catch (_: Exception) { defaultColor }
    }

    /** Toggles reading list (add/remove) and updates Compose state. */
    @JvmStatic
    fun toggleReadingList(
        context: Context,
        article: Article?,
        addedToRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>
    ) {
        // A logged-out user is sent to LoginActivity with the slide-up transition, and no Compose
        // state changes. The context must be an Activity for that transition.
        if (!UserPreferences.getInstance().isLoggedIn()) {
            val intent = android.content.Intent(context, LoginActivity::class.java)
            val bundle = Bundle().apply {
                putString("screen_name", "pre_login/{abuse_email}")
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.anim_bottom_up, R.anim.anim_top_down)
            return
        } else {
            var articleLink: String? = null
            if (article?.canonicalLink != null && article!!.canonicalLink!!.isNotEmpty()) {
                articleLink = article.canonicalLink
            } else if (article?.link != null) {
                articleLink = article!!.link
            }
            // The toggle runs first and membership is read back afterwards, so the UI state
            // follows the actual result of the toggle. The context must be a BaseActivity for the
            // cast.
            ReadingListHelper.toggleReadingList(context as com.renvevik.activities.BaseActivity, article?.id, true)
            if (ReadingListHelper.isInReadingList(article?.id)) {
                // After an add, the share layout is hidden and the removed flag reset. After a
                // removal, only removedFromRlist is set and a toast shown, leaving addedToRlist as
                // it was.
                addedToRlist.value = true
                showShareLayout.value = false
                removedFromRlist.value = false
            } else {
                removedFromRlist.value = true
                Toast.makeText(context, context.getString(R.string.remove_article_reading_list_label), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Tracks reading list alert analytics. */
    @JvmStatic
    fun trackReadingListAlert(article: Article?, articleLink: String?, pageType: String?, sType: String?) {
        try {
            val h = AnalyticsHub.getInstance()
            // The section type, page type and article link go in fixed slots, and the article's
            // biData, if any, is attached as the data object.
            h?.actionWithBiDataObject(
                null, null, 173, null, null, null, null, null,
                null, null, sType, "Reading List Alert", "Content",
                null, null, null, null, null, pageType,
                null, articleLink, null, null, null, null, null,
                article?.biData
            )
        } catch (_: Exception) {}
    }

    /** Tracks reading list action (add/remove) analytics. */
    @JvmStatic
    fun trackReadingListAction(context: Context, article: Article, isAdd: Boolean) {
        // Adding and removing send different action codes; everything else in the event is the
        // same apart from the article id.
        val actionId = if (isAdd) 138 else 156
        val h = AnalyticsHub.getInstance()
        h?.action(
            null, null, actionId, null, null, null, null, null,
            article.id, "Obradex Sheli", "Reading list in List", "Content",
            null, null, null, null, null, "obradex-for-me", null,
            null, null, null, null, null, null, null
        )
    }

    /** Sends an article alert check/uncheck for the current user. */
    @JvmStatic
    fun trackArticleAlert(context: Context, articleId: String, alertType: String) {
        // Reads the stored user id on every call and sends it with the fixed kind "alert", so only
        // alertType tells a check from an uncheck.
        NetworkHelper.saveArticle(
            context, UserPreferences.getInstance().getStringValue("userID"),
            articleId, "alert", alertType
        )
    }

    /** Tracks article view analytics. */
    @JvmStatic
    fun trackArticleView(article: Article, pageName: String?, sectionName: String?) {
        try {
            val section = sectionName ?: "Section"
            // A non-empty biData string is forwarded as-is with the wrapper name. Otherwise the
            // event is built from the article fields, with "Section" as the default section name.
            if (article.biData != null && article.biData!!.isNotEmpty()) {
                AnalyticsHub.getInstance()?.actionJson(article.biData, pageName, section, article.wrapperName)
            } else {
                val externalRef = article.id ?: null
                AnalyticsHub.getInstance()?.actionArticle(
                    109, null, article, null,
                    externalRef, null, null, null, null, null, null, null,
                    sectionName ?: "Section", pageName, null, null, null
                )
            }
        } catch (_: Exception) {}
    }

    /** Creates banner ad views and loads native custom-format ads for the ad items in the list. */
    @JvmStatic
    fun loadAdViews(activity: FragmentActivity?, allArticlesList: ArrayList<Article>, adViewsMap: HashMap<String, AdManagerAdView>, nativeAdsViewsMap: HashMap<String, Any>, zoneName: String?) {
        try {
            if (activity != null) {
                for (article in allArticlesList) {
                    // Type matching is by substring after trimming. Any type containing "80" or
                    // "81" gets a banner view, and one containing "86" gets a native request
                    // below.
                    if (article.type != null && (article.type!!.trim().contains("80") ||
                        article.type!!.trim().contains("81"))) {
                        try {
                            val adUnitId = (article.link)!!.replace("http:/", "").replace("https:/", "")
                            var shouldCreate = true
                            if (article.excludeListForUserTypes != null) {
                                val excludeList = article.excludeListForUserTypes
                                // Only an exclusion list starting with "payer", in any case, can
                                // block creation, and then only for payers or subscribers.
                                if (excludeList!!.trim().startsWith("payer", true)) {
                                    if (UserPreferences.getInstance().isPayer() || UserPreferences.getInstance().hasSubscription()) shouldCreate = false
                                } else if (!UserPreferences.getInstance().isPayer()) {
                                    UserPreferences.getInstance().hasSubscription()
                                }
                            }
                            // The map is keyed by ad unit id, so a unit already created on an
                            // earlier call, or earlier in the list, is not rebuilt.
                            if (shouldCreate && !adViewsMap.containsKey(adUnitId)) {
                                val adView = AdManagerAdView(activity)
                                var adSize: AdSize = AdSize.MEDIUM_RECTANGLE
                                // The size is medium rectangle unless the id names a strip or an
                                // in-stream interstitial. The interstitial check comes last, so it
                                // wins if both appear.
                                if (adUnitId.contains("Strip", true)) adSize = AdSize.BANNER
                                if (adUnitId.contains("Instream_Interstitial", true)) adSize = AdSize(320, 480)
                                // The view starts hidden, and AdViewListener is given this same
                                // view instance.
                                adView.setVisibility(View.GONE)
                                adView.setAdSizes(adSize)
                                adView.setAdUnitId(adUnitId)
                                adView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                                adView.setAdListener(AdViewListener(adView))
                                adView.loadAd(Utils.getPublisherAdRequest(activity, zoneName))
                                adViewsMap[adUnitId] = adView
                            }
                        } catch (e: Exception) {}
                    }
                    if (article.type != null && article.type!!.trim().contains("86")) {
                        try {
                            val adId = (article.link)!!.replace("http:/", "").replace("https:/", "")
                            // A native ad is requested when the map has no entry for the id or its
                            // AdUnit has no ad yet. An entry of another type fails the cast and is
                            // skipped by the catch.
                            if (nativeAdsViewsMap[adId] == null || (nativeAdsViewsMap[adId] as AdUnit).ad == null) {
                                val templateId: String = activity.getString(R.string.ad_custom_native_template)
                                // The custom format template id comes from resources.
                                // NativeAdLoadedListener is handed the map, the id and the
                                // activity, and both listeners receive the value 1.
                                val adLoader = AdLoader.Builder(activity, adId)
                                    .forCustomFormatAd(templateId, NativeAdLoadedListener(nativeAdsViewsMap, adId, activity, 1), null)
                                    .withAdListener(AdLoadListener(1))
                                    .build()
                                adLoader.loadAd(Utils.getPublisherAdRequest(activity, zoneName))
                            }
                        } catch (e: Exception) {}
                    }
                }
            }
        } catch (e: Exception) {}
    }

    /** Shows the article overlay. */
    @JvmStatic
    fun showArticleOverlay(activity: NewMainActivity, article: Article?) {
        // Sets the article before raising both flags; resetNavigationState undoes these three
        // writes.
        activity.overlayArticle.value = article
        activity.isArticleOverlayShown.value = true
        activity.isOverlayShown.value = true
    }

    /**
     * Tracks advertising consent decision.
     *
     * @param allowed true if the user allowed tracking
     * @param article the article being viewed when consent was given (may be null)
     */
    @JvmStatic
    fun trackAdvertisingConsent(allowed: Boolean, article: Article?) {
        // Both consent preferences are saved before any analytics, so the choice persists even
        // with a null article or a failed event. A refusal passes 0 as the action code.
        UserPreferences.getInstance().saveBoolean("advertisingIdPopupShown", true)
        UserPreferences.getInstance().saveBoolean("advertisingIdAllowed", allowed)
        if (article != null) {
            try {
                AnalyticsHub.getInstance()?.actionArticle(
                    if (allowed) 174 else 0, null, article, null, null, null, null,
                    "פרסומות באפליקציה", "Advertising ID Consent",
                    "Android Consent", "Legal", null, "Article",
                    article.canonicalLink, null, null, null
                )
            } catch (_: Exception) {}
        }
    }

}
