/*
 * No-argument callback bound to a NewMainActivity and an action code; each invocation runs the
 * single branch that the code selects. The branches clear popup or navigation state, open the
 * paywall, drive the podcast player (seek, speed, RSS link, minimize, stop), open resubscribe
 * flows, close the debt and price-increase popups, and toggle the side menu with its button
 * animation. Most branches also send an event through AnalyticsHub inside a try block that
 * swallows any exception, so a reporting failure does not stop the action itself. The state that
 * changes lives in MutableState fields on the activity, which its Compose UI reads.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.MediaControllerCompat
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.ResubscribeViewModel
import java.util.Date
import com.renvevik.util.NavUtil.findNavController
import app.player.ActiveDebtPopupState
import app.navigation.PopupArticleHelper

/**
 * Codes 0 to 22 each have their own branch. Any other value falls through to the menu toggle in
 * the else branch.
 */
class MainActivityActionHandler(val activity: NewMainActivity, val action: Int) : () -> Unit {

    override fun invoke(): Unit {

        // Keeps the podcast register URL for the fallback attempts in branch 9, which run after
        // the first attempt has failed.
        var s: String? = null
        val activity = this.activity
        when (action) {
            // Codes 0 and 1 do the same thing: they clear the overlay state through
            // PopupArticleHelper.
            0 -> {
                PopupArticleHelper.clearOverlayState(activity)
            }
            1 -> {
                PopupArticleHelper.clearOverlayState(activity)
            }
            // Codes 2 and 3 share one path that resets the navigation state.
            2 -> {
                PopupArticleHelper.resetNavigationState(activity)
            }
            3 -> {
                PopupArticleHelper.resetNavigationState(activity)
            }
            4 -> {
                // Logs the subscribe tap from app navigation with the current screen name before
                // the paywall is opened. A failure here still lets the paywall open.
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            3,
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.getString(com.jalrevel.obradex.R.string.subscribe),
                            "subscribe",
                            "app navigation",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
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
                } catch (exception: Exception) {
                }
                // Opens PaywallActivity and passes the subscribe label and the settings-link
                // medium as extras.
                val u = Intent(activity, PaywallActivity::class.java)
                u.putExtra("htmContent", activity.getString(com.jalrevel.obradex.R.string.subscribe))
                u.putExtra("htmMedium", "settings-link-subscribe")
                activity.startActivity(u)
                // Replaces the default activity transition with the two given animation resources.
                // It must come right after startActivity to apply to that transition.
                activity.overridePendingTransition(2130772038, 2130772033)
            }
            5 -> {
                // Only sets the dialog flag; the activity's UI reacts to the change.
                activity.playerDialogVisible.value = true
            }
            6 -> {
                // Skips 15 seconds forward and logs it with the stored player title and
                // exclusivity preference, the same pair of fields the other player events send.
                activity.seekBy(15)
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            161,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "skip 15 sec forward",
                            UserPreferences.getInstance().getStringValue("playerTitle"),
                            "podcast player",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UserPreferences.getInstance().getStringValue("playerExlusive")
                        )
                    }
                } catch (exception: Exception) {
                }
            }
            7 -> {
                // Mirror of branch 6 with a negative offset: it skips 15 seconds back and logs the
                // backwards label.
                activity.seekBy(-15)
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            161,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "skip 15 sec backwards",
                            UserPreferences.getInstance().getStringValue("playerTitle"),
                            "podcast player",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UserPreferences.getInstance().getStringValue("playerExlusive")
                        )
                    }
                } catch (exception: Exception) {
                }
            }
            8 -> {
                // Debounce speed changes and cycle through 0.75x..2.0x in 0.25 steps
                if (SystemClock.elapsedRealtime() - activity.lastSpeedChangeTime >= 500) {
                    // The timestamp is stored before the speed changes, so the next tap is
                    // measured from this accepted one. A tap less than 500 ms after it is ignored
                    // entirely.
                    activity.lastSpeedChangeTime = SystemClock.elapsedRealtime()
                    // Example: 1.0 becomes 1.25, while 2.0 becomes 2.25, fails the check below and
                    // wraps to 0.75.
                    activity.playbackSpeed = activity.playbackSpeed + 0.25f
                    if (activity.playbackSpeed > 2.0f) {
                        activity.playbackSpeed = 0.75f
                    }
                    val bundle = Bundle()
                    bundle.putFloat("speed", activity.playbackSpeed)
                    // The new speed reaches playback only through this custom "change_speed"
                    // session command with the value under "speed"; playbackSpeed on the activity
                    // is just the local copy.
                    MediaControllerCompat.getMediaController(activity).sendCommand("change_speed", bundle, null)
                    val commandPlaybackSpeed = activity.playbackSpeedState
                    // Mirrors the speed into Compose state so the UI shows it. The analytics label
                    // reads it back, for example "speed - X1.25".
                    commandPlaybackSpeed.value = activity.playbackSpeed
                    try {
                        val aInstance = AnalyticsHub.getInstance()
                        if (aInstance != null) {
                            aInstance.action(
                                null,
                                null,
                                161,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "speed - X" + commandPlaybackSpeed.value,
                                UserPreferences.getInstance().getStringValue("playerTitle"),
                                "podcast player",
                                "content",
                                null,
                                null,
                                null,
                                null,
                                null,
                                activity.screenName(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                UserPreferences.getInstance().getStringValue("playerExlusive")
                            )
                        }
                    } catch (exception: Exception) {
                    }
                }
            }
            9 -> {
                // Read once into a local holder; its value is checked for null at each use below.
                val article = activity.currentPodcastArticle
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            161,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "rss android",
                            UserPreferences.getInstance().getStringValue("playerTitle"),
                            "podcast player",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
                            if (article.value != null && article.value!!.isFromRecommendations()) "True" else null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UserPreferences.getInstance().getStringValue("playerExlusive")
                        )
                    }
                } catch (exception: Exception) {
                }
                // First attempt: open the register URL with any app that handles a VIEW intent,
                // with the app package as referrer. Any exception from parsing or starting moves
                // to the fallbacks.
                try {
                    article.value?.getPodcastRegister()
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(article.value?.getPodcastRegister())
                    intent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + activity.packageName))
                    activity.startActivity(intent)
                } catch (exception2: Exception) {
                    if (article.value != null) {
                        // The URL is copied into s only when an article is present; otherwise s
                        // stays null for both fallbacks.
                        s = article.value!!.getPodcastRegister()
                    }
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(s)
                        // Second attempt targets the Chrome package explicitly and adds custom
                        // transition animations.
                        intent.setPackage("com.android.chrome")
                        activity.startActivity(intent)
                        activity.overridePendingTransition(2130771999, 2130772001)
                    } catch (exception3: Exception) {
                        // Last attempt goes through WebUtil.openBrowser; a null URL is passed as
                        // an empty string.
                        WebUtil.openBrowser(activity, s.orEmpty())
                    }
                }
            }
            10 -> {
                // Closes the menu only when it is open; otherwise this code does nothing.
                if (activity.menuOpen.value) {
                    activity.closeMenu()
                }
            }
            11 -> {
                // Stops playback first, then hides the player dialog.
                activity.stopPlayer()
                activity.playerDialogVisible.value = false
            }
            12 -> {
                activity.playerDialogVisible.value = false
                // Because minimized is set to true just above, both conditional arguments in the
                // event below resolve to "minimize player" and "podcast player".
                activity.playerMinimized.value = true
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            161,
                            null,
                            null,
                            null,
                            null,
                            null,
                            if (activity.playerMinimized.value) "minimize player" else "open",
                            UserPreferences.getInstance().getStringValue("playerTitle"),
                            if (activity.playerMinimized.value) "podcast player" else "podcast player - minimize",
                            "content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UserPreferences.getInstance().getStringValue("playerExlusive")
                        )
                    }
                } catch (exception: Exception) {
                }
            }
            13 -> {
                // Opens the resubscribe flow with the button from the threat data, and only when
                // that button is present.
                val resubscribe = (activity.resubscribeViewModel as ResubscribeViewModel).resubscribeThreatData.resubscribeButton
                if (resubscribe != null) {
                    NewMainActivity.openResubscribe(activity, resubscribe)
                }
            }
            14 -> {
                var popupState = activity.debtPopupState
                // The BI event and navigation run only when the popup holds a link URL. Their
                // exceptions are swallowed.
                if ((popupState.value as ActiveDebtPopupState).linkUrl != null) {
                    try {
                        val data = (popupState.value as ActiveDebtPopupState).biData
                        val bidataJson = data?.bidataJson
                        val data2 = (popupState.value as ActiveDebtPopupState).biData
                        // Sends the popup's BI JSON and its first action JSON, tagged as Article,
                        // with the article URL passed twice.
                        HtzAppUtils.sendBiEvent(bidataJson, data2?.bidataAction1Json,
                            "Article",
                            false,
                            (popupState.value as ActiveDebtPopupState).articleUrl,
                            (popupState.value as ActiveDebtPopupState).articleUrl
                        )
                        val deepLink = activity.findNavController()
                        val bundle2 = Bundle()
                        bundle2.putString("url", (popupState.value as ActiveDebtPopupState).linkUrl)
                        bundle2.putString("title", activity.getString(com.jalrevel.obradex.R.string.details_update))
                        // Navigates to the global web view destination with the link URL and the
                        // details-update title as arguments.
                        deepLink.navigate(com.jalrevel.obradex.R.id.action_global_webviewFragment, bundle2, null)
                    } catch (exception: Exception) {
                    }
                }
                // Runs whether or not a link existed or navigation failed, so the debt popup is
                // always replaced with the empty popup state.
                popupState.value = activity.emptyDebtPopup
            }
            15 -> {
                val popupState = activity.debtPopupState
                val preState = activity.emptyDebtPopup
                // Dismisses the debt popup by setting the empty state, without logging anything.
                popupState.value = preState
            }
            16 -> {
                // Same as branch 13, but the button comes from the pre-expiry data.
                val resubscribe = (activity.resubscribeViewModel as ResubscribeViewModel).resubscribePreExpiryLogicData.resubscribeButton
                if (resubscribe != null) {
                    NewMainActivity.openResubscribe(activity, resubscribe)
                }
            }
            17 -> {
                val userPreferences = UserPreferences.getInstance().preferences
                // The stored timerActive flag, false when unset, chooses between the post-expiry
                // timer product and the regular post-expiry button. Either is opened only when
                // non-null.
                if (userPreferences.getBoolean("timerActive", false)) {
                    val featureViewModel = activity.resubscribeViewModel
                    val resubscribe = (featureViewModel as ResubscribeViewModel).resubscribePostExpiryLogicData.resubscribeTimerProduct
                    if (resubscribe != null) {
                        NewMainActivity.openResubscribe(activity, resubscribe)
                    }
                } else {
                    val boundGlobalSettings = activity.resubscribeViewModel
                    val resubscribe2 = (boundGlobalSettings as ResubscribeViewModel).resubscribePostExpiryLogicData.resubscribeButton
                    if (resubscribe2 != null) {
                        NewMainActivity.openResubscribe(activity, resubscribe2)
                    }
                }
            }
            18 -> {
                val menuActionType = activity.emptyPriceIncreasePopup
                // Clears the price-increase popup before logging the "got it" tap.
                activity.priceIncreasePopupState.value = menuActionType
                try {
                    val aInstance = AnalyticsHub.getInstance()
                    if (aInstance != null) {
                        aInstance.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "got it",
                            "price increase",
                            "popup",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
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
                } catch (exception: Exception) {
                }
            }
            19 -> {
                try {
                    // Unlike branches 18 and 20, this branch logs "manage subscription" but leaves
                    // the price-increase popup state as it is.
                    val depcrecationMessage = AnalyticsHub.getInstance()
                    if (depcrecationMessage != null) {
                        depcrecationMessage.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "manage subscription",
                            "price increase",
                            "popup",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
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
                } catch (exception: Exception) {
                }
                try {
                    var parse = Uri.parse("https://play.google.com/store/account/subscriptions")
                    // Tries the store's subscriptions page first. If starting it throws, it falls
                    // back to the store's account page.
                    activity.startActivity(Intent("android.intent.action.VIEW", parse))
                } catch (exception3: Exception) {
                    var parse2: Uri = Uri.parse("https://play.google.com/store/account")
                    activity.startActivity(Intent("android.intent.action.VIEW", parse2))
                }
            }
            20 -> {
                val menuActionType2 = activity.emptyPriceIncreasePopup
                // Closes the price-increase popup with the empty state and logs a "close" tap.
                activity.priceIncreasePopupState.value = menuActionType2
                try {
                    val jInstance = AnalyticsHub.getInstance()
                    if (jInstance != null) {
                        jInstance.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "close",
                            "price increase",
                            "popup",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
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
                } catch (exception: Exception) {
                }
            }
            21 -> {
                try {
                    // Logs the update-details tap for the debt-subscriber popup, then opens the
                    // store pages in the same order as branch 19.
                    val hInstance = AnalyticsHub.getInstance()
                    if (hInstance != null) {
                        hInstance.action(
                            null,
                            null,
                            169,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "Update details",
                            "debt-subscriber",
                            "popup",
                            "Marketing",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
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
                } catch (exception: Exception) {
                }
                try {
                    val parse3 = Uri.parse("https://play.google.com/store/account/subscriptions")
                    activity.startActivity(Intent("android.intent.action.VIEW", parse3))
                } catch (exception4: Exception) {
                    val parse4 = Uri.parse("https://play.google.com/store/account")
                    activity.startActivity(Intent("android.intent.action.VIEW", parse4))
                }
            }
            22 -> {
                // Only hides the debt-subscriber popup; no event is sent.
                activity.debtSubscriberPopupVisible.value = false
            }
            else -> {
                val drawerState = activity.menuOpen
                // Flips the menu state. Everything below reads the new value, so "open" means the
                // menu was just opened.
                drawerState.value = !drawerState.value
                try {
                    val pInstance = AnalyticsHub.getInstance()
                    if (pInstance != null) {
                        pInstance.action(
                            null,
                            null,
                            if (drawerState.value) 132 else 146,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "Alef",
                            "app navigation",
                            "Content",
                            null,
                            null,
                            null,
                            null,
                            null,
                            activity.screenName(),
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
                } catch (exception: Exception) {
                }
                if (drawerState.value) {
                    // Saves the current epoch milliseconds only when the menu opens.
                    UserPreferences.getInstance().saveLong(Date().time, "lastMenuButtonClickedDate")
                    val menuButtonDrawer = activity.menuButtonAnimation
                    // Example: if the button currently shows menuClosedAnimation, the plain
                    // menuOpenAnimation is used. Any other non-empty value that is neither the
                    // close nor the closed animation selects menuOpenFromBadgeAnimation.
                    if (menuButtonDrawer.value != "" && menuButtonDrawer.value != activity.menuCloseAnimation && menuButtonDrawer.value != activity.menuClosedAnimation) {
                        menuButtonDrawer.value = activity.menuOpenFromBadgeAnimation
                    } else {
                        menuButtonDrawer.value = activity.menuOpenAnimation
                    }
                } else {
                    val menuButtonDrawer = activity.menuButtonAnimation
                    // On closing, the plain close animation is used only when the button currently
                    // shows the open or opened animation. Any other value selects
                    // menuCloseFromBadgeAnimation.
                    if (menuButtonDrawer.value != activity.menuOpenAnimation && menuButtonDrawer.value != activity.menuOpenedAnimation) {
                        menuButtonDrawer.value = activity.menuCloseFromBadgeAnimation
                    } else {
                        menuButtonDrawer.value = activity.menuCloseAnimation
                    }
                }
            }

        }
    }
}
