/*
 * Handles a click on a list blocker: it reports an analytics action and then starts a screen. The
 * kind value chooses the branch. A kind of 0 sends action code 3 and opens PaywallActivity. Any
 * other kind sends code 51 and opens LoginActivity, with a screen name extra and a custom
 * transition.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Blocker

/**
 * Reports the blocker click to analytics, then opens the paywall (kind 0)
 * or the pre-login screen (any other kind).
 */
class BlockerNavigationAction(
    val blocker: Blocker,
    val source: String?,
    val context: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val c = context
        val b = blocker
        val s = source
        // The two analytics calls differ only in the action code, 3 here and 51 below. Both pass
        // the source, the blocker title and the same fixed labels.
        if (kind == 0) {
            // Any exception from analytics is swallowed, and a null instance skips reporting, so
            // navigation happens in every case.
            try {
                val instance = AnalyticsHub.instance
                if (instance != null) {
                    instance.action(
                        null, null, 3, null, null, null, null, null,
                        s, b.title, "List blocker", "Marketing",
                        null, null, null, null, null, "Section",
                        null, null, Integer.valueOf("239")
                    )
                }
            } catch (ignored: Exception) {
            }
            val paywallIntent = Intent(c, PaywallActivity::class.java)
            // The paywall is told it was not opened from closing an article.
            paywallIntent.putExtra("fromCloseArticle", false)
            c.startActivity(paywallIntent)
        } else {
            try {
                val instance = AnalyticsHub.instance
                if (instance != null) {
                    instance.action(
                        null, null, 51, null, null, null, null, null,
                        s, b.title, "List blocker", "Marketing",
                        null, null, null, null, null, "Section",
                        null, null, Integer.valueOf("239")
                    )
                }
            } catch (ignored: Exception) {
            }
            val loginIntent = Intent(c, LoginActivity::class.java)
            val extras = Bundle()
            extras.putString("screen_name", "pre_login/{abuse_email}")
            loginIntent.putExtras(extras)
            c.startActivity(loginIntent)
            // The login activity has already been started by this point. If the context is not an
            // Activity, the cast throws only after the new screen was launched.
            val activity = c as Activity
            // The custom transition is applied only on the login path. The paywall path keeps the
            // default animation.
            activity.overridePendingTransition(2130771999, 2130772001)
        }
    }
}
