package com.renvevik.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.Game
import com.renvevik.data.model.InterestActionRequest
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.objects.Article
import com.renvevik.objects.Interest
import com.renvevik.data.remote.SectionData
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.SectionListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.content.ButtonStyle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.content.UserActivityRepository
import com.renvevik.services.UpdateReadingHistoryWorker

class MySectionViewModel : ViewModel() {
    private val personalizationRepository: UserActivityRepository = UserActivityRepository()
    private val gamesRepository: ButtonStyle = ButtonStyle()
    private val sentIds = mutableSetOf<String>()

    private val _teaserIdSentMutable: MutableList<String> = ArrayList()
    private val _impressionsIdsSet = ArrayList<String>()
    private val _pagesViewed = ArrayList<String>()
    private val _teaserImpressionsViewedList = ArrayList<String>()

    val teaserIdSent: MutableList<String>
        get() = _teaserIdSentMutable

    val userId: String
        get() {
            // Logged-in users are keyed by their account id, others by the device id; either value
            // missing throws.
            return if (UserPreferences.instance.isLoggedIn) UserPreferences.instance.getString("userID")!!
            else UserPreferences.instance.getString("deviceAndroidId")!!
        }

    suspend fun addPersonalInterest(
        context: Context,
        interestId: String,
        isAuthor: Boolean = false
    ): InterestActionResponse? {
        val request = InterestActionRequest().apply {
            this.action = "addInterest"
            this.interestId = interestId
            this.isAuthor = isAuthor
        }
        return personalizationRepository.postInterestAction(request)
    }

    fun addTeaserIdReadingHistory(
        context: Context,
        article: Article,
        url: String
    ) {
        // Check if saving history is enabled by user
        val updateReadingHistoryValue = UserPreferences.instance.getString("updateReadingHistory")
        // A missing value counts as disabled; the check ignores case and surrounding spaces, so "
        // TRUE " enables history.
        val isReadingHistoryEnabled =
            updateReadingHistoryValue?.trim()?.equals("true", ignoreCase = true) ?: false

        // Only track history for logged-in users with history enabled
        if (isReadingHistoryEnabled && UserPreferences.instance.isLoggedIn
            && !teaserIdSent.contains(article.id)
        ) {
            // A null article id passes the contains check and then throws here.
            teaserIdSent.add(article.id!!)
        }
    }

    fun checkInterest(
        context: Context,
        interestId: String,
        isAuthor: Boolean = false
    ): LiveData<InterestActionResponse?> {
        val request = InterestActionRequest().apply {
            this.action = "checkInterest"
            this.interestId = interestId
            this.isAuthor = isAuthor
        }

        // The request runs off the main thread each time the returned LiveData becomes active.
        return liveData(Dispatchers.Default) {
            val response = personalizationRepository.postInterestAction(request)
            emit(response)
        }

    }

    suspend fun getGameSectionData(): List<Game> {
        return gamesRepository.fetchGames()
    }

    fun getLiveBlogUpdates(context: Context, articleId: String) =
        liveData(Dispatchers.Default) {
            val response = personalizationRepository.getLiveBlogCount(articleId)
            emit(response)
        }

    fun getPersonalInterests(context: Context): LiveData<InterestActionResponse?> {
        val request = InterestActionRequest().apply {
            this.action = "getInterests"
        }

        return liveData(Dispatchers.Default) {
            val response = personalizationRepository.postInterestAction(request)
            emit(response)
        }
    }
    suspend fun removePersonalInterest(
        context: Context,
        interestId: String,
        isAuthor: Boolean = false
    ): InterestActionResponse? {
        val request = InterestActionRequest().apply {
            this.action = "removeInterest"
            this.interestId = interestId
            this.isAuthor = isAuthor
        }

        return personalizationRepository.postInterestAction(request)
    }

