/*
 * Prepares section-page data for display: it requests article counts, builds the navigation item
 * list, decides per article whether the current user may see it, and rewrites each section's
 * article list before it is shown. prepareSectionArticles is the main path. For each section list
 * it marks breaking-news edges and remaps article type codes from the list type and article
 * fields. It also splices related articles inline, folds runs of grouped articles into their head,
 * and builds WebViews for HTML items. Finally it calls isArticleVisible to set toShow. The
 * functions read shared state through UserPreferences, AppState's request queue, the fragment's
 * pendingArticles and the view model's webViewsMap.
 */
package com.renvevik.util

import com.jalrevel.obradex.R
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.renvevik.controller.AppState
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.NavigationItem
import com.renvevik.viewmodel.GetArticlesViewModel
import app.inapp.callbacks.ArticleFetchCallback
import unnamed.PagerTouchListener

object SectionArticleUtils {

    /**
     * Sends one GET request for the counts of every article in the list, and hands the response to
     * ArticleFetchCallback with the list, the prefix and the set of non-blank ids. Failures while
     * building or queueing the request are swallowed, so nothing is sent and the caller is not
     * told.
     */
    @JvmStatic
    fun fetchArticleCounts(
        fragment: SectionPageFragmentCompose,
        prefixUrl: String?,
        articlesList: ArrayList<Article>?
    ) {
        try {
            // Builds the comma-joined id segment for the URL, for example ids 11, 12 and 13 give
            // "11,12,13"; a comma is added only once the buffer already holds something, so there
            // is no leading separator.
            val articlesIds = StringBuffer()
            try {
                if (articlesList != null) {
                    for (a in articlesList) {
                        if (articlesIds.isNotEmpty()) {
                            articlesIds.append(",")
                        }
                        articlesIds.append(a.id)
                    }
                }
            } catch (e: Exception) {
            }
            val segment = articlesIds.toString()
            // Unlike the URL segment, this set drops blank ids and collapses duplicates; it is
            // what the callback receives.
            val articleIds = HashSet<String>()
            if (articlesList != null && articlesList.size > 0) {
                for (a in articlesList) {
                    if (a.id != null && a.id!!.trim { it <= ' ' }.isNotEmpty()) {
                        articleIds.add(a.id!!)
                    }
                }
            }
            val url = fragment.resources.getString(R.string.get_article_count_url)
            // The resource string is a format pattern whose placeholder takes the joined ids; with
            // a null or empty list the segment is empty.
            val apiUrl = String.format(url, segment)
            // Errors go to a listener that does nothing, so a failed fetch leaves the articles as
            // they are.
            val request = CookieObjectRequest(
                Request.Method.GET,
                apiUrl,
                null,
                ArticleFetchCallback(prefixUrl, fragment, articlesList, articleIds),
                NoOpErrorListener()
            )
            // One-second timeout, one retry and a backoff multiplier of 1.0, so the retry also
            // waits one second.
            val retryPolicy = DefaultRetryPolicy(1000, 1, 1.0f)
            request.setRetryPolicy(retryPolicy)
            // The request runs asynchronously on the app-wide Volley queue; this method returns
            // before the callback fires.
            AppState.instance.requestQueue.add(request)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a new list holding an optional Home item and then every original item, but it
     * mutates the original items and their sub-item lists in place. Each top-level item is marked
     * shown and not a sub item. Its first two sub items are marked shown, and any longer sub-item
     * list gets a "more" entry. Each failure per item is swallowed and that item is skipped, so
     * the result may be shorter than the input.
     */
    @JvmStatic
    fun buildNavigationItems(
        res: Resources,
        originalItems: ArrayList<NavigationItem>?,
        addHome: Boolean
    ): ArrayList<NavigationItem> {
        val navigationItems = ArrayList<NavigationItem>()
        try {
            // Home always takes position 0 and points at the base URL from HtzAppUtils.
            if (addHome) {
                val navigationItem = NavigationItem()
                navigationItem.name = res.getString(R.string.home)
                navigationItem.url =
                    HtzAppUtils.getBaseUrlWithFallback(res, true)
                navigationItem.position = 0
                navigationItem.shown = true
                navigationItems.add(navigationItem)
            }
            // A null originalItems throws here; the outer catch then returns whatever was already
            // added, which is only Home when addHome is true.
            for (i in originalItems!!.indices) {
                val originalItem = originalItems[i]
                try {
                    originalItem.sub = false
                    originalItem.shown = true
                    try {
                        val subItems = originalItem.subItems
                        if (subItems != null && subItems.size > 0) {
                            // With more than two sub items, a "more" item pointing back at its
                            // parent goes in at index 2. For example A, B, C becomes A, B, more,
                            // C. Sub items after index 1 keep their own shown value, while the
                            // "more" item was already set shown.
                            if (subItems.size > 2) {
                                val moreItem = NavigationItem()
                                moreItem.type = "more"
                                moreItem.shown = true
                                moreItem.parentItem = originalItem
                                subItems.add(2, moreItem)
                            }
                            for (j in subItems.indices) {
                                val subItem = subItems[j]
                                subItem.sub = true
                                // Only indices 0 and 1 are forced visible; every sub item,
                                // including the "more" item, gets the parent link and the sub
                                // flag.
                                if (j < 2) {
                                    subItem.shown = true
                                }
                                subItem.parentItem = originalItem
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Original items are numbered from 2, so the first one gets position 2 whether
                    // or not Home was added.
                    originalItem.position = i + 2
                    navigationItems.add(originalItem)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        return navigationItems
    }

    /**
     * Decides whether an article should be shown to the current user, using its platform
     * exclusion, its target user type or its exclusion list, and the login, subscription and
     * access flags from UserPreferences. A null article or any exception makes it visible.
     */
    @JvmStatic
    fun isArticleVisible(a: Article?): Boolean {
        try {
            // A platform exclusion starting with "android" in any case hides the article before
            // any user check.
            val excludePlatform = a!!.excludePlatform
            if (excludePlatform != null && excludePlatform.startsWith("android", ignoreCase = true)
            ) {
                return false
            }
            val userType = a.userType
            val excludeListForUserType = a.excludeListForUserTypes
            val userHaveAgentsAccess =
                com.renvevik.controller.UserPreferences.getInstance().hasFlag("agentsAccess")
            val userHaveDAcademyAccess =
                com.renvevik.controller.UserPreferences
                    .getInstance().preferences!!.getBoolean("dAcademyAccess", false)
            // A non-blank userType is an allow rule: the article is shown only when the user's
            // state matches the type's case-sensitive prefix, and every other type returns false.
            if (userType != null && userType.trim { it <= ' ' }.isNotEmpty()) {
                if (userType.startsWith("anonymous") && !com.renvevik.controller.UserPreferences
                        .getInstance().isLoggedIn && !com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn
                ) {
                    // "anonymous" matches only a user who is neither logged in nor logged in with
                    // Google.
                    return true
                } else if (userType.startsWith("registered") && com.renvevik.controller.UserPreferences
                        .getInstance().isLoggedIn && !com.renvevik.controller.UserPreferences
                        .getInstance().hasSubscription() && !com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn
                ) {
                    // "registered" matches a logged-in user without a subscription who is not
                    // logged in with Google.
                    return true
                } else if (userType.startsWith("payer") && (com.renvevik.controller.UserPreferences
                        .getInstance().isLoggedIn && com.renvevik.controller.UserPreferences
                        .getInstance().hasSubscription() || com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn)
                ) {
                    // Because && binds tighter than ||, "payer" matches either a logged-in
                    // subscriber or any Google-logged-in user; for example, a Google user with no
                    // subscription still sees it.
                    return true
                } else if (userType.startsWith("agents") && userHaveAgentsAccess) {
                    // "agents" needs the agentsAccess flag, and "Dacademy" needs the
                    // dAcademyAccess preference, which defaults to false.
                    return true
                } else return userType.startsWith("Dacademy") && userHaveDAcademyAccess
            } else {
                // With no userType, the trimmed exclusion list works as a deny rule. Each check is
                // a prefix match, so only the value at the start of the list is tested.
                val excludeList =
                    excludeListForUserType?.trim()
                // Each clause hides the article when its prefix matches the user's state.
                // "anonymous" hides it from users logged in neither way. "registered" hides it
                // from logged-in non-subscribers who are not Google users. "payer" hides it from
                // subscribers or Google users, and "agents" hides it from users with agents
                // access.
                if ((excludeList == null || !excludeList.startsWith("anonymous") ||
                            com.renvevik.controller.UserPreferences.getInstance().isLoggedIn || com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn)
                    && (excludeList == null || !excludeList.startsWith("registered") ||
                            !com.renvevik.controller.UserPreferences.getInstance().isLoggedIn || com.renvevik.controller.UserPreferences
                        .getInstance().hasSubscription() || com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn)
                    && (excludeList == null || !excludeList.startsWith("payer") || (!com.renvevik.controller.UserPreferences
                        .getInstance().isLoggedIn || !com.renvevik.controller.UserPreferences.getInstance()
                        .hasSubscription()) && !com.renvevik.controller.UserPreferences
                        .getInstance().isGoogleLoggedIn)
                    && (excludeList == null || !excludeList.startsWith("agents") || !userHaveAgentsAccess)
                ) {
                    // No exclusion list at all means visible; otherwise a "Dacademy" prefix, in
                    // any case, hides the article only from users who have dAcademy access.
                    if (excludeListForUserType == null) {
                        return true
                    } else if (!excludeListForUserType.trim()
                            .startsWith("Dacademy", ignoreCase = true) || !userHaveDAcademyAccess) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // A null article or a failed preference read lands here and counts as visible.
            return true
        }
        // Reached only when a "Dacademy" exclusion applies to a user with that access.
        return false
    }

    /**
     * Rewrites each section list in place before rendering. It sets article type codes and flags,
     * splices related articles into the list and groups runs of grouped types. For type 900 items
     * it builds and loads WebViews into articleViewModel.webViewsMap. It also queues type 94
     * articles on the fragment and sets toShow from isArticleVisible. A failure on one article is
     * swallowed and the loop moves on, but failures in the breaking-news or binge steps abandon
     * all remaining lists.
     */
    @JvmStatic
    fun prepareSectionArticles(
        fragment: Fragment?,
        articleList: ArrayList<ArticlesList>?,
        preferFullSizeForFirstTwoPinnedArticles: Boolean,
        articleViewModel: GetArticlesViewModel?
    ) {
        var context: Context? = null
        try {
            if (fragment != null) {
                // requireContext throws when the fragment is not attached, which the outer catch
                // turns into a silent no-op.
                context = fragment.requireContext()
            }
            val articlesIds = HashSet<String>()
            try {
                // pendingArticles is cleared first so that only this pass's type 94 articles end
                // up in it.
                if (fragment is SectionPageFragmentCompose) {
                    fragment.pendingArticles.clear()
                }
            } catch (e: Exception) {
                return
            }
            if (articleList == null) return
            for (al in articleList) {
                try {
                    // The title is compared with the localized breaking-news string; with no
                    // context the comparison is against null, and a non-null title never matches.
                    if (al.title != null && al.title == if (context != null) context.getString(R.string.breaking_news) else null) {
                        al.type = "breaking-news"
                        // With the flag set, the second article gets articleLast; otherwise the
                        // last article does. For example, with five articles and the flag on,
                        // index 0 is first and index 1 is last.
                        val take =
                            if (preferFullSizeForFirstTwoPinnedArticles) 2 else al.size
                        for (j in 0 until al.size) {
                            val a = al.getArticle(j)
                            if (j == 0 && a != null) a.articleFirst = true
                            if (j == take - 1 && a != null) a.articleLast = true
                        }
                    }
                } catch (e: Exception) {
                    return
                }

                // Set when any article in a binge list becomes type 950; it triggers the
                // reordering after the loop.
                var addEgyPressBinge = false
                // The list can grow while iterating, so its size is read on every pass
                var i = 0
                while (i < al.articles!!.size) {
                    try {
                        val a: Article = al.articles!![i]!!
                        // Canonical links containing "EXT-" or "STATIC-", or starting with
                        // "ty-article-ext/" in any case, mark the article to open in an external
                        // window.
                        if (a.canonicalLink != null) {
                            if (!a.canonicalLink!!.contains("EXT-")
                                && !a.canonicalLink!!.contains("STATIC-")
                                && !a.canonicalLink!!.startsWith(
                                    "ty-article-ext/",
                                    ignoreCase = true
                                )
                            ) {
                            } else {
                                a.externalWindow = "yes"
                            }
                        }
                        // This runs before the image check below, so a type 10 article flagged
                        // noImage becomes 310 and is not turned into 210 or 410.
                        if (a.type == "10" && a.noImage != null && a.noImage == "true") a.type =
                            "310"
                        if (al.type != null && al.type.equals("special", ignoreCase = true)) {
                        }
                        if (al.type != null && al.type.equals("special", ignoreCase = true) && a.type == "95") {
                            a.type = "97"
                        }
                        if (al.type != null) {
                            // A binge list is recognized by either its props type or its own type,
                            // but only when al.type is non-null.
                            if ((al.props?.type).equals(
                                    "bingeSubject",
                                    ignoreCase = true
                                ) || al.type.equals("bingeSubject", ignoreCase = true)
                            ) {
                                if (a.type == "95") {
                                    addEgyPressBinge = true
                                    a.type = "950"
                                }
                            }
                        }
                        // Card articles take the list's title and link, so they render with the
                        // section's heading and target.
                        if (al.type.equals("htzCard", ignoreCase = true) && a.type == "95") {
                            a.type = "951"
                            a.exclusive = al.title
                            a.link = al.link
                        }
                        if (al.type
                                .equals("htzWeekend", ignoreCase = true) && a.type == "96"
                        ) {
                            a.type = "961"
                        }
                        if (al.type
                                .equals("fullCoverage", ignoreCase = true) && a.type == "96"
                        ) {
                            a.type = "962"
                        }
                        // A type 10 article with one non-blank image becomes 210, and with two it
                        // becomes 410.
                        if (a.type == "10" && a.image1 != null && a.image1!!.trim { it <= ' ' }.isNotEmpty()) {
                            if (a.image2 != null && a.image2!!.trim { it <= ' ' }.isNotEmpty()) {
                                a.type = "410"
                            } else {
                                a.type = "210"
                            }
                        }
                        if (a.type == "93") {
                            if (a.subType == "1") a.type = "931" else if (a.subType == "2") a.type =
                                "932" else if (a.subType == "3") a.type = "933"
                        }
                        // Type 94 articles are handed to the fragment to deal with separately;
                        // other fragment types ignore them.
                        if (a.type == "94") {
                            if (fragment is SectionPageFragmentCompose) fragment.pendingArticles?.add(
                                a
                            )
                        }
                        if (a.type != null && a.type == "50") {
                        }
                        // For these types, each related article is inserted right after its main
                        // article at its own offset. For example, a main article at index 4 with
                        // three related articles puts them at 5, 6 and 7, and the loop then
                        // processes them too. First and last flags are set only on the ends, both
                        // on a single one, and middle items keep their old values.
                        if (a.type != null && (a.type == "10" || a.type == "210" || a.type == "410" || a.type == "610" || a.type == "710" || a.type == "103" || a.type == "171" || a.type == "51") && a.relatedArticles != null) {
                            try {
                                for (ra in a.relatedArticles!!) {
                                    try {
                                        if (a.relatedArticles!!.indexOf(ra) == 0) {
                                            ra.articleFirst = true
                                            ra.articleLast = false
                                        }
                                        if (a.relatedArticles!!
                                                .indexOf(ra) == a.relatedArticles!!.size - 1
                                        ) {
                                            ra.articleFirst = false
                                            ra.articleLast = true
                                        }
                                        if (a.relatedArticles!!.size == 1) {
                                            ra.articleFirst = true
                                            ra.articleLast = true
                                        }
                                        ra.mainArticle = a
                                    } catch (e: Exception) {
                                    }
                                    // Positions come from indexOf, which finds the first equal
                                    // element, so the insertion point follows the first match of
                                    // the main article and of the related article.
                                    al.articles!!.add(al.articles!!.indexOf(a) + 1 + a.relatedArticles!!.indexOf(ra), ra)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // A visible head of a grouped type absorbs the run of grouped articles
                        // that follows it and hides them, so when the loop reaches them they do
                        // not start groups of their own. For example, 61, 62, 10 gives the 61 the
                        // 62 as its only related article.
                        if (a.type == "124" || ((a.type == "19" || a.type == "290") && a.subType == "4") || a.type == "1900" || a.type == "61" || a.type == "62" || a.type == "174" || a.type == "176") {
                            if (!a.isHideFromSectionPage) {
                                // Collect the matching articles that follow into this article's related list
                                a.relatedArticles = ArrayList()
                                var j = i + 1
                                while (j < al.articles!!.size) {
                                    val ra = al.articles!![j]!!
                                    if (ra.type != null) {
                                        // The run stops at a null type, a non-grouped type, or an
                                        // already hidden article; a 174 follower joins only a 174
                                        // head, while a 176 follower joins any head.
                                        if (ra.type == "124" || ((ra.type == "19" || ra.type == "290") && ra.subType == "4") || ra.type == "1900" || (ra.type == "61" || ra.type == "62") || ((ra.type == "174" || ra.type == "176") && a.type == "174") || ra.type == "176") {
                                            if (!ra.isHideFromSectionPage) {
                                                a.relatedArticles!!.add(ra)
                                                ra.isHideFromSectionPage = true
                                            } else {
                                                break
                                            }
                                        } else {
                                            break
                                        }
                                    } else {
                                        break
                                    }
                                    j++
                                }
                            }
                        }
                        // WebViews are created only when a context and view model exist; type 900
                        // articles without an htmlLink get none.
                        if (context != null && articleViewModel != null) {
                            if (a.type == "900") {
                                if (a.htmlLink != null) {
                                    var htmlPlayVideo = false
                                    val uri =
                                        Uri.parse(
                                            a.htmlLink!!
                                        )
                                    val playVideo = uri.getQueryParameter("playVideo")
                                    // A non-blank playVideo query parameter keeps htmlPlayVideo
                                    // false; only without it does openHtml equal to "true" enable
                                    // in-page interaction.
                                    if (playVideo != null && !playVideo.trim()
                                            .isEmpty()) {
                                    } else if (a.openHtml != null) {
                                        htmlPlayVideo = a.openHtml!!.trim { it <= ' ' }
                                            .equals("true", ignoreCase = true)
                                    }
                                    val webView = WebView(context)
                                    val params = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    webView.layoutParams = params
                                    webView.settings.displayZoomControls = false
                                    webView.settings.javaScriptEnabled = true
                                    webView.settings.domStorageEnabled = true
                                    webView.settings.javaScriptCanOpenWindowsAutomatically = false
                                    webView.settings.setSupportMultipleWindows(false)
                                    webView.settings.setSupportZoom(false)
                                    webView.settings.useWideViewPort = true
                                    webView.settings.loadWithOverviewMode = true
                                    webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    webView.settings.loadsImagesAutomatically = true
                                    webView.settings.minimumFontSize = 1
                                    webView.settings.minimumLogicalFontSize = 1
                                    // When the page handles its own playback, the view takes
                                    // focus; otherwise taps go to ClickHandler with the playVideo
                                    // value and the view stays unfocusable.
                                    if (htmlPlayVideo) {
                                        webView.isFocusable = true
                                    } else {
                                        webView.setOnClickListener(
                                            ClickHandler(
                                                playVideo,
                                                context,
                                                a,
                                                0
                                            )
                                        )
                                        webView.isFocusable = false
                                    }
                                    // The app's suffix and version name are appended to the
                                    // default user agent so the page can identify the app.
                                    webView.settings.userAgentString =
                                        webView.settings.userAgentString + context.getString(
                                            R.string.webview_user_agent_html
                                        ) + Utils.getAppVersionName(context)
                                    webView.webViewClient = ArticleWebViewClient(context, a)
                                    webView.setOnTouchListener(
                                        PagerTouchListener(
                                            htmlPlayVideo,
                                            fragment,
                                            1
                                        )
                                    )
                                    // In dark mode the parameter is joined with "&" when the link
                                    // already has a query and with "?" otherwise.
                                    val url = if (Utils.needToActivateDarkMode(context)) {
                                        a.htmlLink!! + (if (a.htmlLink!!.contains("?")) "&" else "?") +
                                                context.resources.getString(R.string.dark_mode_param)
                                    } else {
                                        a.htmlLink!!
                                    }
                                    webView.loadUrl(url)
                                    // Keyed by htmlLink, so a later article with the same link
                                    // replaces the earlier WebView in the map.
                                    articleViewModel.webViewsMap[a.htmlLink!!] =
                                        webView
                                }
                            }
                        }
                        // Hidden articles are marked not to show; this never sets toShow back to
                        // true for visible ones.
                        val showArticle = isArticleVisible(a)
                        if (!showArticle) {
                            a.toShow = false
                        } else {
                            if (a.id != null && a.id!!.trim { it <= ' ' }.isNotEmpty()) {
                                articlesIds.add(a.id!!)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    i++
                }
                try {
                    if (al.type != "htzPersonalList") {
                        // Lists other than personal lists get an empty title when no article is
                        // shown, including lists with no articles, since none is true for an empty
                        // list.
                        if (al.articles != null && al.articles!!.none { a -> a!!.toShow }) {
                            al.title = ""
                        }
                    }
                } catch (e: Exception) {
                }

                // Only the first 950 article is moved, to index 2 or to the end of a shorter
                // list.
                if (addEgyPressBinge) {
                    try {
                        // Find and move article with type "950" to position 2
                        al.articles?.let { arrayList ->
                            val binge950Index = arrayList.indexOfFirst { it?.type == "950" }
                            if (binge950Index != -1) {
                                val binge950Article = arrayList[binge950Index]
                                arrayList.removeAt(binge950Index)
                                // After removal the list is one shorter. For example, x, y, z, 950
                                // becomes x, y, 950, z, and 950, x becomes x, 950.
                                arrayList.add(minOf(2, arrayList.size), binge950Article)
                            }
                        }
                    } catch (e: Exception) {
                        return
                    }
                }
            }

        } catch (e: Exception) {
        }
    }
}
