/*
 * A single callable that the search page reuses in several roles, picked by the integer given at
 * construction. It reacts to query text, fills the top-news chips, turns auto complete responses
 * into list items, opens a chip url, runs a picked suggestion, toggles the reading list and opens
 * a clicked article. Branch 0 builds new instances with branch 2 or 3 and attaches them as
 * LiveData observers, so a query change flows through the view model and ends in the fragment's
 * autoCompleteItems. All state it reads or writes lives on the fragment it is given, and most
 * branches swallow exceptions, leaving that state as it was.
 */
package com.renvevik.fragments.main

import ui.ArticleOverlayHelper
import ui.WebPageHelper

import navigation.navigationController

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.ArticlesController
import com.renvevik.controller.UserType
import com.renvevik.data.remote.SearchResultsACNew
import com.renvevik.objects.Article
import com.renvevik.objects.AutoCompleteItem
import com.renvevik.objects.TopNewsElement
import com.renvevik.objects.TopNewsWrapperElement
import com.renvevik.util.AnalyticsUtils
import com.renvevik.util.ReadingListUtils
import com.renvevik.util.UrlUtils

/**
 * Shared callback of the search page; [branch] selects which observer or click handler it acts as.
 */
class SearchCallback(
    private val fragment: SearchPageFragment,
    private val branch: Int
) : (Any?) -> Unit {
    /**
     * Each branch first casts input to the type it expects, and every such cast sits outside that
     * branch's try block, so a value of the wrong type throws to the caller.
     */
    override fun invoke(input: Any?) {
        when (branch) {
            // Query changed: request auto complete suggestions
            0 -> {
                // The cast only checks the type; the text actually sent comes from fragment.query.
                // Suggestions are requested from three characters up, so "ab" does nothing and
                // "abc" makes a request.
                input as String
                if (fragment.query.value.length > 2) {
                    // Food search takes precedence and returns early, so each change makes exactly
                    // one request. Every call attaches a fresh observer to the returned LiveData,
                    // scoped to the view lifecycle.
                    if(fragment.useFoodSearch) {
                        fragment.viewModel.value.searchAutoCompleteFood(fragment.requireContext(), fragment.query.value!!).observe(fragment.viewLifecycleOwner, Observer(SearchCallback(fragment, 2)))
                        return
                    }
                    fragment.viewModel.value.searchAutoCompleteHeyday(fragment.requireContext(), fragment.query.value!!).observe(fragment.viewLifecycleOwner, Observer(SearchCallback(fragment, 3)))
                }
            }
            // Top news loaded: fill the chips
            1 -> {
                input as TopNewsWrapperElement?
                val topNews: TopNewsElement?
                try {
                    // If reading the top news throws, the branch returns without changing the
                    // chips or their visibility.
                    topNews = input?.topNews
                }
                catch(ex: Exception){
                    return
                }
                // A missing top news element hides the chip row instead of leaving chips from an
                // earlier load visible.
                if (topNews == null) {
                    try {
                        fragment.showChips.value = false
                    }
                    catch (e: Exception) {
                    }
                    return
                }
                try {
                    // The list is cleared before refilling so repeated loads do not pile up
                    // duplicate chips.
                    fragment.chipList.clear()
                    for (item in input!!.topNews.items) {
                        // Items whose url contains "noApp" get no chip. For example, three items
                        // with one marked this way give two chips, and showChips still becomes
                        // true even if every item was filtered out.
                        if(!item.url.contains("noApp"))
                            fragment.chipList.add(ChipData(item.title, item.url))
                    }
                    fragment.showChips.value = true
                    fragment.topNewsName.value = input.topNews.name
                }
                catch(ex: Exception){
                }
            }
            // Food auto complete results
            2 -> {
                input as SearchResultsACNew?
                try {
                    if (input != null) {
                        // A response with authors but no search terms passes this check, yet this
                        // branch adds only search terms, so autoCompleteItems becomes an empty
                        // list. When both lists are null or empty, the previous suggestions stay.
                        if ((input.authorResults)?.isNotEmpty() == true || (input.results)?.isNotEmpty() == true) {
                            val newArticles = ArrayList<Any>()
                            if ((input.results)?.isNotEmpty() == true) {
                                for (result in input.results) {
                                    newArticles.add(AutoCompleteItem.SearchTerm(result))
                                }
                            }
                            fragment.autoCompleteItems.value = newArticles
                        }
                    }
                }
                catch (ex : Exception){
                }
            }
            // Auto complete results with authors
            3 -> {
                input as SearchResultsACNew?
                try {
                    if (input != null) {
                        if ((input.authorResults)?.isNotEmpty() == true || (input.results)?.isNotEmpty() == true) {
                            val newArticles = ArrayList<Any>()
                            // Authors are added before search terms, which fixes their order in
                            // the suggestion list.
                            if ((input.authorResults)?.isNotEmpty() == true) {
                                for (result in input.authorResults) {
                                    // Each author has its own try, so one bad entry drops only
                                    // that author and the rest of the list still loads.
                                    try {
                                        var author: AutoCompleteItem.Author? = null
                                        result.wrapper.url?.let {
                                            // The username is the text after the last slash, so
                                            // ".../authors/jdoe" gives "jdoe". A url with no slash
                                            // gives lastIndexOf of -1, which becomes start index 0
                                            // and keeps the whole url.
                                            val username = it.substring(it.lastIndexOf("/") + 1)
                                            val name = result.wrapper.title
                                            val image = result.wrapper.image
                                            author = AutoCompleteItem.Author(username, name, image)
                                        }
                                        // Author stays null when the wrapper has no url, and such
                                        // results are skipped.
                                        if (author != null) {
                                            newArticles.add(author!!)
                                        }
                                    } catch (ex: Exception) {
                                    }
                                }
                            }
                            if ((input.results)?.isNotEmpty() == true) {
                                for (result in input.results) {
                                    newArticles.add(AutoCompleteItem.SearchTerm(result))
                                }
                            }
                            fragment.autoCompleteItems.value = newArticles
                        }
                    }
                }
                catch (ex : Exception){
                }
            }
            // Chip clicked: open its url
            4 -> {
                input as String
                try {
                    var url = input
                    val domain = fragment.resources.getString(R.string.domain)
                    // The in-app path runs only for a non-empty url that is either relative (has
                    // no "http") or already on the site domain. Anything else falls to the
                    // external intent below.
                    if (!UrlUtils.isEmpty(url) && (!url.contains("http") || url.contains(domain))) {
                        if (!url.contains(domain))
                            // The domain is prepended with no separator here, while the external
                            // branch below inserts "/".
                            url = domain + url
                        // There are three in-app targets: the web view fragment for web-view urls,
                        // the article fragment for urls containing "ty-article", and WebPageHelper
                        // for the rest. Each passes the search-results page as the referrer.
                        if (UrlUtils.isWebViewUrl(url)) {
                            val arguments = Bundle()
                            arguments.putSerializable("url", url)
                            arguments.putSerializable(
                                "from",
                                fragment.resources.getString(R.string.Search)
                            )
                            arguments.putSerializable("referrerUrl", "${fragment.requireContext().getString(R.string.site_url)}/search-results")
                            (fragment.activity?.navigationController())?.navigate(R.id.webViewFragment, arguments, null)
                        } else if (url.contains("ty-article")) {
                            val arguments = Bundle()
                            // The whole url, not an extracted id, is passed as pushArticleId.
                            arguments.putSerializable("pushArticleId", url)
                            arguments.putSerializable(
                                "from",
                                fragment.resources.getString(R.string.Search)
                            )
                            arguments.putSerializable(
                                "referrerUrl",
                                fragment.requireContext()
                                    .getString(R.string.site_url) + "/search-results"
                            )
                            (fragment.activity?.navigationController())?.navigate(R.id.articleFragment, arguments, null)
                        } else {
                            // This branch requires the host activity to be NewMainActivity;
                            // otherwise the cast or the !! throws and the exception is swallowed.
                            val activity = (fragment.activity as NewMainActivity?)
                            WebPageHelper.openWebPage(
                                activity!!,
                                "",
                                url,
                                fragment.requireContext().getString(R.string.site_url) + "/search-results"
                            )
                        }
                    } else {
                        // The url is handed to another app through ACTION_VIEW. A failure such as
                        // having no activity to handle it is caught by the outer try.
                        url?.let {
                            val toAppendUrl =
                                if (url.contains(domain)) url else domain + "/" + url
                            val uri = Uri.parse(toAppendUrl)
                            val webIntent = Intent(
                                Intent.ACTION_VIEW,
                                uri
                            )
                            fragment.startActivity(webIntent)
                        }
                    }
                } catch (ex: Exception) {
                }
            }
            // Auto complete item picked
            5 -> {
                input as String
                // The picked suggestion is searched with the "Auto complete" source label and the
                // current food-search flag.
                fragment.performSearch(input, "Auto complete", fragment.useFoodSearch)
            }
            // Reading list toggle
            6 -> {
                input as Article
                // Logged-out users get no action at all.
                if (UserType.getUserType().isLoggedIn()) {
                    val userID = UserType.getUserType().getStringValue("userID")
                    // ReadingListUtils decides whether this tap removes or adds. The controller's
                    // id list is then checked again, so the local list and the view model request
                    // change only when they are really out of step.
                    if (ReadingListUtils.isInReadingList(input.id)) {
                        input.id?.let {
                            val context = fragment.requireContext()
                            val viewModel = fragment.readingListViewModel.value
                            val user = userID!!
                            try {
                                val readingList = ArticlesController.instance.readingListIds()
                                if (readingList.contains(it)) {
                                    // The in-memory id list is updated alongside the remote call
                                    // so later lookups reflect the change at once.
                                    readingList.remove(it)
                                    viewModel.removeArticle(context, user, it)
                                    AnalyticsUtils.logAnalyticsEvent(context, "ReadingList_Remove", null)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        input.id?.let {
                            val context = fragment.requireContext()
                            val viewModel = fragment.readingListViewModel.value
                            val user = userID!!
                            try {
                                val readingList = ArticlesController.instance.readingListIds()
                                if (!readingList.contains(it)) {
                                    readingList.add(it)
                                    viewModel.addArticle(context, user, it)
                                    AnalyticsUtils.logAnalyticsEvent(context, "ReadingList_Add", null)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // The overlay sits outside the id let, so it is shown on every add tap,
                        // even when the article has no id.
                        ArticleOverlayHelper.showArticleOverlay(
                            fragment.activity as NewMainActivity,
                            input
                        )
                    }
                }
            }
            // Article clicked: report it and open it
            else -> {
                input as Article
                try {
                    AnalyticsHub.getInstance()?.let {
                        // Analytics is reported before navigation and in its own try, so a
                        // reporting failure never blocks opening the article.
                        it.actionArticle(109, null, input, null, input.id, null, null, null, null, null, null, null, "Search", fragment.getString(R.string.SearchScreen))
                    }
                } catch (_: java.lang.Exception) {
                }
                try {
                    // The current results are copied into the controller so the article screen can
                    // page through them by the position set below. indexOf gives -1 if the article
                    // is not in that list.
                    ArticlesController.instance.cloneArticles(fragment.articles.value)
                    val arguments = Bundle()
                    arguments.putSerializable("position", fragment.articles.value.indexOf(input))
                    arguments.putSerializable("from", fragment.resources.getString(R.string.SearchArticle))
                    arguments.putSerializable(
                        "referrerUrl",
                        fragment.requireContext()
                            .getString(R.string.site_url) + "/search-results"
                    )
                    // Navigation uses the search screen's own nav host, unlike the chip branch,
                    // which uses the activity-level controller.
                    val navHost = (fragment.activity as FragmentActivity).supportFragmentManager
                        .findFragmentById(R.id.search_nav_host) as NavHostFragment?
                    val navController = navHost!!.navController
                    // An article without a link is not opened, but analytics and the result copy
                    // have already happened. Web-view links also pass the url, while native
                    // articles rely only on position.
                    input.link?.let {
                        if (UrlUtils.isWebViewUrl(it)) {
                            arguments.putSerializable("url", input.link)
                            navController.navigate(R.id.webViewFragment, arguments, null)
                        } else navController.navigate(R.id.articleFragment, arguments, null)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
