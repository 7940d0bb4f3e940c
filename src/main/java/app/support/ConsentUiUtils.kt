/*
 * Gathers static helpers for a consent screen's accessibility checks, labels, theming and
 * bottom-sheet display, next to unrelated helpers for constructor-less object allocation, media
 * codec setup, typeface building and device registration. Of the fragment-showing helpers,
 * showBannerFragment and showFragmentNow fall back to showOnForeground on IllegalStateException,
 * which defers through a lifecycle observer, while showFragmentSafely only logs and skips. The
 * instance methods implement many interfaces independently, delegating to companion helpers
 * (createAdapter to createCodec, createDefault and createNamed to createTypeface) or returning
 * fixed values. There are no instance fields; shared state lives in TimeBase, guarded by two locks
 * in initialize, and in the Databases manager read and written by updateRegistration.
 */
package app.support

import actions.Action
import activityhooks.ActivityHook
import adapters.SynchronousCodecAdapter
import androidx.work.impl.model.WorkSpec
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import ui.consent.ConsentUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import api.DeviceApi
import com.pushwoosh.internal.platform.AndroidPlatformModule
import androidx.arch.core.util.Function
import com.bumptech.glide.util.ByteBufferUtil
import clock.TimeBase
import app.service.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.events.Subscriber
import com.renvevik.activities.SystemBarsPaddingListener
import com.lansano.otpublishers.headless.accessibility.AccessibilityAnnouncer
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.bumptech.glide.util.pool.FactoryPools.Factory
import com.google.firebase.components.ComponentFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import databases.Databases
import app.push.RegisterDeviceRequest
import devices.RegistrationCallback
import diagnostics.DebugLog
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.EncodeStrategy
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import java.util.function.Predicate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import typefaces.PlatformTypefaces
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.io.IOException
import java.io.ObjectStreamClass
import java.lang.reflect.Modifier
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import listeners.Listener
import com.facebook.internal.Logger
import logging.Logger2
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.core.app.NotificationManagerCompat
import observers.Observer
import ogg.OggSeeker
import androidx.core.content.PermissionChecker
import resources.LockedResource
import com.bumptech.glide.load.engine.Resource
import responses.Callback2
import com.facebook.LoggingBehavior
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import startup.InitTask
import viewcompat.ViewCompatHelper
import wrappers.RequestWrappingCallback

/**
 * Has no fields, and no override depends on another having been called first.
 */
