/*
 * Turns one article into a no-argument callback whose behaviour is picked by actionType. That
 * value comes from the primary constructor, or is fixed at 2 by the secondary one. Mode 0 reports
 * a teaser long press to analytics and writes an id-based key into the caller's isFollowed state.
 * Mode 1 toggles the article in the reading list, or sends a logged-out user to login. Any other
 * value marks isFollowed true and enables the stored push tag whose name matches the article
 * title. The caller's MutableState is the only channel back to the UI, and its value type must
 * suit the mode.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.navigation.PopupArticleHelper
import com.google.gson.reflect.TypeToken
import com.renvevik.activities.BaseActivity
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences as Preferences
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.util.ReadingListHelper
import java.lang.reflect.Type
import messaging.MessagingSetup
import push.PushClient
import screens.PreLoginScreen
import screens.Screen

// actionType 0: teaser long touch, 1: reading list toggle, 2: push tag registration
class ArticleMenuAction(
    private val context: Context,
    private val article: Article,
    private val isFollowed: MutableState<*>?,
    private val actionType: Int
) : kotlin.jvm.functions.Function0<Unit> {

    /**
     * Reorders the arguments and fixes actionType to 2, so invoke always takes the push-tag
     * branch.
     */
    constructor(isFollowed: MutableState<*>?, context: Context, article: Article) :
        this(context, article, isFollowed, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val context = context
        val article = article
        // Mode 0 stores a String in this state, while mode 1 reads a Boolean from it and writes
        // one back. The caller must therefore pass a state holding the type the chosen mode
        // expects.
        val isFollowed = isFollowed as MutableState<Any?>?
        when (actionType) {
            0 -> {
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    if (analyticsHub != null) {
                        // If the context is not a NewMainActivity, the cast throws and the catch
                        // below swallows it. Only the analytics call is skipped; the state update
                        // after the try still runs.
                        val sectionName = (context as NewMainActivity).sectionName
                        val sectionId = (context as NewMainActivity).sectionId
                        val biData = article.biData
                        analyticsHub.actionWithBiDataObject(
                            actionCode = 169,
                            feature = "Teaser long touch",
                            featureType = "Content",
                            sectionId = sectionId,
                            sectionName = sectionName,
                            biData = biData
                        )
                    }
                } catch (_: Exception) {}
                // The key joins id and listId with an underscore, so id 42 and listId 7 give
                // "42_7". A null listId is written as the text "null" after the underscore.
                if (article.id != null && isFollowed != null) {
                    isFollowed.value = "${article.id}_${article.listId}"
                }
            }
            1 -> {
                // Logged-out users get LoginActivity with a screen_name extra and a custom
                // transition, and the reading list is left untouched.
                if (!Preferences.getInstance().isLoggedIn()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    val preLoginScreen: Screen = PreLoginScreen
                    bundle.putString("screen_name", "pre_login/{abuse_email}")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(2130771999, 2130772001)
                } else {
                    val activity = context as BaseActivity
                    val id = article.id
                    article.link
                    // The branch below reads membership after this call, so the tracking flag and
                    // the toast follow the resulting state of the list.
                    ReadingListHelper.updateReadingList(activity, id, false)
                    if (ReadingListHelper.isInReadingList(article.id)) {
                        PopupArticleHelper.trackReadingListChange(context, article, true)
                        Toast.makeText(context, context.getString(2131953040), Toast.LENGTH_SHORT).show()
                    } else {
                        PopupArticleHelper.trackReadingListChange(context, article, false)
                        Toast.makeText(context, context.getString(2131953066), Toast.LENGTH_SHORT).show()
                    }
                }
                // This runs after both branches, the logged-out one included. The !! throws when
                // no state was passed, and the cast requires the current value to be a Boolean.
                isFollowed!!.value = !(isFollowed.value as Boolean)
            }
            else -> {
                isFollowed!!.value = true
                // A missing title throws here, outside the try, after isFollowed has already been
                // set to true.
                val title = article.title!!
                try {
                    val type: Type = object : TypeToken<HashSet<MutableMap<String?, String?>?>>() {}.type
                    // If the stored object is missing or of another type, this cast throws, the
                    // catch ends the action and no tag is enabled.
                    val pushTags = Preferences.getInstance().getObject("pushTags", type) as HashSet<MutableMap<String?, String?>?>
                    if (pushTags.size > 0) {
                        // Enable the first stored tag matching the title
                        for (map in pushTags) {
                            // The comparison ignores case, so a stored tag "Sport" matches the
                            // title "sport".
                            if (map == null || map["tag"] == null || !map["tag"].equals(title, ignoreCase = true)) {
                                continue
                            }
                            map["enable"] = "true"
                            // The map was changed in place inside the set, so removing and
                            // re-saving the whole set persists the new enable flag.
                            Preferences.getInstance().remove("pushTags")
                            Preferences.getInstance().saveObject(pushTags, "pushTags")
                            val pushClient = PushClient.getInstance()
                            MessagingSetup.initialize()
                            val pushAuthors = Preferences.getInstance().getStringSet("pushAuthors")
                            // Registration receives the full updated tag set together with the
                            // stored authors, not only the tag that matched.
                            Utils.pushwooshRegister(pushClient, context.applicationContext, pushTags, pushAuthors)
                            if (!Preferences.getInstance().sharedPreferences.getBoolean("pushAlerts", false)) {
                                Preferences.getInstance().putBoolean("pushAlerts", true)
                            }
                            // The in-memory tag list is updated the same way as the stored set, so
                            // both mark the matching tag as enabled.
                            val appState = AppState.instance
                            val tagList = appState.pushTags
                            if (tagList != null && tagList.size > 0) {
                                for (tag in appState.pushTags) {
                                    if (tag == null || tag.tag == null || !tag.tag.equals(title, ignoreCase = true)) {
                                        continue
                                    }
                                    tag.enable = true
                                    break
                                }
                            }
                            // Only the first match is handled; later entries with the same title
                            // keep their old flag.
                            break
                        }
                    }
                } catch (_: Exception) {}
            }
        }
    }
}
