/*
 * Gives NewMainActivity a single callback type that does one of several jobs, chosen by caseIndex.
 * The argument p is read only by cases 6 and 7. Some cases return a pixel size or an
 * ActivityDisposeResult. The others perform a side effect on the activity and return Unit.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.PairedReceiptResponse
import com.renvevik.util.HtzAppUtils
import effects.ActivityDisposeResult

/**
 * Callbacks of [NewMainActivity], selected by [caseIndex]: pixel sizes, the player
 * disposable effect, the post-purchase registration, player seeking and article clicks.
 */
class MainActivityCallback(
    val activity: NewMainActivity,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val b = activity
        return when (caseIndex) {
            // Cases 0, 1, 4 and 5 return 200 dp converted to pixels. Case 2 returns 60 dp
            // converted to pixels. In each case toInt truncates toward zero.
            0 -> HtzAppUtils.dpToPx(200.0f, b).toInt()
            1 -> HtzAppUtils.dpToPx(200.0f, b).toInt()
            2 -> HtzAppUtils.dpToPx(60.0f, b).toInt()
            3 -> ActivityDisposeResult(b, 1)
            4 -> HtzAppUtils.dpToPx(200.0f, b).toInt()
            5 -> HtzAppUtils.dpToPx(200.0f, b).toInt()
            6 -> {
                // Nothing happens when the response is null or when paired is any string other
                // than "false".
                val res = p as PairedReceiptResponse?
                if (res != null && res.paired == "false") {
                    val canvasIntent = Intent(b, LoginActivity::class.java)
                    val extras = Bundle()
                    extras.putString("screen_name", "register")
                    extras.putString("connectProduct", "true")
                    extras.putString("isRegAfterPurchase", "true")
                    canvasIntent.putExtras(extras)
                    b.startActivity(canvasIntent)
                    b.overridePendingTransition(2130772038, 2130772033)
                }
                Unit
            }
            7 -> {
                // Example: with p = 65000f and seekStart = 5000, the result is (65000 - 5000) /
                // 1000 = 60, so seekTo(60) is called. A difference of 1500 truncates to 1. The
                // argument p must be a non-null Float, and seekStart must hold a Number.
                b.seekTo((((p as Float) - (b.seekStart.value as Number).toFloat()) / 1000).toInt())
                // The seek has already happened here, so an analytics failure does not undo it.
                try {
                    val instance = AnalyticsHub.instance
                    if (instance != null) {
                        val str = b.currentScreenName()
                        val titlePlayer = UserPreferences.getInstance().getString("playerTitle")
                        // The preference key is read exactly as spelled, "playerExlusive".
                        val isExclusive = UserPreferences.getInstance().getString("playerExlusive")
                        instance.action(null, null, 161, null, null, null, null, null, "scroll bar", titlePlayer, "podcast player", "content", null, null, null, null, null, str, null, null, null, null, null, null, null, isExclusive)
                    }
                } catch (ignored: Exception) {
                }
                Unit
            }
            // Case 8 and every unlisted index do the same thing: they collapse the player.
            8 -> {
                b.setPlayerExpanded(false)
                Unit
            }
            else -> {
                b.setPlayerExpanded(false)
                Unit
            }
        }
    }
}
