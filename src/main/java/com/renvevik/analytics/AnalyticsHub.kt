package com.renvevik.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.Event
import com.renvevik.data.repository.AnalyticsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class AnalyticsHub @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val preferences: NewPreferencesManager
) {

    /**
     * Sends run on the IO dispatcher, off the caller's thread, and this scope lives as long as the
     * singleton.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    init {
        instance = this
    }

    companion object {
        /**
         * The hub that Hilt created, for static helpers and classes that are not injected. Null
         * until the singleton is first injected.
         */
        @Volatile
        @JvmField
        var instance: AnalyticsHub? = null

        @JvmStatic
        fun getInstance(): AnalyticsHub? = instance
    }

    enum class PageType {
        ARTICLE, HOME, SECTION, MISC, LOGIN, READING_LIST, SETTINGS, SEARCH
    }

    interface PageTypeProvider {
        fun getPageType(): PageType
    }

    fun impression(
        articleId: String? = null,
        articleType: String? = null,
        campaignDetails: String? = null,
        campaignName: String? = null,
        feature: String? = null,
        featureType: String? = null,
        listPos: Int? = null,
        listName: String? = null,
        listId: String? = null,
        pagePos: Int? = null,
        pageType: PageType? = null,
        pathOrUrl: String? = null,
        stage: String? = null,
        teaserType: String? = null,
        teaserId: String? = null
    ) {

        // The event is built synchronously, so it holds the values and preferences as of the call,
        // not as of the send.
        val event = Event.Builder()
            .articleId(articleId)
            .articleType(articleType)
            .campaignDetails(campaignDetails)
            .campaignName(campaignName)
            .feature(feature)
            .featureType(featureType)
            .listPos(listPos)
            .listName(listName)
            .listId(listId)
            .pagePos(pagePos)
            .pageType(pageType)
            .stage(stage)
            .teaserType(teaserType)
            .teaserId(teaserId)
            .url(pathOrUrl)
            .build(context, preferences)

        coroutineScope.launch {
            analyticsRepository.sendImpression(event)
        }
    }

    /**
     * The default url applies only when the argument is omitted; an explicit null is passed
     * through.
     */
    fun impressionJson(
        biJsonStr: String? = null,
        url: String? = "https://www.news-site.example",
        pageType: PageType? = null
    ) {
        // Only parsing and building are guarded here; a failure inside the launched send is not
        // caught by this try, because launch returns before the send runs.
        try {
            // Null or blank input sends nothing. Malformed JSON throws from JSONObject, is
            // swallowed below, and also sends nothing.
            if (biJsonStr != null && biJsonStr.trim() != "") {
                val json = JSONObject(biJsonStr)
                // The only difference from actionJson is the trailing true argument.
                val event = Event.Builder().buildJson(
                    context,
                    json,
                    url,
                    pageType,
                    true
                )

                coroutineScope.launch {
                    // buildJson may return null, in which case the impression is dropped.
                    if (event != null) {
                        analyticsRepository.sendImpression(event)
                    }
                }
            }
        } catch (_: Exception) {
            // Failed
        }

    }

    /**
     * action defaults to 0 rather than null.
     */
    fun action(
        action: Int? = 0,
        additionalInfo: String? = null,
        articleId: String? = null,
        articleType: String? = null,
        authorId: String? = null,
        authorName: String? = null,
        campaignDetails: String? = null,
        campaignName: String? = null,
        feature: String? = null,
        featureType: String? = null,
        listName: String? = null,
        listId: String? = null,
        listPos: Int? = null,
        pagePos: Int? = null,
        pageType: PageType? = null,
        pathOrUrl: String? = null,
        prodNo: Int? = null,
        stage: String? = null,
        teaserType: String? = null,
        teaserId: String? = null,
        email: String? = null
    ) {

        // authorId and authorName are sent as the newsletter segment id and name.
        val event = Event.Builder()
            .action(action)
            .additionalInfo(additionalInfo)
            .articleId(articleId)
            .articleType(articleType)
            .campaignDetails(campaignDetails)
            .campaignName(campaignName)
            .feature(feature)
            .featureType(featureType)
            .listName(listName)
            .listId(listId)
            .listPos(listPos)
            .newsletterSegmentId(authorId)
            .newsletterSegmentName(authorName)
            .newsletterEmail(email)
            .pagePos(pagePos)
            .pageType(pageType)
            .prodNo(prodNo)
            .stage(stage)
            .teaserType(teaserType)
            .teaserId(teaserId)
            .url(pathOrUrl)
            .build(context, preferences)

        coroutineScope.launch {
            analyticsRepository.sendAction(event)
        }
    }

    /**
     * The action in the positional form of the decompiled callers (26 arguments, the action id
     * third; the callers that leave the last one out pass 25): two leading slots the callers leave
     * null, then action, additionalInfo, articleId, articleType, authorId, authorName,
     * campaignDetails, campaignName, feature, featureType, listName, listId, listPos, pagePos, a
     * page type, the screen ("Home", "Article", a screen name), a "from recommendations" flag, the
     * url, five slots the callers leave null, and the exclusive flag. Values of another type than
     * their slot's are dropped; a screen that names a page type gives the page type, and the screen
     * stands for the url when there is none; the two flags go out in additionalInfo when it is
     * empty.
     */
    fun action(
        p0: Any?, p1: Any?, action: Int?, additionalInfo: Any?, articleId: Any?,
        articleType: Any?, authorId: Any?, authorName: Any?, campaignDetails: Any?,
        campaignName: Any?, feature: Any?, featureType: Any?, listName: Any?, listId: Any?,
        listPos: Any?, pagePos: Any?, pageType: Any?, screen: Any?, fromRecommendations: Any?,
        url: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, exclusive: Any? = null
    ) {
        val flags = listOfNotNull(
            fromRecommendations?.let { "fromRecommendations=$it" },
            exclusive?.let { "exclusive=$it" }
        ).joinToString(";")
        action(
            action = action,
            additionalInfo = (additionalInfo as? String) ?: flags.ifEmpty { null },
            articleId = articleId?.toString(),
            articleType = articleType as? String,
            authorId = authorId?.toString(),
            authorName = authorName as? String,
            campaignDetails = campaignDetails as? String,
            campaignName = campaignName as? String,
            feature = feature as? String,
            featureType = featureType as? String,
            listName = listName as? String,
            listId = listId?.toString(),
            listPos = listPos as? Int,
            pagePos = pagePos as? Int,
            pageType = pageType as? PageType ?: screen as? PageType ?: pageTypeNamed(screen as? String),
            pathOrUrl = url as? String ?: screen as? String
        )
    }

    /**
     * The impression in the positional form of the decompiled callers (19 arguments): two leading
     * slots the callers leave null, articleId, then articleType, campaignDetails, campaignName,
     * feature, featureType, four list/page slots, the page type or screen ("Home", "Article"), the
     * url, and five slots the callers leave null.
     */
    fun impression(
        p0: Any?, p1: Any?, articleId: Any?, articleType: Any?, campaignDetails: Any?,
        campaignName: Any?, feature: Any?, featureType: Any?, listName: Any?, listId: Any?,
        listPos: Any?, pagePos: Any?, screen: Any?, url: Any?, p14: Any?, p15: Any?, p16: Any?,
        p17: Any?, p18: Any?
    ) {
        impression(
            articleId = articleId?.toString(),
            articleType = articleType as? String,
            campaignDetails = campaignDetails as? String,
            campaignName = campaignName as? String,
            feature = feature as? String,
            featureType = featureType as? String,
            listName = listName as? String,
            listId = listId?.toString(),
            listPos = listPos as? Int,
            pagePos = pagePos as? Int,
            pageType = screen as? PageType ?: pageTypeNamed(screen as? String),
            pathOrUrl = url as? String
        )
    }

    fun actionJson(
        biJsonStr: String? = null,
        url: String? = "https://www.news-site.example",
        pageType: PageType? = null
    ) {
        try {

            if (biJsonStr != null && biJsonStr.trim() != "") {
                val json = JSONObject(biJsonStr)
                val event = Event.Builder().buildJson(
                    context,
                    json,
                    url,
                    pageType
                )

                coroutineScope.launch {
                    if (event != null) {
                        analyticsRepository.sendAction(event)
                    }
                }
            }
        } catch (_: Exception) {
            // Failed
        }

    }

    /**
     * The teaser-impression form of impressionJson: the article's BI data for the page it was
     * shown on, in the given section ("Home", "Section" ...); the wrapper name is not a field of
     * the BI event.
     */
    fun impressionJson(biJsonStr: String?, url: String?, section: String?, wrapperName: String?) {
        impressionJson(biJsonStr, url, pageTypeOf(section))
    }

    /**
     * The teaser-click form of actionJson: the article's BI data sent for the page it was clicked
     * on (referrer) in the given section ("Home", "Section", "Article" ...). The wrapper name is not
     * a field of the BI event, so it is not sent.
     */
    fun actionJson(biJsonStr: String?, referrer: String?, section: String?, wrapperName: String?) {
        actionJson(biJsonStr, referrer, pageTypeOf(section))
    }

    /**
     * A click on a legacy article teaser, in the decompiled callers' positional form (17
     * arguments): the action id, the article, its id, its position in the list, the section and
     * the referring page; the other slots are left null by the callers.
     */
    fun actionArticle(
        actionId: Int?, p1: Any?, article: Any?, p3: Any?, articleId: String?, p5: Any?, p6: Any?,
        p7: Any?, p8: Any?, p9: Any?, p10: Any?, position: Int?, section: String?, referrer: String?,
        p14: Any?, p15: Any?, p16: Any?
    ) {
        action(
            action = actionId,
            articleId = articleId,
            feature = section,
            listPos = position,
            pageType = pageTypeOf(section),
            pathOrUrl = referrer
        )
    }

    /**
     * The 26-argument positional action with the article's BI data added last: the action is sent
     * as usual, and the BI data, when there is some, as its own BI action for the same page (the
     * first http(s) address among the arguments).
     */
    fun actionWithBiDataObject(
        p0: Any?, p1: Any?, action: Int?, additionalInfo: Any?, articleId: Any?,
        articleType: Any?, authorId: Any?, authorName: Any?, campaignDetails: Any?,
        campaignName: Any?, feature: Any?, featureType: Any?, listName: Any?, listId: Any?,
        listPos: Any?, pagePos: Any?, pageType: Any?, pathOrUrl: Any?, fromRecommendations: Any?,
        p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, exclusive: Any?,
        biData: String?
    ) {
        val args = listOf(
            p0, p1, action, additionalInfo, articleId, articleType, authorId, authorName,
            campaignDetails, campaignName, feature, featureType, listName, listId, listPos, pagePos,
            pageType, pathOrUrl, fromRecommendations, p19, p20, p21, p22, p23, p24, exclusive
        )
        action(
            p0, p1, action, additionalInfo, articleId, articleType, authorId, authorName,
            campaignDetails, campaignName, feature, featureType, listName, listId, listPos, pagePos,
            pageType, pathOrUrl, fromRecommendations, p19, p20, p21, p22, p23, p24, exclusive
        )
        if (!biData.isNullOrBlank()) {
            val url = args.filterIsInstance<String>().firstOrNull { it.startsWith("http") }
            actionJson(biData, url, args.filterIsInstance<PageType>().firstOrNull())
        }
    }

    /**
     * Sets the user's analytics properties (the user type: payer, registered, anonymous or
     * google), as after a registration changes it.
     */
    fun sendUserProperties() {
        try {
            FirebaseAnalytics.getInstance(context)
                .setUserProperty("user_type", com.renvevik.controller.AppState.getUserType())
        } catch (_: Exception) {
        }
    }

    /** The page type a name stands for ("Home", "Article" ...), or null for any other text. */
    private fun pageTypeNamed(name: String?): PageType? =
        PageType.values().firstOrNull { it.name.equals(name?.replace(' ', '_'), true) }

    /** "Home", "Section", "Article" ... as a page type; anything else is MISC. */
    private fun pageTypeOf(section: String?): PageType =
        PageType.values().firstOrNull { it.name.equals(section?.replace(' ', '_'), true) } ?: PageType.MISC

    /**
     * A request event carries only the page type and url; other fields stay unset.
     */
    fun request(
        pageType: PageType? = null,
        pathOrUrl: String? = null
    ) {

        val event = Event.Builder()
            .pageType(pageType)
            .url(pathOrUrl)
            .build(context, preferences)

        coroutineScope.launch {
            analyticsRepository.sendRequest(event)
        }
    }

    fun cleanup() {
        // Cancels in-flight sends but leaves the scope's Job active, so later calls to this hub
        // still launch normally.
        coroutineScope.coroutineContext.cancelChildren()
    }
}
