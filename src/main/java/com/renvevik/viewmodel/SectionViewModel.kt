/*
 * Loads a section from the repository and flattens its sub-sections into one list of feed items,
 * with section titles placed between them. The result is published through a shared flow that
 * replays the latest value. fetchSectionInfo runs on the IO dispatcher, calls toTeasers for each
 * sub-section to group or filter articles by feeder type, and keeps a copy of the emitted result.
 * toTeasers also collects type-94 articles into a list that persists across calls. For a logged-in
 * user, getReadDeepDiveArticles sends those ids to the repository, marks the matching teasers, and
 * re-emits the saved copy, so it relies on savedSectionInfo being set first.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.dto.Article
import com.renvevik.data.repository.SectionRepository
import com.renvevik.objects.FeedItem
import com.renvevik.objects.Result
import com.renvevik.objects.SectionInfo
import com.renvevik.util.UserUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SectionViewModel @Inject constructor(
    private val repository: SectionRepository
) : ViewModel() {

    companion object {
        val TAG: String = SectionViewModel::class.java.name
        private const val MAX_BREAKING_NEWS = 2
    }

    /**
     * replay = 1 lets a collector that subscribes late still get the latest section, including a
     * null emitted when loading fails.
     */
    private val _sectionInfo = MutableSharedFlow<SectionInfo?>(replay = 1)
    val sectionInfo: SharedFlow<SectionInfo?> = _sectionInfo
    private var savedSectionInfo: SectionInfo? = null
    /**
     * toTeasers adds every shown type-94 article here and nothing clears it when a fetch starts,
     * so it keeps growing until getReadDeepDiveArticles replaces it.
     */
    private var fullDeepDiveArticleList = ArrayList<Article>()

    fun fetchSectionInfo(sectionPath: String, forceRefresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = repository.getSectionInfo(sectionPath, forceRefresh)
            val sections = info?.sections

            var deliveries: MutableList<FeedItem>? = null
            var bannerUrl: String? = null
            if (sections != null) {
                // Sub-sections with null or empty article lists are dropped before indexing, so
                // index 0 means the first non-empty one and the `!!` below cannot fail.
                val filteredSections = sections.filter { it.articles?.isNotEmpty() == true }
                deliveries = filteredSections.mapIndexed { index, section ->
                    val title = FeedItem.Title(
                        section.title,
                        section.link,
                        section.type,
                        section.props,
                    )
                    val articles = section.articles!!
                    val teasers = toTeasers(articles, sectionPath)
                    // The first section gets a title only when its props type is "bingeSubject",
                    // and later sections only when they yield teasers; for example, sections
                    // yielding 2, 0 and 1 items give teaser, teaser, title, teaser.
                    if (index == 0 || teasers.isEmpty()) {
                        if (index == 0 && section.props?.type.equals("bingeSubject")) {
                            teasers.add(0, title)
                        }
                    } else {
                        teasers.add(0, title)
                    }
                    teasers
                }.flatten().toMutableList()
                // The banner comes from the first configuration entry and stays null when there is
                // none.
                bannerUrl = info?.configuration?.firstOrNull()?.banner?.url
            }
            // deliveries stays null only when info or its sections are null; an empty flattened
            // list still emits a SectionInfo.
            if (deliveries == null) {
                _sectionInfo.emit(null)
            } else {
                _sectionInfo.emit(SectionInfo(deliveries, bannerUrl))
                // This copy is kept so getReadDeepDiveArticles can change its items in place and
                // emit it again.
                savedSectionInfo = SectionInfo(deliveries, bannerUrl)
                if (Preferences.getInstance().isLoggedIn && fullDeepDiveArticleList.isNotEmpty()) {
                    getReadDeepDiveArticles()
                }
            }
        }
    }

    /**
     * Tracks a run of adjacent articles that share one horizontal type; count is how many of the
     * run have been added so far.
     */
    private data class HorizontalCounter(
        val type: Int?,
        var count: Int = 0,
    )

    private fun toTeasers(articles: List<Article>, sectionPath: String): MutableList<FeedItem> {
        /**
         * These two paths count as the root section, which changes the type-65 rule below.
         */
        val isRootSection = sectionPath == "/mobileApp/" || sectionPath == "/?_app=true"
        val items = mutableListOf<FeedItem>()
        var horizontal: HorizontalCounter? = null
        articles.forEachIndexed { index, article ->
            when (article.feederType) {
                // Adjacent type-212 articles merge into one TopNews item: the first one opens it
                // and each following one is appended, and `as?` stops the append from throwing
                // when the last item is not a TopNews.
                212 -> {
                    val prev = articles.getOrNull(index - 1)
                    when (prev?.feederType) {
                        212 -> (items.last() as? FeedItem.TopNews)?.articles?.add(article)
                        else -> items.add(FeedItem.TopNews(mutableListOf(article)))
                    }
                }
                94 -> {
                    // Only type-94 articles that showArticle accepts are shown and recorded for
                    // the read check.
                    if (UserUtil.showArticle(article)) {
                        fullDeepDiveArticleList.add(article)
                        items.add(FeedItem.Teaser(article))
                    }
                }
                65 -> {
                    // On the root section, skip it when the article two places back has the same type
                    if (!isRootSection ||
                        articles.getOrNull(index - 2)?.feederType != 65
                    ) {
                        items.add(FeedItem.Teaser(article))
                    }
                }
                in Article.typesHorizontal -> {
                    // Every article of a run except the last is added, and the last only when the
                    // count is odd, so runs of two or more end even: a run of 3 adds two (the
                    // third sees count 2), and a run of 4 adds all four.
                    if (article.feederType == horizontal?.type) {
                        val counter = horizontal!!
                        if (articles.getOrNull(index + 1)?.feederType == counter.type) {
                            counter.count++
                            items.add(FeedItem.Teaser(article))
                        } else {
                            if (counter.count % 2 != 0) {
                                items.add(FeedItem.Teaser(article))
                            }
                            horizontal = null
                        }
                    } else {
                        horizontal = HorizontalCounter(
                            type = article.feederType,
                            count = 1,
                        )
                        items.add(FeedItem.Teaser(article))
                        // A lone horizontal article resets the counter at once, so a later article
                        // of the same type starts a new run.
                        if (articles.getOrNull(index + 1)?.feederType != article.feederType) horizontal = null
                    }
                }
                in Article.typesPromotion -> {
                    if (UserUtil.showArticle(article)) {
                        items.add(FeedItem.Teaser(article))
                    }
                }
                else -> {
                    if (UserUtil.showArticle(article)) {
                        items.add(FeedItem.Teaser(article))
                    }
                }
            }
        }
        return items
    }

    /**
     * The collected ids are sent as one comma-separated string, together with the stored user id.
     */
    private fun getReadDeepDiveArticles() {
        try {
            val myUserId  = Preferences.getInstance().userId
            val articleIdsString = convertArticlesListIdsString(fullDeepDiveArticleList)

            viewModelScope.launch(Dispatchers.IO) {
                val res = repository.filterOutUnreadArticles(myUserId!!, articleIdsString)
                // An error or null result ends the coroutine without emitting again.
                val readArticles = when(res) {
                    is Result.Success -> res.value.readArticles
                    is Result.Error -> return@launch
                    null -> return@launch
                }
                if (readArticles == null) {
                    return@launch
                }
                val myReadArticleCount = readArticles.size
                // For each returned id, titles get the total read count as text, "95" teasers
                // become "950" (so later passes skip them), the teaser whose id matches becomes
                // "941", and the saved section is then emitted again.
                for (articleId in readArticles) {
                    delay(100)
                    for (feedItem in savedSectionInfo!!.feedItems) {
                        if (feedItem is FeedItem.Title) {
                            feedItem.props?.articlesRead = myReadArticleCount.toString()
                        }
                        if (feedItem is FeedItem.Teaser) {
                            if (feedItem.articleInfo.type == "95") {
                                feedItem.articleInfo.type = "950"
                                continue
                            }
                            if (feedItem.articleInfo.id == articleId) {
                                feedItem.articleInfo.type = "941"
                            }
                        }
                    }
                    delay(100)
                    _sectionInfo.emit(savedSectionInfo)
                    // The collection is replaced after each emit, so type-94 articles gathered by
                    // a later fetch start from an empty list.
                    fullDeepDiveArticleList = ArrayList<Article>()
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Joins the ids with commas and no spaces, so ids 7 and 9 give "7,9".
     */
    private fun convertArticlesListIdsString(articles: ArrayList<Article>): String {
        val articlesStringBuffer = StringBuffer()
        try {
            for (article in articles) {
                // A comma goes before every id except the first, so the string has no leading or
                // trailing separator.
                if (articlesStringBuffer.isNotEmpty()) {
                    articlesStringBuffer.append(",")
                }
                articlesStringBuffer.append(article.id)
            }
        } catch (_: Exception) {

        }
        return articlesStringBuffer.toString()
    }
}
