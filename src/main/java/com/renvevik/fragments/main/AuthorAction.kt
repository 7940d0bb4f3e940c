/*
 * Handles the author screen's actions: kind 0 forwards to the fragment's myObradexClick, and any
 * other kind toggles following the author. Followed authors are kept in the pushAuthors string set
 * as name##id entries. A toggle updates that set, the fragment's isFollowing flag and followState,
 * and logs an analytics event.
 */
package com.renvevik.fragments.main

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.util.CommonUtils

/**
 * Actions of the author screen; [kind] 0 runs the My Obradex click, any other
 * value toggles following the author.
 */
class AuthorAction(
    private val fragment: AuthorFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.myObradexClick()
            }
            else -> {
                // The set may be null, in which case add and remove are skipped and null is passed
                // back to putStringSet.
                val authors = UserPreferences.getInstance().getStringSet("pushAuthors")
                val authorKey = fragment.authorName + "##" + fragment.authorId
                // The label is chosen before the flag flips, so clicking on an author already
                // followed logs 'unfollow'.
                val action = if (!fragment.isFollowing) "follow" else "unfollow"
                val message: String
                if (fragment.isFollowing) {
                    fragment.isFollowing = false
                    authors?.remove(authorKey)
                    message = fragment.getString(2131951743)
                    fragment.getString(2131951742)
                } else if (authorKey.trim() != "") {
                    fragment.isFollowing = true
                    authors?.add(authorKey)
                    message = fragment.getString(2131951741)
                    fragment.getString(2131951740)
                } else {
                    message = ""
                }
                try {
                    val analytics = AnalyticsHub.getInstance()
                    if (analytics != null) {
                        val authorId = fragment.authorId
                        val authorName = fragment.authorName
                        analytics.action(null, null, 145, null, null, null, authorName, authorId, action, "follow writer", "follow writer", "content", null, null, null, null, null, "Author", null, null, null, null, null, null, null, authorId)
                    }
                } catch (_: Exception) {}
                // The old entry is removed before the updated set is stored. followState then
                // publishes the new flag to its observers.
                UserPreferences.getInstance().remove("pushAuthors")
                UserPreferences.getInstance().putStringSet("pushAuthors", authors)
                val activity = fragment.requireActivity()
                CommonUtils.showComposeToast(activity, message)
                fragment.followState.value = fragment.isFollowing
            }
        }
    }
}