class ConsentUiUtils : ActivityHook, InitTask, ComponentFactory<Any>, Function<Any?, Any?>, MediaCodecAdapter.Factory, Action,
    ResourceEncoder<Any>, Factory<Any>, Observer, CoroutineContext.Key<CoroutineContext.Element>, OggSeeker, PlatformTypefaces, ExtractorOutput, Predicate<Any?>, Listener {

    companion object {

        @JvmStatic
        fun tintCheckButton(button: CompoundButton, colorChecked: Int, colorUnchecked: Int) {
            // ColorStateList picks the first state set the view matches, and the empty set matches
            // any state, so it must stay last; swapped, the unchecked color would show even when
            // the button is checked.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val colors = intArrayOf(colorChecked, colorUnchecked)
            button.buttonTintList = ColorStateList(states, colors)
        }

        /**
         * A screen reader is assumed whenever the accessibility manager is enabled, except on the
         * TV-mode device matched by isAmazonTvDevice; the result is logged before returning.
         */
        @JvmStatic
        fun isScreenReaderOnly(context: Context): Boolean {
            val isScreenReader = isAccessibilityManagerEnabled(context) && !isAmazonTvDevice(context)
            OTLogger.b(4, "otSDKAccessibilityLog", "Accessibility enabled = $isScreenReader")
            return isScreenReader
        }

        /**
         * Both conditions must hold: a TV-mode device from another manufacturer, or a phone from
         * the matched one, gives false; the manufacturer comparison ignores case.
         */
        @JvmStatic
        fun isAmazonTvDevice(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                    Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
        }

        /**
         * Uses the runtime POST_NOTIFICATIONS permission check on API 33 and above and the
         * NotificationManagerCompat setting below it; a null application context only logs a
         * warning, and any exception from either path is logged and not rethrown.
         */
        @JvmStatic
        fun checkNotificationsEnabled() {
            try {
                val context = AndroidPlatformModule.getApplicationContext()
                if (context == null) {
                    Logger2.warn("DeviceRegistrar", "areNotificationsEnabled: context is null")
                    return
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                    return
                }
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }

        /**
         * Complement of isScreenReaderOnly on the device check: true only when accessibility is
         * enabled and the device is the TV-mode one matched by isAmazonTvDevice.
         */
        @JvmStatic
        fun isAccessibilityActive(context: Context): Boolean {
            return isAccessibilityManagerEnabled(context) &&
                    isAmazonTvDevice(context)
        }

        /**
         * The log line is written only on the true path; a disabled manager returns false
         * silently.
         */
        @JvmStatic
        fun isAccessibilityEnabled(context: Context): Boolean {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                OTLogger.b(3, "OneTrust", "isAccessibilityEnabled - true")
                return true
            }
            return false
        }

        /**
         * The as? cast turns a missing or unexpected service into null, which yields false instead
         * of a ClassCastException.
         */
        @JvmStatic
        fun isAccessibilityManagerEnabled(context: Context): Boolean {
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            return accessibilityManager != null && accessibilityManager.isEnabled
        }

        /**
         * All three must hold, so touch exploration counts only together with an enabled manager,
         * and a null service returns false without reading either flag.
         */
        @JvmStatic
        fun isTouchExplorationActive(context: Context): Boolean {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            return accessibilityManager != null &&
                    accessibilityManager.isEnabled &&
                    accessibilityManager.isTouchExplorationEnabled
        }

        /**
         * Only ever switches a view to right-to-left; in a left-to-right configuration the view's
         * existing direction is left unchanged, and str serves only as the log tag.
         */
        @JvmStatic
        fun applyRtlLayout(applicationContext: Context, str: String, layout: View) {
            val rtl = applicationContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            OTLogger.b(3, str, "useRTL: $rtl")
            if (rtl) {
                layout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }

        /**
         * Adds a visible but zero-size TextView holding str and points its labelFor at buttonId,
         * so accessibility services can read str as the button's label without it taking space; a
         * null group adds nothing.
         */
        @JvmStatic
        fun addLabelView(context: Context, str: String?, viewGroup: ViewGroup?, buttonId: Int) {
            if (viewGroup != null) {
                val labelView = TextView(context).apply {
                    visibility = View.VISIBLE
                    setHeight(0)
                    setWidth(0)
                    text = str
                }
                viewGroup.addView(labelView)
                labelView.labelFor = buttonId
            }
        }

        /**
         * Both focus flags follow one value: true only when isVisible is set and the view is
         * currently VISIBLE, so isVisible true on a GONE view still clears focusability; a null
         * view is ignored.
         */
        @JvmStatic
        fun setFocusableIfVisible(view: View?, isVisible: Boolean) {
            val shouldFocus = isVisible && view != null && view.visibility == View.VISIBLE
            view?.isFocusable = shouldFocus
            view?.isFocusableInTouchMode = shouldFocus
        }

        /**
         * Only IllegalStateException, as thrown when the activity's fragment state is already
         * saved, triggers the fallback to showOnForeground with the same fragment and tag; other
         * exceptions propagate.
         */
        @JvmStatic
        fun showBannerFragment(
            fragmentActivity: FragmentActivity,
            bottomSheetDialogFragment: BottomSheetDialogFragment,
            str: String
        ) {
            try {
                bottomSheetDialogFragment.show(fragmentActivity.supportFragmentManager, str)
            } catch (e: IllegalStateException) {
                OTLogger.b(3, "OneTrust", "Activity in illegal state to add a Banner fragment $e")
                showOnForeground(fragmentActivity, bottomSheetDialogFragment, str)
            }
        }

        /**
         * Accepts any View despite the parameter name; the delegate is built from str and a fixed
         * second argument.
         */
        @JvmStatic
        fun setAccessibilityLabel(textView: View, str: String) {
            ViewCompatHelper.setAccessibilityDelegate(
                textView,
                com.lansano.otpublishers.headless.cmp.ui.extensions.LabelAccessibilityDelegate(str, 1)
            )
        }

        /**
         * Null and empty inputs both count as missing; two present parts are joined by a period
         * and three spaces, e.g. ("Ads", "Used for targeting") gives "Ads.   Used for targeting",
         * ("Ads", null) gives "Ads", and two missing parts give an empty string.
         */
        @JvmStatic
        fun joinDescriptions(firstDescription: String?, secondDescription: String?): String {
            val first = if (firstDescription.isNullOrEmpty()) "" else firstDescription
            val second = if (secondDescription.isNullOrEmpty()) "" else secondDescription
            return if (first.isNotEmpty() && second.isNotEmpty())
                "$first.   $second"
            else
                "$first$second"
        }

        /**
         * The selected text is prefixed only when consent is optional, currently given and
         * shouldGive is set, e.g. ("Analytics", true, true, true, "Selected") gives "Selected.
         * Analytics"; any false flag returns ariaLabel unchanged.
         */
        @JvmStatic
        fun composeAriaLabel(
            ariaLabel: String,
            consentOptional: Boolean,
            consentGiven: Boolean,
            shouldGive: Boolean,
            selectedText: String
        ): String {
            val useShouldGive = consentOptional && consentGiven && shouldGive
            return if (useShouldGive)
                "$selectedText. $ariaLabel"
            else
                ariaLabel
        }

        /**
         * <X> and <Y> become the first and last character of buttonLabel, e.g. template "Filter
         * <X> to <Y>" with label "A-F" gives "Filter A to F", prefixed by selectedText and a
         * period only when all three flags hold; an empty buttonLabel throws
         * NoSuchElementException from first().
         */
        @JvmStatic
        fun composeAlphabetFilterLabel(
            canShowAlphabetFilterAria: Boolean,
            consentOptional: Boolean,
            consentGiven: Boolean,
            alphabetFilterAriaLabel: String,
            buttonLabel: String,
            selectedText: String
        ): String {
            val useShouldGive = canShowAlphabetFilterAria && consentOptional && consentGiven
            val filledAria = alphabetFilterAriaLabel
                .replace("<X>", buttonLabel.first().toString())
                .replace("<Y>", buttonLabel.last().toString())
            return if (useShouldGive)
                "$selectedText. $filledAria"
            else
                filledAria
        }

        /**
         * Posts the announcement to the main looper 100 ms later; when no manager is enabled
         * nothing is posted and the message is dropped, and the takeIf repeats the check already
         * made by getEnabledAccessibilityManager.
         */
        @JvmStatic
        fun announceWithShortDelay(context: Context, message: String) {
            getEnabledAccessibilityManager(context)?.takeIf { it.isEnabled }?.let { am ->
                Handler(Looper.getMainLooper())
                    .postDelayed(AccessibilityAnnouncer(message, am, 0), 100L)
            }
        }

        /**
         * Same path as the short variant but waits 500 ms and passes a different third argument to
         * AccessibilityAnnouncer.
         */
        @JvmStatic
        fun announceWithMediumDelay(context: Context, message: String) {
            getEnabledAccessibilityManager(context)?.takeIf { it.isEnabled }?.let { am ->
                Handler(Looper.getMainLooper())
                    .postDelayed(AccessibilityAnnouncer(message, am, 2), 500L)
            }
        }

        /**
         * Waits the same 500 ms as the medium variant; only the third AccessibilityAnnouncer
         * argument differs between the two.
         */
        @JvmStatic
        fun announceWithLongDelay(context: Context, message: String) {
            getEnabledAccessibilityManager(context)?.takeIf { it.isEnabled }?.let { am ->
                Handler(Looper.getMainLooper())
                    .postDelayed(AccessibilityAnnouncer(message, am, 1), 500L)
            }
        }

        /**
         * Returns the manager only when it exists and is enabled, so callers need one null check
         * for both conditions.
         */
        @JvmStatic
        fun getEnabledAccessibilityManager(context: Context): AccessibilityManager? {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            return if (accessibilityManager != null && accessibilityManager.isEnabled) {
                accessibilityManager
            } else {
                null
            }
        }

        /**
         * A null or empty hex leaves the current background untouched; otherwise the string is
         * parsed by ColorUtils.parseColor together with a fixed int argument.
         */
        @JvmStatic
        fun setBackgroundFromHex(textView: View, colorHex: String?) {
            if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(colorHex)) {
                textView.setBackgroundColor(ColorUtils.parseColor(-7829368, colorHex))
            }
        }

        /**
         * Matches only the key-up half of a Back press, so one press yields true once rather than
         * on both down and up events.
         */
        @JvmStatic
        fun isBackKeyReleased(keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        /**
         * Makes the sheet draw edge to edge, through WindowCompat on API 30 and above and layout
         * flags below, then sizes the sheet and pads it for system bars; a dialog without a window
         * or without the design_bottom_sheet view skips the matching step.
         */
        @JvmStatic
        fun setupBottomSheet(activity: Context?, bottomSheetDialog: BottomSheetDialog) {
            bottomSheetDialog.window?.let { window ->
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }

            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheetLayout ->
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
                val layoutParams = bottomSheetLayout.layoutParams

                // Height comes from the activity's default display; a null activity gives 0, and a
                // non-null Context that is not an Activity throws ClassCastException on the cast.
                val windowHeight = if (activity != null) {
                    val displayMetrics = DisplayMetrics()
                    (activity as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                } else 0

                // Multiplying before dividing keeps integer precision: a 2400 px display gives
                // 1600 px, a 1000 px display gives 666 px, and a null activity leaves the sheet 0
                // px tall.
                layoutParams?.height = windowHeight * 2 / 3

                bottomSheetLayout.layoutParams = layoutParams
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Peek height takes whatever the sheet's last measure pass produced, not the
                // height just assigned.
                bottomSheetBehavior.setPeekHeight(bottomSheetLayout.measuredHeight)

                bottomSheetLayout.setOnApplyWindowInsetsListener(SystemBarsPaddingListener(4))
                // Requesting insets right after installing the listener makes it run for the
                // current insets instead of waiting for the next inset change.
                bottomSheetLayout.requestApplyInsets()
            }
        }

        @JvmStatic
        fun showFragmentNow(
            fragmentActivity: FragmentActivity,
            bottomSheetDialogFragment: BottomSheetDialogFragment,
            str: String
        ) {
            try {
                // Removing the fragment in the same transaction that show() then adds to lets an
                // instance already held by the manager be added again under str.
                val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
                transaction.remove(bottomSheetDialogFragment)

                // Updates the dialog's shown-state fields around the add transaction

                bottomSheetDialogFragment.show(transaction, str)

            } catch (e: IllegalStateException) {
                OTLogger.b(3, "OneTrust", "Activity in illegal state to add a fragment $e")
                showOnForeground(fragmentActivity, bottomSheetDialogFragment, str)
            }
        }

        @JvmStatic
        fun applyOtTheme(
            bottomSheetDialogFragment: BottomSheetDialogFragment,
            applicationContext: Context?,
            logPrefix: String
        ) {
            // checkContextNotNull logs and returns false for a null context, so the !! below
            // cannot fail.
            if (checkContextNotNull(applicationContext, logPrefix)) {
                val noSdkThemeOverride = "NO_SDK_THEME_OVERRIDE"
                // A missing preference and a stored null or empty string both fall back to the
                // NO_SDK_THEME_OVERRIDE marker, which matches neither theme name below and so
                // leaves the style unchanged.
                val themeOverride = applicationContext!!
                    .getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                    .getString("OT_UX_SDK_THEME", noSdkThemeOverride)
                    .let { if (com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(it)) noSdkThemeOverride else it }

                // Only these two stored values apply OTSDKTheme; any other value returns without
                // touching the dialog's style.
                if (!(themeOverride == "OT_SDK_UI_THEME" ||
                            themeOverride == "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) return

                OTLogger.b(3, "OneTrust", "set theme to OT defined theme ")
                bottomSheetDialogFragment.setStyle(0, com.lansano.otpublishers.headless.R.style.OTSDKTheme)
            }
        }

        /**
         * Unlike showBannerFragment and showFragmentNow this never defers: with state already
         * saved it logs and drops the request, and any exception while committing is logged rather
         * than thrown.
         */
        @JvmStatic
        fun showFragmentSafely(fragment: BottomSheetDialogFragment, fm: FragmentManager, tag: String) {
            if (fm.isStateSaved) {
                OTLogger.b(3, "OneTrust", "FragmentManager state already saved, skipping show for: $tag")
                return
            }
            try {
                val transaction = fm.beginTransaction()
                transaction.add(fragment, tag)
                // commitAllowingStateLoss lets the commit go through even if state becomes saved
                // between the isStateSaved check and this line.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                ConsentUtils.s("Error showing dialog fragment safely: ", e, 6, "OneTrust")
            }
        }

        /**
         * A null or destroyed activity only produces a log line and the fragment is not shown by
         * this call; otherwise the request is handed to a ForegroundFragmentObserver registered on
         * the activity's lifecycle with the same fragment and tag.
         */
        @JvmStatic
        fun showOnForeground(
            fragmentActivity: FragmentActivity?,
            bottomSheetDialogFragment: BottomSheetDialogFragment,
            str: String
        ) {
            when {
                fragmentActivity == null -> {
                    OTLogger.b(6, "OneTrust", "showUIOnForeground : Activity is null - $str")
                }
                fragmentActivity.isDestroyed -> {
                    OTLogger.b(6, "OneTrust", "showUIOnForeground : Activity is destroyed - $str")
                }
                else -> {
                    fragmentActivity.lifecycle.addObserver(
                        com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.ForegroundFragmentObserver(
                            fragmentActivity,
                            bottomSheetDialogFragment,
                            str
                        )
                    )
                }
            }
        }

        /**
         * Removing before adding means repeated calls with the same listener leave it registered
         * once; a missing service returns null without registering anything.
         */
        @JvmStatic
        fun registerAccessibilityListener(
            activity: FragmentActivity,
            listener: AccessibilityManager.AccessibilityStateChangeListener
        ): AccessibilityManager? {
            val accessibilityManager =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            return accessibilityManager?.apply {
                removeAccessibilityStateChangeListener(listener)
                addAccessibilityStateChangeListener(listener)
            }
        }

        @JvmStatic
        fun checkContextNotNull(context: Context?, logPrefix: String): Boolean {
            if (context == null) {
                OTLogger.b(6, "OneTrust", "Context is null - $logPrefix")
                return false
            }
            return true
        }

        /**
         * Interfaces also carry the abstract modifier, so the interface test runs first to give
         * the more specific message; a concrete class returns normally.
         */
        @JvmStatic
        fun checkInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.name)
            }
        }

        // Creates an instance without running a constructor: Unsafe first, ObjectStreamClass as fallback
        @JvmStatic
        @Throws(Exception::class)
        fun allocateInstance(type: Class<*>): Any {
            // Holds the second strategy's result and stays null if that strategy fails.
            var fallback: Any? = null
            var instance: Any?
            try {
                // theUnsafe is a static field, so it is read with a null receiver after being made
                // accessible.
                val unsafeClass = Class.forName("sun.misc.Unsafe")
                val unsafeField = unsafeClass.getDeclaredField("theUnsafe")
                unsafeField.isAccessible = true
                val unsafe = unsafeField.get(null)
                val allocateMethod = unsafeClass.getMethod("allocateInstance", Class::class.java)
                // The check sits inside the try, so an interface or abstract type makes this
                // attempt fail and fall through to the second strategy, which rejects it again;
                // e.g. a Runnable argument ends with Exception("Cannot allocate interface
                // java.lang.Runnable").
                checkInstantiable(type)
                instance = allocateMethod.invoke(unsafe, type)
            } catch (e: Exception) {
                // Any failure here, including a missing Unsafe class, is only logged; the null
                // instance routes control to the fallback below.
                DebugLog.warn("c", "Failed to allocate by using allocateInstance")
                instance = null
            }
            if (instance == null) {
                try {
                    val getConstructorId =
                        ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                    getConstructorId.isAccessible = true
                    // The constructor id is taken for Object, not for type, and then passed
                    // together with type to newInstance.
                    val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                    val newInstance = ObjectStreamClass::class.java.getDeclaredMethod(
                        "newInstance",
                        Class::class.java,
                        Int::class.javaPrimitiveType
                    )
                    newInstance.isAccessible = true
                    checkInstantiable(type)
                    fallback = newInstance.invoke(null, type, constructorId)
                } catch (e: Exception) {
                    DebugLog.warn("c", "Failed to allocate by using newInstance of ObjectStreamClass")
                }
                instance = fallback
            }
            // Reached with null only when both strategies failed or returned null.
            if (instance == null) {
                throw Exception("Cannot allocate $type")
            }
            return instance
        }

        /**
         * The trace section brackets only codec creation and is labelled with the codec name,
         * apart from the configure and start sections opened in createAdapter.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: MediaCodecAdapter.Configuration): MediaCodec {
            val name = configuration.codecInfo.name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        /**
         * Style 0, Normal weight and no family name short-circuit to Typeface.DEFAULT; otherwise
         * the named family (or DEFAULT when none) gets the requested weight, italic only when
         * fontStyle is 1, e.g. (null, FontWeight.Bold, 0) yields DEFAULT at weight 700, upright.
         */
        @JvmStatic
        fun createTypeface(fontFamilyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            val fontFamily = if (fontStyle == 0 && fontWeight == FontWeight.Normal && fontFamilyName.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                val baseTypeface = fontFamilyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
                Typeface.create(baseTypeface, fontWeight.weight, fontStyle == 1)
            }
            return fontFamily
        }

        /**
         * The payload pairs id with the optional second string; only withDelay wraps callback in a
         * RequestWrappingCallback that also holds the payload, otherwise responses from
         * DeviceApi.instance reach callback directly.
         */
        @JvmStatic
        fun registerDeviceInternal(
            id: String,
            int: String?,
            callback: Callback2,
            withDelay: Boolean
        ) {
            Logger2.debug("DeviceRegistrar", "registerWithServerInternal")
            val payload = RegisterDeviceRequest(id, int)
            val responseChain: Callback2 = if (withDelay) {
                RequestWrappingCallback(callback, payload)
            } else {
                callback
            }
            DeviceApi.instance.register(payload, responseChain)
        }

        /**
         * Does nothing at all when the stored device id is null or empty.
         */
        @JvmStatic
        fun updateRegistration() {
            Logger2.debug("DeviceRegistrar", "updateRegistration()")
            val databaseManager = Databases.manager
            val deviceId = databaseManager.deviceIdEntry.value as String?
            val id = deviceId?.takeIf { it.isNotEmpty() }
            if (id != null) {
                // The change flag is read and then cleared before any decision, so a flagged call
                // registers regardless of time while the next call falls back to the time check.
                val registrarState = databaseManager.registrarState
                val deviceChangeDetected = registrarState.value
                registrarState.set(false)
                if (!deviceChangeDetected) {
                    // Without a flagged change, skip when the last registration is under ten minutes old
                    val currentManager = Databases.manager
                    val now = Calendar.getInstance()
                    val tenMinutesAgo = Calendar.getInstance()
                    tenMinutesAgo.add(Calendar.MINUTE, -10)
                    val lastRegistration = Calendar.getInstance()
                    lastRegistration.time = Date(currentManager.lastRegistration.timestamp)
                    // Both bounds are strict: with now at 12:00, a last registration at 11:55
                    // returns early, one at 11:45 registers, and a timestamp later than now also
                    // registers because lastRegistration.before(now) fails.
                    if (tenMinutesAgo.before(lastRegistration) && lastRegistration.before(now)) {
                        return
                    }
                }
                // This path passes null as the second request value and false for withDelay, so
                // the RegistrationCallback receives responses unwrapped.
                registerDeviceInternal(id, null, RegistrationCallback(id, databaseManager, 1), false)
            }
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, string: String) {
            logMessage(behavior, tag, string)
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        @JvmStatic
        fun logMessage(behavior: LoggingBehavior, tag: String, string: String) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }
    }

    override fun onActivity(activity: FragmentActivity) {}

    override fun apply(input: Any?): Any? {
        // A null or empty input gives null. Only the first element is converted, and it must be a
        // WorkInfoPojo or the cast throws.
        val list = input as List<*>?
        if (list != null && list.size > 0) {
            return (list[0] as WorkSpec.WorkInfoPojo).toWorkInfo()
        }
        return null
    }

    /**
     * initLock serialises whole initializations, so concurrent first calls read the time once;
     * stateLock is held only around the flag and start-time accesses, so code taking only
     * stateLock is not blocked during readTime. Later calls return at the initialized check.
     */
    override fun initialize() {
        synchronized(TimeBase.initLock) {
            val stateLock = TimeBase.stateLock
            synchronized(stateLock) {
                if (TimeBase.initialized) {
                    return
                }
            }
            val time = TimeBase.readTime()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                TimeBase.startTime = time
                TimeBase.initialized = true
            }
        }
    }

    /**
     * Resolves the FirebaseApp, Context and Subscriber dependencies from the container and passes
     * them to AnalyticsConnectorImpl.getInstance.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp::class.java), container.get(Context::class.java), container.get(Subscriber::class.java))
    }

    override fun seekMap(seekMap: SeekMap) {}

    /**
     * The token is registered for replacement by the ACCESS_TOKEN_REMOVED placeholder in Logger
     * output only when the INCLUDE_ACCESS_TOKENS behavior is disabled; with it enabled the token
     * is left as is.
     */
    fun registerAccessToken(accessToken: String) {
        synchronized(this) {
            if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
                synchronized(this) {
                    Logger.registerStringToReplace(accessToken, "ACCESS_TOKEN_REMOVED")
                }
            }
        }
    }

    /**
     * The resource must hold a GifDrawable or the cast throws; its raw buffer is written to file,
     * matching the SOURCE strategy from getEncodeStrategy. An IOException is not rethrown but
     * yields false, with a warning only when the GifEncoder tag is loggable at that level.
     */
    override fun encode(data: Resource<Any>, file: File, options: Options): Boolean {
        val drawable = data.get() as GifDrawable
        try {
            ByteBufferUtil.toFile(drawable.buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Reports the stream as unseekable, with a fixed duration value.
     */
    override fun createSeekMap(): SeekMap {
        return SeekMap.Unseekable(-9223372036854775807L)
    }

    /**
     * Each call yields a fresh LockedResource for the pool.
     */
    override fun create(): Any {
        return LockedResource()
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun read(input: ExtractorInput): Long {
        return -1L
    }

    /**
     * Creation, configuration and start run in that order, each inside its own trace section.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface
            // The nonzero flag is used only when no output surface is given, the codec reports
            // detached-surface support and the API level is 35 or higher; otherwise configure gets
            // 0.
            val flags = if (surface == null &&
                configuration.codecInfo.detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= 35
            ) 8 else 0
            codec.configure(
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SynchronousCodecAdapter(codec, configuration.loudnessCodecController)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun endTracks() {}

    /**
     * A null family routes through createTypeface's defaults, so fontStyle 0 with
     * FontWeight.Normal returns Typeface.DEFAULT.
     */
    override fun createDefault(fontStyle: Int, fontWeight: FontWeight): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun startSeek(timeUs: Long) {}

    /**
     * The generic family's name is used as a system family name, e.g. FontFamily.Serif with
     * FontWeight.Bold and style 1 gives the serif typeface at weight 700, italic.
     */
    override fun createNamed(family: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        return createTypeface(family.name, fontWeight, fontStyle)
    }

    override fun perform() {}

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * The input must be a non-null Boolean or the cast throws; true maps to false and false to
     * true.
     */
    override fun test(value: Any?): Boolean {
        return !(value as Boolean)
    }

    /**
     * Ignores id and type and hands out a new DiscardingTrackOutput on every call, so no sample
     * data written to it is kept.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        return DiscardingTrackOutput()
    }
}
