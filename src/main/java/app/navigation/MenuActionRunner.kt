/*
 * Runs one menu action against a Context, chosen by an integer code, and returns the result as a
 * function value. Most codes navigate, finish the activity or start another activity, and return
 * Unit. Code 7 returns the preferences file it opens, while code 11 and any unknown code return
 * the cache directory. The Context is cast to FragmentActivity, NewMainActivity or Activity as
 * each code needs, so callers must pass an activity of the matching type.
 */
package app.navigation

import app.prefs.AdAdapterBase
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.util.Utils
import androidx.fragment.app.FragmentActivity
import com.renvevik.util.NavUtil.findNavController

class MenuActionRunner(
    val context: Context,
    val actionType: Int,
) : () -> Any {
    /**
     * The return type is Any because codes 7 and 11 and the default branch return objects; every
     * other branch yields Unit.
     */
    override fun invoke(): Any {
        val activity = context
        return when (actionType) {
            // Records the finish click before navigating up. If the cast or navigateUp throws, the
            // activity is cast to NewMainActivity and started again with its current intent; a
            // context of another type throws from the catch.
            0 -> {
                try {
                    UserPreferences.getInstance().saveBoolean("myObradexStartFinishClicked", true)
                    (activity as FragmentActivity).findNavController().navigateUp()
                } catch (e: Exception) {
                    val mainActivity = activity as NewMainActivity
                    mainActivity.startActivity(mainActivity.intent)
                }
                Unit
            }

            // Tracking runs first, then navigation to a fixed destination id. Navigation failures
            // are ignored, so the tracking event is sent even when nothing opens.
            1 -> {
                trackInnerNavigation(activity, "Reading list", 147)
                try {
                    (activity as FragmentActivity).findNavController().navigate(2131361890, null, null)
                } catch (e: Exception) {
                    // ignore
                }
                Unit
            }

            2 -> {
                trackInnerNavigation(activity, "Articles I've read", 181)
                try {
                    (activity as FragmentActivity).findNavController().navigate(2131361889, null, null)
                } catch (e: Exception) {
                    // ignore
                }
                Unit
            }

            // Same fallback as code 0, but without saving the flag.
            3 -> {
                try {
                    (activity as FragmentActivity).findNavController().navigateUp()
                } catch (e: Exception) {
                    val mainActivity = activity as NewMainActivity
                    mainActivity.startActivity(mainActivity.intent)
                }
                Unit
            }

            4 -> {
                // Same as case 0
                try {
                    UserPreferences.getInstance().saveBoolean("myObradexStartFinishClicked", true)
                    (activity as FragmentActivity).findNavController().navigateUp()
                } catch (e: Exception) {
                    val mainActivity = activity as NewMainActivity
                    mainActivity.startActivity(mainActivity.intent)
                }
                Unit
            }

            // The purchase event is sent only after startActivity returns. If starting the paywall
            // throws, neither happens and the error is dropped.
            5 -> {
                try {
                    activity.startActivity(Intent(activity, PaywallActivity::class.java))
                    Utils.sendFirebaseAnalyticsEvent(
                        activity,
                        "purchase_event",
                        "Purchase",
                        "Purchase Page Trial Menu",
                        null
                    )
                } catch (e: Exception) {
                    // ignore
                }
                Unit
            }

            6 -> {
                (activity as Activity).finish()
                Unit
            }

            // Opens the named SharedPreferences file in private mode and returns it without
            // reading or writing any value.
            7 -> {
                activity.getSharedPreferences("com.taboola.android.SHARED_PREFS", Context.MODE_PRIVATE)
            }

            8 -> {
                (activity as Activity).finish()
                Unit
            }

            // Starts LoginActivity with a screen_name string in its extras.
            9 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                val intentBundle = Bundle()
                intentBundle.putString(
                    "screen_name",
                    "terms_and_conditions"
                )
                intent.putExtras(intentBundle)
                activity.startActivity(intent)
                Unit
            }

            // Same as code 9 but with a different screen_name, plus custom enter and exit
            // animations. overridePendingTransition is called right after startActivity, which is
            // where it must be called to apply to this transition.
            10 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                val intentBundle = Bundle()
                intentBundle.putString(
                    "screen_name",
                    "pre_login/{abuse_email}"
                )
                intent.putExtras(intentBundle)
                activity.startActivity(intent)
                (activity as Activity).overridePendingTransition(
                    2130771999,
                    2130772001
                )
                Unit
            }

            11 -> {
                // mkdirs returns false when the directory already exists, and its result is
                // ignored, so the directory is returned either way.
                val cacheDir = activity.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }

            else -> {
                // Any code outside 0 to 11 behaves like code 11.
                val cacheDir = activity.cacheDir ?: throw IllegalStateException("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }
        }
    }
}
