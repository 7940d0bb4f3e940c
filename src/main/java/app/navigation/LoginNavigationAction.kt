/*
 * Logs an analytics action and then opens LoginActivity on the screen that mode selects. Modes 0
 * and 2 log action type 26 with the purchase-terms label and open terms_and_conditions. Mode 1 and
 * every other value log action type 152 with the sign-in label, open the pre_login route and
 * override the transition animation. In every mode the category is "Article" when sourceTag is
 * non-null and "Home" otherwise. The target screen travels in the intent as the string extra
 * screen_name.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActivity
import com.renvevik.analytics.AnalyticsHub

/**
 * Every mode except 0 and 2 casts context to Activity, so those modes need an Activity context.
 */
class LoginNavigationAction(val context: Context, val sourceTag: String?, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A null AnalyticsHub instance skips logging, and any exception thrown while
                // logging is swallowed, so navigation still runs.
                try {
                    AnalyticsHub.instance?.action(
                        actionTypeId = 26,
                        subscriptionButton = context.getString(R.string.purchase_terms_placeholder),
                        feature = "closed article vertical",
                        featureType = "Marketing",
                        category = if (sourceTag != null) "Article" else "Home",
                        campaignId = "239".toInt()
                    )
                } catch (e: Exception) {
                }
                // Here a failure to start the activity is swallowed, whereas in the pre_login
                // branches it propagates to the caller.
                try {
                    val iLogin = Intent(context, LoginActivity::class.java)
                    val bundleLogin = Bundle()
                    bundleLogin.putString("screen_name", "terms_and_conditions")
                    iLogin.putExtras(bundleLogin)
                    context.startActivity(iLogin)
                } catch (e: Exception) {
                }
            }
            1 -> {
                try {
                    AnalyticsHub.instance?.action(
                        actionTypeId = 152,
                        subscriptionButton = context.getString(R.string.sign_in_register),
                        feature = "closed article vertical",
                        featureType = "Marketing",
                        category = if (sourceTag != null) "Article" else "Home",
                        campaignId = "239".toInt()
                    )
                } catch (e: Exception) {
                }
                val iLogin = Intent(context, LoginActivity::class.java)
                val bundleLogin = Bundle()
                // The extra holds the route pattern with its literal placeholder, not a filled-in
                // email.
                bundleLogin.putString("screen_name", "pre_login/{abuse_email}")
                iLogin.putExtras(bundleLogin)
                // overridePendingTransition takes effect only when called right after
                // startActivity, which is why it comes last.
                context.startActivity(iLogin)
                (context as Activity).overridePendingTransition(R.anim.right_to_middle, R.anim.middle_to_left)
            }
            // This branch does the same as mode 0.
            2 -> {
                try {
                    AnalyticsHub.instance?.action(
                        actionTypeId = 26,
                        subscriptionButton = context.getString(R.string.purchase_terms_placeholder),
                        feature = "closed article vertical",
                        featureType = "Marketing",
                        category = if (sourceTag != null) "Article" else "Home",
                        campaignId = "239".toInt()
                    )
                } catch (e: Exception) {
                }
                try {
                    val iLogin = Intent(context, LoginActivity::class.java)
                    val bundleLogin = Bundle()
                    bundleLogin.putString("screen_name", "terms_and_conditions")
                    iLogin.putExtras(bundleLogin)
                    context.startActivity(iLogin)
                } catch (e: Exception) {
                }

            }
            else -> {
                // This branch is reached for any mode other than 0, 1 or 2 and does the same as
                // mode 1.
                try {
                    AnalyticsHub.instance?.action(
                        actionTypeId = 152,
                        subscriptionButton = context.getString(R.string.sign_in_register),
                        feature = "closed article vertical",
                        featureType = "Marketing",
                        category = if (sourceTag != null) "Article" else "Home",
                        campaignId = "239".toInt()
                    )
                } catch (e: Exception) {
                }
                val iLogin = Intent(context, LoginActivity::class.java)
                val bundleLogin = Bundle()
                bundleLogin.putString("screen_name", "pre_login/{abuse_email}")
                iLogin.putExtras(bundleLogin)
                context.startActivity(iLogin)
                (context as Activity).overridePendingTransition(R.anim.right_to_middle, R.anim.middle_to_left)
            }
        }

    }
}
