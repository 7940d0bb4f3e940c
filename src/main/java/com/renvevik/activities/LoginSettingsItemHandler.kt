/*
 * Handles LoginActivity callbacks, choosing the behavior by the implId fixed at construction. Id 0
 * takes a notification-permission result as a Boolean, registers for push when granted or saves
 * denial flags otherwise, and passes the result on to the view model either way. Any other id
 * takes a settings item and dispatches on its concrete type. Several items only send an analytics
 * action; logout clears the session and refreshes the account row; subscribe, manage
 * subscriptions, privacy and the Chrome item open other screens. Analytics calls sit in their own
 * try blocks, so a missing or failing hub does not stop the steps after them.
 */
package com.renvevik.activities

import android.content.Intent
import android.util.Log
import android.webkit.CookieManager
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.util.CommonUtils
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.jalrevel.obradex.R
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import settings.AccountSettingsInterest
import app.login.AlertsInterest
import app.login.AudioReaderState
import settings.ChromeInterest
import settings.DarkModeInterest
import app.login.EffectBase
import settings.HapticInterest
import settings.LogoutInterest
import settings.ManageSubscriptionsInterest
import settings.PrivacyInterest
import settings.SubscribeInterest

class LoginSettingsItemHandler(
    private val activity: LoginActivity,
    private val implId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (implId) {
            0 -> {
                // The cast throws ClassCastException if id 0 is ever given anything other than a
                // Boolean.
                val granted = it as Boolean
                if (granted) {
                    CommonUtils.registerForPush(activity)
                } else {
                    // A denial records notificationPermissionDenied and also turns pushAlerts off.
                    UserPreferences.getInstance().saveBoolean("notificationPermissionDenied", true)
                    UserPreferences.getInstance().saveBoolean("pushAlerts", false)
                }
                // Runs for both outcomes, after the preference writes.
                activity.viewModel.setNotificationPermission(granted)
            }
            else -> {
                // The value must be an EffectBase. A type with no branch below throws
                // NoWhenBranchMatchedException, so each new settings item type needs its own
                // branch.
                val item = it as EffectBase
                when {
                    item is AccountSettingsInterest -> {
                        try {
                            val title = activity.getString(R.string.account_settings)
                            // getInstance()!! turns a null hub into an exception that the
                            // surrounding catch absorbs, so the event is dropped and the branch
                            // ends normally.
                            AnalyticsHub.getInstance()!!.action(
                                action = 51,
                                campaignDetails = title,
                                campaignName = "login",
                                feature = "app navigation",
                                featureType = "Login",
                                pathOrUrl = "settings",
                                prodNo = "239".toInt()
                            )
                        } catch (e: Exception) { /* Ignore */ }
                    }
                    // Logout order: record the event, set a NotPayer=true cookie on the main
                    // domain, log the disconnect event, then clear stored user state and have the
                    // view model rebuild the account section. Only the first three steps are
                    // wrapped in try blocks; the last two run after them whether or not those
                    // steps failed.
                    item is LogoutInterest -> {
                        try {
                            val title = activity.getString(R.string.logout)
                            AnalyticsHub.getInstance()!!.action(
                                action = 53,
                                campaignDetails = title,
                                campaignName = "logout",
                                feature = "app navigation",
                                featureType = "Login",
                                pathOrUrl = "settings",
                                prodNo = "239".toInt()
                            )
                        } catch (e: Exception) { /* Ignore */ }
                        try {
                            val cookieManager = CookieManager.getInstance()
                            // The cookie is set against the urlMain address. Its Domain attribute
                            // is main_domain with a leading dot, so it covers subdomains as well.
                            cookieManager.setCookie(
                                activity.getString(R.string.urlMain),
                                "NotPayer=true; Domain=." + activity.getString(R.string.main_domain),
                            )
                        } catch (e: Exception) { /* Ignore */ }
                        try {
                            Utils.firebaseAnalytics(activity, "Disconnect_Settings", null)
                        } catch (e: Exception) { /* Ignore */ }
                        UserPreferences.getInstance().logout()
                        activity.viewModel.setSettingsUserAccount()
                    }
                    item is SubscribeInterest -> {
                        // The subscribe label serves as the analytics detail and as the htmContent
                        // extra. htmMedium carries settings-link-subscribe to PaywallActivity.
                        val content = activity.getString(R.string.subscribe)
                        try {
                            AnalyticsHub.getInstance()!!.action(
                                action = 3,
                                campaignDetails = content,
                                feature = "settings subscribe (app)",
                                featureType = "Marketing",
                                pathOrUrl = "settings",
                                prodNo = Integer.valueOf("239")
                            )
                        } catch (e: Exception) { /* Ignore */ }
                        val intent = Intent(activity, PaywallActivity::class.java)
                        intent.putExtra("htmContent", content)
                        intent.putExtra("htmMedium", "settings-link-subscribe")
                        activity.startActivity(intent)
                    }
                    item is ManageSubscriptionsInterest -> {
                        // Opens the store's subscriptions page; if starting that VIEW intent
                        // throws, it tries the store's account page instead.
                        try {
                            val url = "https://play.google.com/store/account/subscriptions"
                            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            val url = "https://play.google.com/store/account"
                            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                            activity.startActivity(intent)
                        }
                    }
                    item is AudioReaderState -> {
                        // The detail text reads audio reader on or audio reader off, from the
                        // item's isEnabled flag.
                        val enabled = if (item.isEnabled) "on" else "off"
                        try {
                            val action = "audio reader " + enabled
                            AnalyticsHub.getInstance()!!.action(
                                action = 169,
                                campaignDetails = action,
                                campaignName = "article audio reader",
                                feature = "Account Ruler on Header",
                                featureType = "Personal",
                                pathOrUrl = "Settings"
                            )
                        } catch (e: Exception) { /* Ignore */ }
                    }
                    item is DarkModeInterest -> {
                        try {
                            val hub = AnalyticsHub.getInstance()
                            if (hub != null) {
                                // Dark-mode state comes from Utils.needToActivateDarkMode at the
                                // time of the event, not from the item. A null hub skips the event
                                // without throwing.
                                val enabled = if (Utils.needToActivateDarkMode(activity)) "on" else "off"
                                hub.action(
                                    action = 165,
                                    feature = "Dark mode $enabled",
                                    featureType = "content",
                                    pathOrUrl = "Settings"
                                )
                            }
                        } catch (e: Exception) { /* Ignore */ }
                    }
                    item is PrivacyInterest -> {
                        try {
                            // A new consent SDK instance is created on each tap to show its
                            // preference center; a failure is logged, not shown to the user.
                            val oTPublishersHeadlessSDK = OTPublishersHeadlessSDK(activity)
                            oTPublishersHeadlessSDK.showPreferenceCenterUI(activity)
                        } catch (e: Exception) {
                            Log.e("SMS_USER_CONSENT", "Failed to show OneTrust preference center", e)
                        }
                    }
                    item is HapticInterest -> {
                        // Only vibrates; no analytics event is sent for this item.
                        Utils.vibrate(activity)
                    }
                    // Tries the Chrome package first; if that start throws, WebUtil.openBrowser gets
                    // the same URL.
                    item is ChromeInterest -> {
                        // The target address comes from the disableFetch string resource.
                        val url = activity.getString(R.string.disableFetch)
                        try {
                            val customTabIntent = Intent(Intent.ACTION_VIEW)
                            customTabIntent.data = android.net.Uri.parse(url)
                            customTabIntent.setPackage("com.android.chrome")
                            activity.startActivity(customTabIntent)
                        } catch (e: Exception) {
                            WebUtil.openBrowser(activity, url)
                        }
                    }
                    item is AlertsInterest -> {
                        try {
                            // Sends the item's author name and id with the unfollow segment
                            // campaign and push settings detail.
                            AnalyticsHub.getInstance()!!.action(
                                action = 8,
                                authorName = item.authorName,
                                authorId = item.authorId,
                                campaignName = "unfollow segment",
                                campaignDetails = "push settings",
                                featureType = "content",
                                pathOrUrl = "Settings",
                                feature = "Mini Registration"
                            )
                        } catch (e: Exception) { /* Ignore */ }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
