package uiutils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R

/*
 * The consent screens' view helpers, as the banner calls them (the same helpers sit, under
 * obfuscated calls, in app.support.ConsentUiUtils).
 */

/** False, logged at level 6, when there is no context. */
fun checkContextNotNull(context: Context?, logPrefix: String): Boolean {
    if (context == null) {
        OTLogger.log(6, "OneTrust", "Context is null - $logPrefix")
        return false
    }
    return true
}

/** Lays the view out right to left when the context's layout direction is right to left. */
@Suppress("FunctionName")
fun ApplyRtlLayout(context: Context?, tag: String, view: View?) {
    if (context == null || view == null) return
    val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    OTLogger.log(3, tag, "useRTL: $rtl")
    if (rtl) {
        view.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

/**
 * Gives the sheet the SDK's theme when the app asked for it (OT_UX_SDK_THEME is OT_SDK_UI_THEME or
 * the full-screen landscape theme); any other value leaves the style as it is.
 */
fun applyOtTheme(fragment: BottomSheetDialogFragment, context: Context?, logPrefix: String) {
    if (!checkContextNotNull(context, logPrefix)) return
    val themeOverride = context!!
        .getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
        .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE")
    if (!(themeOverride == "OT_SDK_UI_THEME" ||
            themeOverride == "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) return
    OTLogger.log(3, "OneTrust", "set theme to OT defined theme ")
    fragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.OTSDKTheme)
}

fun isTouchExplorationActive(context: Context): Boolean {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return accessibilityManager != null &&
        accessibilityManager.isEnabled &&
        accessibilityManager.isTouchExplorationEnabled
}

/** Announces the message 100 ms later, if the accessibility manager is enabled now. */
fun announceWithShortDelay(context: Context, message: String) {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    if (accessibilityManager == null || !accessibilityManager.isEnabled) return
    Handler(Looper.getMainLooper()).postDelayed({
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        accessibilityManager.sendAccessibilityEvent(event)
    }, 100L)
}

/**
 * Shows the sheet at once. When the activity's state is already saved, the show is logged and
 * skipped.
 */
fun showFragmentNow(activity: FragmentActivity, fragment: BottomSheetDialogFragment, tag: String) {
    try {
        fragment.showNow(activity.supportFragmentManager, tag)
    } catch (e: IllegalStateException) {
        OTLogger.log(3, "OneTrust", "Activity in illegal state to add a fragment $e")
    }
}
