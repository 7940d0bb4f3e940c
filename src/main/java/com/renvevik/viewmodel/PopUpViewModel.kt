/*
 * Picks which configured pop-up, if any, to show on the home page or inside an article. Settings
 * come from a remote config JSON array under "pop_ups_params" and are parsed into PopUpSetting
 * objects. They are then narrowed by display type and user type and tested against visit counters
 * kept in preferences. The home-page counter advances on the first read of popUpOnHomePage for
 * each view model instance, while the article counter advances through onOpenArticle and is read
 * by getPopUpInArticle. A matching setting becomes either a dialog fragment with its tag or a
 * JavaScript URL.
 */
package com.renvevik.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.FirebaseManager
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.fragments.dialog.DarkModePopUp
import com.renvevik.fragments.dialog.MostPopularPopUp
import com.renvevik.fragments.dialog.PushPopUp
import com.renvevik.fragments.dialog.RatingPopUp
import com.renvevik.fragments.dialog.SaveArticleDialog
import com.renvevik.fragments.dialog.SharePopUp
import com.renvevik.fragments.dialog.SwipePopUp
import com.renvevik.objects.PopUpSetting
import com.renvevik.util.DarkModeUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

class PopUpViewModel @Inject constructor(
    private val application: Application,
    private val firebaseManager: FirebaseManager,
    private val preferences: NewPreferencesManager
) : ViewModel() {

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Set on the first read of popUpOnHomePage even when no pop-up matches, so later reads return
     * null and do not bump the counter again.
     */
    private var isShownPopUpOnHomePage = false

    /**
     * Makes the read-then-write of the article counter atomic, so overlapping onOpenArticle calls
     * do not lose increments.
     */
    private val articleCountMutex = Mutex()

    private val json = Json { 
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * A Dialog carries the fragment to show plus its tag, source setting and article id; a Url
     * carries a string, which for writerAlert is a javascript: URL.
     */
    sealed class PopUp {
        data class Dialog(
            val tag: String,
            val dialog: Fragment,
            val setting: PopUpSetting? = null,
            val articleId: String? = null
        ) : PopUp()
        data class Url(val url: String) : PopUp()
    }
    
    /**
     * Instantiates a fragment for every home-page setting that maps to a dialog, just to collect
     * its tag; user type and counters are not checked here.
     */
    val homePageTags: List<String> get() {
        val homePagePopUps = getHomePagePopUps()
        return homePagePopUps.map { toPopUp(it) }.filterIsInstance<PopUp.Dialog>().map { it.tag }
    }

    val popUpOnHomePage: PopUp? get() {

        if (isShownPopUpOnHomePage) {
            return null
        }

        // This visit's number is the stored value plus one, so stored 4 gives 5. The save runs in
        // the background and is not awaited.
        val count = (preferences.popUpHomePageCount.blockingValue() ?: 0) + 1
        viewModelScope.launch(Dispatchers.IO) {
            preferences.popUpHomePageCount.setValue(count)
        }

        val popUps = getHomePagePopUps()
        val popUp = getFirstValidPopUp(popUps, count)
        
        isShownPopUpOnHomePage = true

        return popUp
    }
    
    /**
     * The increment runs on a background coroutine, so getPopUpInArticle sees it only once that
     * coroutine has finished.
     */
    fun onOpenArticle() {
        viewModelScope.launch(Dispatchers.IO) {
            articleCountMutex.withLock {
                preferences.popUpArticleCount.setValue((preferences.popUpArticleCount.value() ?: 0) + 1)
            }
        }
    }

    fun getPopUpInArticle(articleId: String? = null): PopUp? {
        val popUps = getArticlePopUps()
        // Unlike the home page, no one is added here: the count is the number of recorded article
        // opens.
        val count = preferences.popUpArticleCount.blockingValue() ?: 0
        return getFirstValidPopUp(popUps, count, articleId)
    }

    // The first setting that matches the count decides the result, even if it maps to no pop-up.
    private fun getFirstValidPopUp(list: List<PopUpSetting>, count: Int, articleId: String? = null): PopUp? {
        // Settings are tried in config order after the user-type filter.
        for (popUp in filterByUserType(list)) {
            try {
                if (popUp.displayFirst == null || popUp.frequency == null) {
                    continue
                } else if (popUp.name?.trim() == "Darkmode" && with(DarkModeUtil) { application.isDarkModeEnabled() }) {
                    continue
                } else if (popUp.name?.trim() == "pushActivation" && isNotificationsEnabled()) {
                    continue
                } else if (!Utils.toShowPopup(popUp)) {
                    continue
                } else {
                    when {
                        // With displayFirst 3 and frequency 5, counts 3, 5, 10 and 15 match and 4
                        // does not. A frequency of 0 throws on the modulo, and the empty catch
                        // then skips that setting.
                        popUp.displayFirst == count -> return toPopUp(popUp, articleId)
                        count >= popUp.displayFirst!! && count % popUp.frequency!! == 0 -> return toPopUp(popUp, articleId)
                        else -> continue
                    }
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Matches on the trimmed name, and any unknown name yields null. A new fragment is created on
     * every call.
     */
    private fun toPopUp(popUp: PopUpSetting, articleId: String? = null): PopUp? {
        return when (popUp.name?.trim()) {
            "writerAlert" -> PopUp.Url("javascript:window.HtmlViewer.getAuthorTooltipResponse(Obradex.Iphone.authorTooltip());")
            "pushActivation" -> PopUp.Dialog(PushPopUp.TAG, PushPopUp.newInstance(popUp), popUp, articleId)
            "saveArticle" -> PopUp.Dialog(SaveArticleDialog.TAG, SaveArticleDialog.newInstance(popUp, articleId), popUp, articleId)
            "share" -> PopUp.Dialog(SharePopUp.TAG, SharePopUp.newInstance(popUp), popUp, articleId)
            "swipe" -> PopUp.Dialog(SwipePopUp.TAG, SwipePopUp.newInstance(popUp), popUp, articleId)
            "mostPopular" -> PopUp.Dialog(MostPopularPopUp.TAG, MostPopularPopUp.newInstance(popUp), popUp, articleId)
            "appRating" -> PopUp.Dialog(RatingPopUp.TAG, RatingPopUp.newInstance(popUp), popUp, articleId)
            "Darkmode" -> PopUp.Dialog(DarkModePopUp.getTAG(), DarkModePopUp.newInstance(popUp), popUp, articleId)
            else -> null
        }
    }
    
    /**
     * Anonymous versus registered depends on whether a user id is stored. Paying is decided by
     * UserUtil.hasProduct, and a missing or unrecognised userType drops the setting.
     */
    private fun filterByUserType(list: List<PopUpSetting>): List<PopUpSetting> {
        return list.filter { popUp ->
            when (popUp.userType) {
                "anonymous" -> preferences.userId.blockingValue() == null
                "registered" -> preferences.userId.blockingValue() != null
                "paying" -> UserUtil.hasProduct()
                "all" -> true
                "nonPaying" -> !UserUtil.hasProduct()
                else -> false
            }
        }
    }

    private fun getHomePagePopUps(): List<PopUpSetting> {
        // displayType must equal "homePage" exactly, with no trimming.
        return getPopUpSettings().filter { it.displayType == "homePage" }
    }

    private fun getArticlePopUps(): List<PopUpSetting> {
        return getPopUpSettings().filter { it.displayType == "article" }
    }

    private fun getPopUpSettings(): List<PopUpSetting>  {
        val popUps = mutableListOf<PopUpSetting>()
        // A missing config value gives an empty list.
        val settings = firebaseManager.get("pop_ups_params")
        try {
            if (settings != null) {
                // Any parse failure, such as a non-object element or a wrongly typed field,
                // discards the whole list and returns empty.
                val ja = JSONArray(settings);
                if (ja.length() > 0) {
                    for (i in 0 until ja.length()) {
                        val popupJson = ja[i] as JSONObject
                        val popUp = PopUpSetting().apply {
                            if(popupJson.has("name")) { this.name = popupJson.getString("name") }
                            if(popupJson.has("text")) { this.text = popupJson.getString("text") }
                            if(popupJson.has("titleBold")) { this.titleBold = popupJson.getString("titleBold") }
                            if(popupJson.has("title")) { this.title = popupJson.getString("title") }
                            if(popupJson.has("buttonText")) { this.buttonText = popupJson.getString("buttonText") }
                            if (popupJson.has("userType")) { this.userType = popupJson.getString("userType") }
                            // The frequency is read from the key "Frequency" with a capital F,
                            // unlike the other keys.
                            if(popupJson.has("Frequency")) { this.frequency = popupJson.getInt("Frequency") }
                            if(popupJson.has("hideIfUsed")) { this.hideIfUsed = popupJson.getInt("hideIfUsed") }
                            if(popupJson.has("displayType")) { this.displayType = popupJson.getString("displayType") }
                            if(popupJson.has("displayFirst")) { this.displayFirst = popupJson.getInt("displayFirst") }
                            // biData is derived by Utils.getBiDataFromJson from the same JSON
                            // element.
                            biData = Utils.getBiDataFromJson(null, popupJson, null)
                        }
                        popUps.add(popUp)
                    }
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }
        return popUps
    }

    private fun isNotificationsEnabled(): Boolean {
        // The push preference is treated as enabled when it has never been set.
        return Preferences.getInstance().getBooleanPreference("pushAlerts", true)
    }
}
