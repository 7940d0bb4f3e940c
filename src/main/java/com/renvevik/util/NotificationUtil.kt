package com.renvevik.util

import android.content.Context
import android.content.Intent
import androidx.navigation.NavDirections
import com.jalrevel.obradex.NavGraphDirections
import com.renvevik.controller.UserPreferences
import com.renvevik.nav.DeepLink
import com.renvevik.objects.Section

/**
 * Author alerts. Followed authors are kept in the "pushAuthors" string set
 * as "<id>##<name>", the form that OpenArticleFragment and AuthorUtil write.
 */
object NotificationUtil {

    private const val PUSH_AUTHORS = "pushAuthors"

    private fun getAuthorKey(id: String?, name: String?): String = "$id##$name"

    @JvmStatic
    fun isAuthorNotificationsEnabled(id: String?, name: String?): Boolean {
        if (id.isNullOrBlank()) return false
        return getAuthorKeys().contains(getAuthorKey(id, name))
    }

    @JvmStatic
    fun enableAuthorNotification(context: Context, id: String?, name: String?) {
        if (id.isNullOrBlank()) return
        saveAuthorKeys(getAuthorKeys() + getAuthorKey(id, name))
        registerPush(context)
    }

    @JvmStatic
    fun disableAuthorNotification(context: Context, id: String?, name: String?) {
        saveAuthorKeys(getAuthorKeys() - getAuthorKey(id, name))
        registerPush(context)
    }

    /** The name part of a stored "<id>##<name>" key; a key without "##" is returned whole. */
    @JvmStatic
    fun getAuthorName(authorKey: String): String {
        val parts = authorKey.split("##")
        return if (parts.size > 1) parts[1] else authorKey
    }

    /**
     * The screen that a push opened: the special offer (openScreen "special-offer", as LaunchActivity
     * sets it for a specialOffer push or link), its article (pushArticleId) or its section
     * (pushSectionId with pushSectionName), as LaunchActivity passes them, or the section (or writer) link that
     * LaunchActivity hands on as dynamicLinkSectionUrl, opened as nav/DeepLink opens a link. Null when the intent has none.
     */
    @JvmStatic
    fun getNavDirectionsFromPush(intent: Intent?, context: Context): NavDirections? {
        val extras = intent?.extras ?: return null
        if (extras.getString("openScreen") == "special-offer") return NavGraphDirections.actionGlobalSpecialOfferDialog()
        val articleId = extras.getString("pushArticleId")
        if (!articleId.isNullOrBlank()) {
            return NavGraphDirections.actionGlobalArticlePagerFragment(pushId = articleId, isFromPush = true)
        }
        val sectionId = extras.getString("pushSectionId")
        if (!sectionId.isNullOrBlank()) {
            return NavGraphDirections.actionGlobalSectionPagerFragment(
                arrayOf(Section(extras.getString("pushSectionName"), sectionId))
            )
        }
        return with(DeepLink) { extras.getString("dynamicLinkSectionUrl").toNavDirections(context) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getAuthorKeys(): Set<String> =
        (UserPreferences.getInstance().getStringSet(PUSH_AUTHORS) as Set<String>?)?.toSet() ?: emptySet()

    private fun saveAuthorKeys(keys: Set<String>) {
        UserPreferences.getInstance().removeKey(PUSH_AUTHORS)
        UserPreferences.getInstance().saveStringSet(PUSH_AUTHORS, HashSet(keys))
    }

    /** The push tags are registered again with the changed author set. */
    private fun registerPush(context: Context) {
        CommonUtils.registerForPush(context)
    }
}
