/*
 * Keeps the in-memory reading list held by AppState in step with the server and the notification
 * view model when the user toggles an article. toggleReadingList does nothing unless a userID is
 * stored. It then checks membership, removes or adds the id, and saves the change through
 * NetworkHelper. Afterwards it updates unread notifications, optionally reports analytics and, on
 * removal only, shows a custom toast. Each step sits in its own try with an empty catch, so a
 * failure in one still lets the later steps run.
 */
package com.renvevik.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.jalrevel.obradex.R
import com.renvevik.activities.BaseActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.viewmodel.NotificationViewModel

object ReadingListHelper {

    /**
     * Reassigned on every toggle from the calling activity's store, so between calls the object
     * holds the view model of the last activity that toggled.
     */
    var notificationViewModel: NotificationViewModel? = null

    /**
     * Returns false for a null id or a null list; otherwise membership is decided by the list's
     * contains, matching ids by string equality.
     */
    fun isInReadingList(itemId: String?): Boolean {
        val appState = AppState.instance
        val readingList = appState.getItems()
        return itemId != null && readingList != null && readingList.contains(itemId)
    }

    fun toggleReadingList(activity: BaseActivity, itemId: String?, callAnalytics: Boolean?) {
        // Built from the activity's own store and factory, so repeated toggles in one activity
        // reuse the same NotificationViewModel instance.
        notificationViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[NotificationViewModel::class.java]

        // Without a stored userID the call changes nothing: no list update, no save, no analytics
        // and no toast.
        val userID = UserPreferences.getInstance().getStringValue("userID")
        if (userID != null) {
            if (isInReadingList(itemId)) {
                try {
                    val appState = AppState.instance
                    val readingList = appState.getItems()
                    // Since isInReadingList already returned true, this check passes only when
                    // itemId is still present on the live list.
                    if (itemId != null && readingList.contains(itemId)) {
                        readingList.remove(itemId)
                        // The local list is changed before the "subtract" save is issued, so the
                        // in-memory state does not depend on the save's outcome.
                        NetworkHelper.saveArticle(activity, userID, itemId, "subtract", null)
                        notificationViewModel!!.deleteUnreadNotification(
                            itemId
                        )
                    }
                } catch (e: Exception) {
                }
                try {
                    // callAnalytics is a nullable Boolean; null counts as false and skips
                    // reporting.
                    if (callAnalytics == true) {
                        // Report removal from the reading list via the button
                        val analyticsHub = AnalyticsHub.getInstance()
                        if (analyticsHub != null) {
                            // The removal event passes code 156 and the item id, while the add
                            // branch passes 138 and no item id.
                            analyticsHub.action(
                                null,
                                null,
                                156,
                                null,
                                itemId,
                                null,
                                null,
                                null,
                                null,
                                "remove from reading list",
                                "Share - Reading List Button",
                                "Content",
                                null,
                                null,
                                null,
                                null,
                                null,
                                "Article",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                }
                try {
                    // Only the removal branch shows a toast; adding an item shows no message here.
                    var message = activity.getString(R.string.removed_from_reading_list)
                    val l = activity.getLayoutInflater()
                    val v: View =
                        l.inflate(R.layout.fav_toast_custom, activity.findViewById<ViewGroup>(R.id.toast_layout))
                    // The !! sends a missing text view to the empty catch, so the toast is then
                    // skipped silently.
                    val tv = v.findViewById<TextView>(R.id.toast_message)!!
                    tv.text = message
                    // The toast is built on the application context, centered vertically, and
                    // shown for the short duration.
                    val t = Toast(activity.getApplicationContext())
                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    t.duration = Toast.LENGTH_SHORT
                    t.view = v
                    t.show()
                } catch (e: Exception) {
                }
            } else {
                try {
                    val appState = AppState.instance
                    val readingList = appState.getItems()
                    // isInReadingList was false, so this add runs only for a non-null itemId; a
                    // null id skips the save and the notification.
                    if (itemId != null && !readingList.contains(itemId)) {
                        readingList.add(itemId)
                        NetworkHelper.saveArticle(activity, userID, itemId, "add", null)
                        // Marks the item as an unread notification, the counterpart of
                        // deleteUnreadNotification in the removal branch.
                        notificationViewModel!!.addUnreadNotification(
                            itemId
                        )
                    }
                } catch (e: Exception) {
                }
                try {
                    if (callAnalytics == true) {
                        // Report adding to the reading list via the button
                        val analyticsHub = AnalyticsHub.getInstance()
                        if (analyticsHub != null) {
                            analyticsHub.action(
                                null,
                                null,
                                138,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "add to reading list",
                                "Share - Reading List Button",
                                "Content",
                                null,
                                null,
                                null,
                                null,
                                null,
                                "Article",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