    /**
     * Follows the For Me interests, one addPersonalInterest call each (an interest of type
     * "author" as an author); true when every call got a response, so a false puts the chip back.
     */
    suspend fun saveUserInterests(interests: List<Interest>): Boolean {
        var saved = true
        for (interest in interests) {
            val response = addPersonalInterest(UserPreferences.appContext, interest.contentId, interest.type?.trim() == "author")
            if (response == null) saved = false
        }
        return saved
    }

    /** Unfollows the interest [contentId] through removePersonalInterest; true when a response came back. */
    suspend fun deleteUserInterest(contentId: String): Boolean =
        removePersonalInterest(UserPreferences.appContext, contentId) != null

    fun sendArticleImpressions(
        article: Article,
        url: String,
        pageName: String? = "Section"
    ) {
        // Track viewed pages
        article.pagePosition?.let { page ->
            if (!_pagesViewed.contains(page)) {
                _pagesViewed.add(page)
            }
        }
        // The id is recorded only after impressionJson returns, so a throwing call leaves the
        // teaser unrecorded and a later call tries again.
        try {
            // Check if we've already tracked this teaser
            if (!_teaserImpressionsViewedList.contains(article.id)) {
                // When AnalyticsHub.instance is null nothing is sent, yet the id below is still
                // recorded and that teaser is not retried.
                AnalyticsHub.instance?.impressionJson(
                    article.getBiData(), url,
                    pageName, article.wrapperName
                )
                // Record teaser ID
                _teaserImpressionsViewedList.add(article.id!!)
            }
        } catch (e: Exception) {
            // Impression failures are ignored
        }
    }

    /**
     * The interests the For Me screens last received (getPersonalInterests), for the screens that
     * read them from the view model.
     */
    val interests = MutableLiveData<InterestActionResponse>()

    fun updateInterests(resp: InterestActionResponse) {
        interests.value = resp
    }

    /**
     * The For Me screen's teasers from its section's data: each list of the section gives a
     * header item (title, description, type, link and props) followed by one item per article,
     * and every article also goes to allArticlesList in order. No data gives empty teasers.
     */
    fun getForMeTeasers(sectionData: SectionData?): ForMeSectionTeasersData {
        val items = ArrayList<SectionListItem>()
        val allArticles = ArrayList<Article>()
        sectionData?.main?.forEach { list ->
            val header = SectionListItem(list.title, list.description, list.type)
            header.link = list.link
            header.props = list.props
            items.add(header)
            list.articles?.filterNotNull()?.forEach { article ->
                items.add(SectionListItem(article))
                allArticles.add(article)
            }
        }
        return ForMeSectionTeasersData(items = items, allArticlesList = allArticles)
    }

    fun sendNewsletterRegister(context: Context) =
        liveData(Dispatchers.Default) {
            val response = personalizationRepository.registerNewsletter()
            emit(response)
        }

    fun sendReadingHistory(context: Context) {
        // Check if saving history is enabled by user
        val updateReadingHistoryValue = UserPreferences.instance.getString("updateReadingHistory")
        val isReadingHistoryEnabled = updateReadingHistoryValue?.trim()?.equals("true", ignoreCase = true) ?: false

        if (isReadingHistoryEnabled && UserPreferences.instance.isLoggedIn && teaserIdSent.isNotEmpty()) {
            // Send the collected teaser ids through UpdateReadingHistoryWorker, then start a new batch.
            // joinToString() separates with ", ", and the replace drops the spaces, so ["a", "b"] is
            // sent as "a,b".
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<UpdateReadingHistoryWorker>().setInputData(workDataOf(
                    "user_id" to UserPreferences.instance.getString("userID"),
                    "viewed_article_ids" to _teaserIdSentMutable.joinToString().replace(", ", ",")
                )).build()
            )

            // Both lists are emptied right after the send is launched, so ids added later form the
            // next batch.
            _teaserIdSentMutable.clear()
            _impressionsIdsSet.clear()
        }
    }

    // Data class for teaser impressions
    data class TeaserImpression(
        val article: Article,
        val url: String,
        val pageName: String?
    )
}
