/*
 * Static helpers for navigation options, hand-built Compose screens, switch and toggle styling,
 * parcel flags, routing in-app purchase parameters, font and resource files, hashing and database
 * wrapper reuse. attachLayoutListener and detachLayoutListener share
 * ActivityLayoutObserver.observers, keyed by activity hash: attach registers an observer once, and
 * detach removes it and unregisters it. putIapParameter, addIapParameter and getIapParameter all
 * rely on getIapParameterType to decide whether a key belongs in the Bundle, the OperationalData,
 * or both. copyRawResourceToFile feeds copyStreamToFile, and both close their streams through
 * closeQuietly. The file-level opt-in allows the internal Compose runtime calls and the
 * experimental pull-refresh API used below.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.support3

import app.background.TaskQueue
import app.fensatix.FensaTix
import app.login.ActionDispatchLambda
import app.login.ScreenViewFactory
import app.misc.OperationalData
import app.misc.OperationalDataType
import app.service.ColorUtils
import app.tasks.ActivityLayoutObserver
import androidx.core.util.Preconditions
import com.renvevik.activities.LoginActionHandler
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.material.ExperimentalMaterialApi
import files.ViewFinder
import androidx.compose.material.pullrefresh.pullRefresh
import futures.FutureAdapters
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.CompositionLocal
import messaging.util.MessageUtils
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavOptions
import androidx.compose.runtime.RecomposeScope
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import sqlite.DatabaseWrapper
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.ProvidedValue
import unnamed.CachedViewProvider
import unnamed.ComposableBlock
import unnamed.ComposeActionLambda
import unnamed.ThemeHost
import unnamed.LocalThemeColors
import unnamed.ComposeNodes
import unnamed.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import work.OperationTracer
import work.TracedFutureTask
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import sqlite.DatabaseRefHolder
import org.json.JSONException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class AppSupportUtils {

    /**
     * Receives a throwable for the subclass to handle; no helper in this class calls it.
     */
    abstract fun onFailure(throwable: Throwable)

    /**
     * Receives a Firebase Cloud Messaging message for the subclass to handle; no helper in this
     * class calls it.
     */
    abstract fun onMessageReceived(message: com.google.firebase.messaging.RemoteMessage)

    /**
     * The companion keeps no fields of its own. Any state a helper touches lives in its arguments,
     * in ActivityLayoutObserver.observers, or in the holder passed to getDatabaseCached.
     */
    companion object {
        // Builds NavOptions from a NavOptionsBuilder lambda. Single-top, restore-state and the
        // pop-up target are read from a builder filled here. Inclusive, save-state and every
        // animation are read from androidx navOptions. The lambda therefore runs twice and must
        // set the same values both times.
        @JvmStatic
        fun buildNavOptions(
            optionsBuilder: (NavOptionsBuilder) -> Unit
        ): NavOptions {
            // This local builder is the source for launchSingleTop, restoreState and the popUpTo
            // route or id.
            val optionsBuilder_local = NavOptionsBuilder()
            optionsBuilder(optionsBuilder_local)
            // Runs the lambda a second time through the library so the pop-up flags and all four
            // animations can be read back from a built NavOptions.
            val built = androidx.navigation.navOptions(optionsBuilder)
            val launchSingleTop = optionsBuilder_local.launchSingleTop
            val builder_local = NavOptions.Builder()
            val restoreState = optionsBuilder_local.restoreState

            // A route takes precedence over a numeric id. Only when no route was set does the id
            // branch below run.
            val popUpToRoute_local = optionsBuilder_local.popUpToRoute
            if (popUpToRoute_local != null) {
                val inclusive_arg = built.isPopUpToInclusive()
                val saveState_arg = built.shouldPopUpToSaveState()

                builder_local.setPopUpTo(popUpToRoute_local, inclusive_arg, saveState_arg)
                builder_local.setLaunchSingleTop(launchSingleTop)
                builder_local.setRestoreState(restoreState)
                builder_local.setEnterAnim(built.enterAnim).setExitAnim(built.exitAnim)
            } else {
                // With no route, popUpToId is whatever the lambda set, or the builder's default if
                // it set none.
                val popUpToId2 = optionsBuilder_local.popUpToId
                val inclusive2 = built.isPopUpToInclusive()
                val saveState2 = built.shouldPopUpToSaveState()

                builder_local.setPopUpTo(popUpToId2, inclusive2, saveState2)
                builder_local.setLaunchSingleTop(launchSingleTop)
                builder_local.setRestoreState(restoreState)
                builder_local.setEnterAnim(built.enterAnim).setExitAnim(built.exitAnim)
            }

            // This intermediate NavOptions carries no pop animations. That is why both returns
            // take popEnterAnim and popExitAnim from built instead.
            val builder = builder_local.build()
            val route = builder.popUpToRoute
            if (route != null) {
                val inclusive = builder.isPopUpToInclusive()
                val saveState = builder.shouldPopUpToSaveState()
                val enterAnim = builder.enterAnim
                val exitAnim = builder.exitAnim
                val routeHash = ("android-app://androidx.navigation/" + route).hashCode()
                return navOptionsOf(route,
                    launchSingleTop,
                    restoreState,
                    routeHash,
                    inclusive,
                    saveState,
                    enterAnim,
                    exitAnim,
                    built.popEnterAnim,
                    built.popExitAnim
                ).apply {
                    // Fails with IllegalStateException if the rebuilt options do not report the
                    // same pop-up route they were given.
                    check(popUpToRoute == route)
                }
            }
            // This is the id-only path: route is null here, so navOptionsOf pops up to
            // builder.popUpToId.
            val inclusive = builder.isPopUpToInclusive()
            val saveState = builder.shouldPopUpToSaveState()
            val enterAnim = builder.enterAnim
            val exitAnim = builder.exitAnim
            return navOptionsOf(null,
                launchSingleTop,
                restoreState,
                builder.popUpToId,
                inclusive,
                saveState,
                enterAnim,
                exitAnim,
                built.popEnterAnim,
                built.popExitAnim
            )
        }

        /**
         * Navigation options from their values: pop up to [route] when given (its id is the
         * route's hash), else to [popUpToId].
         */
        private fun navOptionsOf(
            route: String?,
            singleTop: Boolean,
            restoreState: Boolean,
            popUpToId: Int,
            inclusive: Boolean,
            saveState: Boolean,
            enterAnim: Int,
            exitAnim: Int,
            popEnterAnim: Int,
            popExitAnim: Int
        ): NavOptions {
            // Animations and flags are set in the same way on both paths. Only the popUpTo call
            // differs below.
            val builder = NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
            // The route overload and the id overload of setPopUpTo are exclusive. Passing a route
            // makes the popUpToId argument irrelevant.
            if (route != null) {
                builder.setPopUpTo(route, inclusive, saveState)
            } else {
                builder.setPopUpTo(popUpToId, inclusive, saveState)
            }
            return builder.build()
        }

        // Returns a new modifier chain. The given modifier stays first and the pull-refresh
        // behaviour is appended after it.
        @JvmStatic
        fun pullNestedScroll(modifier: Modifier, pullRefreshState: PullRefreshState): Modifier {

            // pullRefresh(state) connects the state's own onPull and onRelease handlers (internal to

            // the material library) to nested scrolling, the connection this built by hand.

            return modifier.pullRefresh(pullRefreshState)
        }

        // Creates or reuses the observer for this activity and registers it as a global layout
        // listener on the activity's root view. It then runs checkLayout once straight away, so
        // the current layout is handled without waiting for the next layout pass.
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            // Observers are keyed by hashCode, so the same Activity instance always finds the same
            // entry, and detachLayoutListener must be called with that same instance.
            val key = activity.hashCode()
            var map_local: HashMap<Int, ActivityLayoutObserver>? = null
            // Each step is guarded by FensaTix. A class or instance already recorded as crashed
            // is skipped, and any throwable is recorded instead of propagating.
            if (!FensaTix.isCrashed(ActivityLayoutObserver::class.java)) {
                try {
                    // If reading the shared map throws or the class is already marked crashed,
                    // map_local stays null and the method returns below without doing anything.
                    map_local = ActivityLayoutObserver.observers
                } catch (th_local: Throwable) {
                    FensaTix.recordCrash(ActivityLayoutObserver::class.java, th_local)
                }
            }

            if (map_local == null) return
            // The observer is created and stored even if the listener cannot be added below, so a
            // later attach call reuses it.
            var observer_local = map_local[key]
            if (observer_local == null) {
                observer_local = ActivityLayoutObserver(activity)
                map_local[key] = observer_local
            }
            if (!FensaTix.isCrashed(ActivityLayoutObserver::class.java)) {
                try {
                    if (!FensaTix.isCrashed(observer_local)) {
                        try {
                            // getAndSet(true) lets only the first attach for an observer register
                            // the listener. Repeated calls for the same activity do nothing.
                            if (!observer_local.attached.getAndSet(true)) {
                                val view_local =
                                    ViewFinder.findRootView(observer_local.activityRef.get())
                                if (view_local != null) {
                                    val viewTreeObserver_local = view_local.viewTreeObserver
                                    // A view tree observer that is no longer alive throws when a
                                    // listener is added, so registration is skipped in that case.
                                    if (viewTreeObserver_local.isAlive) {
                                        viewTreeObserver_local.addOnGlobalLayoutListener(observer_local)
                                        // Runs one check straight away, because adding the
                                        // listener only delivers layouts that happen later.
                                        observer_local.checkLayout()
                                    }
                                }
                            }
                        } catch (th2_local: Throwable) {
                            FensaTix.recordCrash(observer_local, th2_local)
                        }
                    }
                } catch (th_local: Throwable) {
                    FensaTix.recordCrash(ActivityLayoutObserver::class.java, th_local)
                }
            }
        }

        // Undoes attachLayoutListener for this activity, using the same FensaTix guards around the
        // shared map and the observer.
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var map_local: HashMap<Int, ActivityLayoutObserver>? = null
            if (!FensaTix.isCrashed(ActivityLayoutObserver::class.java)) {
                try {
                    map_local = ActivityLayoutObserver.observers
                } catch (th_local: Throwable) {
                    FensaTix.recordCrash(ActivityLayoutObserver::class.java, th_local)
                }
            }

            // The entry is removed from the map before any guard is checked, so a later attach for
            // this activity starts with a fresh observer.
            val observer_local = map_local?.remove(key)
            if (observer_local != null && !FensaTix.isCrashed(ActivityLayoutObserver::class.java)) {
                try {
                    if (!FensaTix.isCrashed(observer_local)) {
                        try {
                            // getAndSet(false) removes the listener only if this observer had been
                            // marked attached, so a second detach does nothing.
                            if (observer_local.attached.getAndSet(false)) {
                                val view_local =
                                    ViewFinder.findRootView(observer_local.activityRef.get())
                                if (view_local != null) {
                                    val viewTreeObserver_local = view_local.viewTreeObserver
                                    if (viewTreeObserver_local.isAlive) {
                                        viewTreeObserver_local.removeOnGlobalLayoutListener(observer_local)
                                    }
                                }
                            }
                        } catch (th2_local: Throwable) {
                            FensaTix.recordCrash(observer_local, th2_local)
                        }
                    }
                } catch (th_local: Throwable) {
                    FensaTix.recordCrash(ActivityLayoutObserver::class.java, th_local)
                }
            }
        }

        // Writes a presence flag before the content: 1 followed by the parcelable's own data, or
        // just 0 for null. readOptionalParcelable must read it back at the same position.
        @JvmStatic
        fun writeOptionalParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // Passes 0 as the write flags, so the parcelable is written with no special flags.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        // Reads the flag written by writeOptionalParcelable. Any non-zero value means content
        // follows and is passed to the creator; the result is returned as Any? for the caller to
        // cast.
        @JvmStatic
        fun readOptionalParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<*>
        ): Any? {
            // The flag must be consumed before the content. Skipping this read would hand the flag
            // int to createFromParcel and shift every later field.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Emits a full-size white Column by driving the Composer directly. Inside it,
        // ComposableBlock renders title, link, handler and navController with LocalThemeColors
        // provided from ThemeHost.theme.
        @JvmStatic
        fun showLinkSection(
            navController: NavController?,
            title: String,
            link: String,
            loginActionHandler: LoginActionHandler?,
            composer: Composer,
            changed: Int
        ) {
            val navController_local = navController
            val title_local = title
            val link_local = link
            val loginActionHandler_local = loginActionHandler
            // There is no changed or skipping check in this function, so the body runs again on
            // every recomposition of this group.
            composer.startRestartGroup(1726688473)
            val modifier = androidx.compose.ui.Modifier.fillMaxSize().background(
                Color.White,
                RectangleShape
            )
            // Top arrangement and Start alignment stack the children from the top-left corner.
            val columnMeasurePolicy = ComposeNodes.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val intref_local = composer.compoundKeyHash
            val compositionLocalMap_local = composer.currentCompositionLocalMap
            val modifier_local = composer.materialize(modifier)
            val factory_local = ComposeNodes.Constructor
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory_local)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Any>(composer).set(columnMeasurePolicy, ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(composer).set(compositionLocalMap_local, ComposeNodes.SetResolvedCompositionLocals)
            val setKeyHash_local = ComposeNodes.SetCompositeKeyHash
            // The composite key hash is written when the node is new or when the value remembered
            // at this slot differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != intref_local) {
                androidx.compose.runtime.Updater<Any>(composer).set(intref_local, setKeyHash_local)
            }
            androidx.compose.runtime.Updater<Any>(composer).set(modifier_local, ComposeNodes.SetModifier)
            // Provides the theme colours only to this section's content, so screens outside it
            // keep whatever LocalThemeColors value they already have.
            val provides_local = LocalThemeColors.provides(ThemeHost.theme)
            val content =
                ComposableBlock(title_local, link_local, loginActionHandler_local, navController_local)
                    as @Composable () -> Unit
            // endRestartGroup returns null when nothing inside read observable state, and then no
            // restart lambda is registered.
            callComposable(composer) { CompositionLocalProvider(provides_local, content = content) }; composer.endNode(); val scope = composer.endRestartGroup() ?: return
            // The restart lambda captures the same four arguments and changed, so an invalidated
            // scope re-runs this section with identical inputs.
            scope.updateScope(ComposeActionLambda(navController_local, title_local, link_local, loginActionHandler_local, changed, 6) as (Composer, Int) -> Unit)
        }

        // Shows the link in a full-size AndroidView inside a Box. The view comes from
        // ScreenViewFactory and is updated by CachedViewProvider with the link and a fixed headers
        // map.
        @JvmStatic
        fun showLinkWebView(link: String, composer: Composer, changed: Int) {

            val link_local = link
            composer.startRestartGroup(-1642318100)
            // Skips only when link is unchanged and the caller's changed bits are clear. With link
            // unchanged and changed = 0: (2 or 0) and 0xb = 2, so it skips when skipping is
            // allowed. With link changed: (4 or 0) and 0xb = 0, so it recomposes. With changed =
            // 1: (2 or 1) and 0xb = 3, so it also recomposes.
            if ((((if (composer.changed(link_local)) 4 else 2) or changed) and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context_local = composer.consume(LocalContext)
                // Every load through CachedViewProvider gets this one header, "platform" set to
                // "app", together with the link.
                val headers_local = hashMapOf("platform" to "app")
                val modifier = Modifier
                // TopStart alignment with propagateMinConstraints false lets the single child use
                // its own fillMaxSize modifier.
                val meas = ComposeNodes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val i_local = composer.compoundKeyHash
                val compositionLocalMap_local = composer.currentCompositionLocalMap
                val modifier_local2 = composer.materialize(modifier)
                val factory_local = ComposeNodes.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory_local)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Any>(composer).set(meas, ComposeNodes.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Any>(composer).set(compositionLocalMap_local, ComposeNodes.SetResolvedCompositionLocals)
                val setKeyHash_local = ComposeNodes.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != i_local) {
                    androidx.compose.runtime.Updater<Any>(composer).set(i_local, setKeyHash_local)
                }
                androidx.compose.runtime.Updater<Any>(composer).set(modifier_local2, ComposeNodes.SetModifier)
                // The factory builds the view once per node. The update block receives the link
                // and headers so the view can show the current link.
                callComposable(composer) { AndroidView(
                    ScreenViewFactory(context_local, 0) as (Context) -> View,
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    CachedViewProvider(
                        link_local,
                        headers_local
                    ) as (View) -> Unit
                    )
                }
                composer.endNode()
            }
            // The restart lambda re-invokes with the same link and changed value when this scope
            // is invalidated.
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(ActionDispatchLambda(link_local, changed, 2) as (Composer, Int) -> Unit)
        }

        // Focusability follows a truth table. With enabled false the view is focusable. With
        // enabled true it is focusable only when allowFocusable is also true.
        @JvmStatic
        fun setViewEnabled(
            view: View,
            enabled: Boolean,
            allowFocusable: Boolean
        ) {
            view.alpha = if (enabled) 0.5f else 1.0f
            // Focusable and focusable-in-touch-mode always get the same value.
            val isFocusable: Boolean = !(enabled && !allowFocusable)
            view.isFocusable = isFocusable
            view.isFocusableInTouchMode = isFocusable
        }

        // Shows a fixed checked state that the user cannot change: the state is applied first,
        // then the button is disabled and dimmed to half opacity.
        @JvmStatic
        fun setToggleDisabled(
            button: android.widget.CompoundButton,
            checked: Boolean
        ) {
            // Setting isChecked before disabling still notifies any attached change listener.
            button.isChecked = checked
            button.isEnabled = false
            button.alpha = 0.5f
        }

        // Same as setToggleDisabled with the checked state forced to false.
        @JvmStatic
        fun disableSwitch(switchCompat: SwitchCompat) {
            switchCompat.isChecked = false
            switchCompat.isEnabled = false
            switchCompat.alpha = 0.5f
        }

        // Tints the track and thumb independently. Each color string is parsed by
        // ColorUtils.parseColor, and a null or empty string falls back to a color resource from
        // the switch's context.
        @JvmStatic
        fun tintSwitch(
            switchCompat: SwitchCompat,
            trackColor: String?,
            thumbColor: String?
        ) {
            // An empty string is handled like null, so only a non-empty track string ever reaches
            // the parser.
            if (trackColor == null || trackColor.length == 0) {
                switchCompat.trackDrawable.setTint(switchCompat.context.getColor(2131099971))
            } else {
                switchCompat.trackDrawable
                    .setTint(ColorUtils.parseColor(-7829368, trackColor))
            }
            // The thumb is decided on its own; a custom track color can sit next to the resource
            // thumb color, and the reverse.
            if (thumbColor == null || thumbColor.length == 0) {
                switchCompat.thumbDrawable.setTint(switchCompat.context.getColor(2131099826))
            } else {
                switchCompat.thumbDrawable.setTint(
                    ColorUtils.parseColor(-16711936, thumbColor)
                )
            }
        }

        // Appends the exception message to the caller's builder, which is changed in place, then
        // passes the level, result and full builder text to OTLogger.b.
        @JvmStatic
        fun logJsonError(
            je: JSONException,
            error: StringBuilder,
            otLogLevel: Int,
            result: String
        ) {
            // A null message is appended as the text "null".
            error.append(je.message)
            OTLogger.b(otLogLevel, result, error.toString())
        }

        // Places one in-app purchase parameter according to getIapParameterType. Keys in neither
        // set go to the Bundle only, keys in the first set go to the OperationalData only, and
        // keys found only in the second set go to both.
        @JvmStatic
        fun putIapParameter(
            key: String,
            value: String,
            customEventsParams: Bundle,
            operationalData: OperationalData
        ) {
            val category_local = OperationalDataType.IAPParameters
            val parameterType_local = getIapParameterType(key)
            // Maps types 1..3 onto 0..2. For example, a key in the first set has type 2 and lands
            // in branch 1. getIapParameterType never returns any other value, so no case is left
            // unmatched.
            val classify_local = parameterType_local - 1
            when (classify_local) {
                // Unlisted keys go only into the custom event parameters.
                0 -> {
                    customEventsParams.putCharSequence(key, value)
                }

                // First-set keys go only into OperationalData under the IAPParameters category.
                1 -> {
                    operationalData.addParameter(category_local, key, value)
                }

                // Second-set keys are written to both containers with the same value.
                2 -> {
                    operationalData.addParameter(category_local, key, value)
                    customEventsParams.putCharSequence(key, value)
                }
            }
        }

        // Same routing as putIapParameter, but either container may be null and is created only
        // when its branch needs it. Callers must use the returned pair, because new containers are
        // not visible through their own arguments.
        @JvmStatic
        fun addIapParameter(
            key: String,
            value: String,
            customEventsParams: Bundle?,
            operationalData: OperationalData?
        ): Pair<Bundle?, OperationalData?> {
            val category_local = OperationalDataType.IAPParameters
            var bundle_local = customEventsParams
            var data_local = operationalData

            when (getIapParameterType(key) - 1) {
                0 -> {
                    // A null Bundle stays null when the key is routed only to OperationalData, and
                    // the other way round.
                    if (bundle_local == null) {
                        bundle_local = Bundle()
                    }
                    bundle_local.putCharSequence(key, value)
                }

                1 -> {
                    if (data_local == null) {
                        data_local = OperationalData()
                    }
                    data_local.addParameter(category_local, key, value)
                }

                2 -> {
                    if (data_local == null) {
                        data_local = OperationalData()
                    }
                    if (bundle_local == null) {
                        bundle_local = Bundle()
                    }
                    data_local.addParameter(category_local, key, value)
                    bundle_local.putCharSequence(key, value)
                }
            }

            // Returns the original objects when they were non-null, so existing containers keep
            // their identity.
            return bundle_local to data_local
        }

        // Enables and restores full opacity but leaves the checked state as it is, which makes it
        // the counterpart of setToggleDisabled.
        @JvmStatic
        fun enableToggle(button: android.widget.CompoundButton) {
            button.isEnabled = true
            button.alpha = 1.0f
        }

        // Counterpart of disableSwitch for enabled state and opacity only; it does not restore the
        // checked state that disableSwitch cleared.
        @JvmStatic
        fun enableSwitch(switchCompat: SwitchCompat) {
            switchCompat.isEnabled = true
            switchCompat.alpha = 1.0f
        }

        // Null is allowed and ignored. Only IOException from close is swallowed; any other
        // exception still propagates.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Used from finally blocks, so a close failure cannot replace the result or
                    // exception of the copy.
                    closeable.close()
                } catch (ioe: IOException) {
                }
            }
        }

        // Registers a composable destination for route, taking the ComposeNavigator from the
        // graph's navigator provider. If no pop transitions are given, they default to the enter
        // and exit transitions passed in.
        @JvmStatic
        fun addDestination(
            navGraphBuilder: NavGraphBuilder,
            route: String,
            arguments: List<NamedNavArgument> = emptyList(),
            enterTransition: ((Any?) -> Any?)? = null,
            exitTransition: ((Any?) -> Any?)? = null,
            popEnterTransition: ((Any?) -> Any?)? = enterTransition,
            popExitTransition: ((Any?) -> Any?)? = exitTransition,
            content: @Composable AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit
        ) {
            val navGraphBuilder_local = navGraphBuilder
            // Throws if the graph's provider has no ComposeNavigator registered, so this works
            // only inside a Compose NavHost graph.
            val navigator_local =
                navGraphBuilder_local.provider.getNavigator(ComposeNavigator::class.java)

            val composableBuilder = ComposeNavigatorDestinationBuilder(navigator_local, route, content)

            // Each argument is registered under its own name.
            for (argument_local in arguments) {
                composableBuilder.argument(argument_local.name, argument_local.argument)
            }
            for (deepLink_local in emptyList<NavDeepLink>()) {
                composableBuilder.deepLink(deepLink_local)
            }

            // The untyped transition lambdas are cast to the navigation transition types, and a
            // null value is stored as null.
            composableBuilder.enterTransition = enterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition)?
            composableBuilder.exitTransition = exitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition)?
            composableBuilder.popEnterTransition = popEnterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition)?
            composableBuilder.popExitTransition = popExitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition)?

            navGraphBuilder_local.addDestination(composableBuilder.build())
        }

        // Copies a raw resource into tempFile and returns the copy result. The input stream is
        // closed whether the copy succeeds, fails or throws.
        @JvmStatic
        fun copyRawResourceToFile(
            tempFile: File,
            appResources: Resources,
            resId: Int
        ): Boolean {
            var inputStream: InputStream? = null
            try {
                // An unknown resId throws Resources.NotFoundException here. The stream is still
                // null, so closeQuietly does nothing and the exception reaches the caller.
                inputStream = appResources.openRawResource(resId)
                return copyStreamToFile(tempFile, inputStream)
            } finally {
                // The input stream is owned and closed here because copyStreamToFile never closes
                // its source.
                closeQuietly(inputStream)
            }
        }

        // Copies the whole stream into the file, replacing its contents. Returns true on success;
        // an IOException is logged and returns false. After a failure the file may hold part of
        // the data.
        @JvmStatic
        fun copyStreamToFile(
            resourceToCopy: File,
            source: InputStream
        ): Boolean {
            // Disk writes are allowed for this thread only during the copy, and the previous
            // policy is restored in finally.
            val policy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            return try {
                // The false argument truncates any existing content instead of appending to it.
                outputStream = FileOutputStream(resourceToCopy, false)
                // Reads in 1024-byte chunks and writes exactly read_local bytes, so a short final
                // read such as 300 bytes does not write stale buffer data.
                val buffer = ByteArray(1024)
                while (true) {
                    val read_local = source.read(buffer)
                    if (read_local == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read_local)
                }
                true
            } catch (e_local: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: ${e_local.message}"
                )
                false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(policy)
            }
        }

        // Null-aware equality: two nulls are equal, null and non-null are not, and otherwise
        // equals decides. For example, (null, "a") is false and ("a", "a") is true.
        @JvmStatic
        fun equalsNullable(x: Any?, y: Any?): Boolean {
            // The reference check covers both-null before equals is reached, so equals is never
            // called on null.
            return x === y || x != null && x == y
        }

        // Looks up an in-app purchase parameter in both containers. A value in the OperationalData
        // IAPParameters category wins over the Bundle's CharSequence, and null means neither holds
        // the key.
        @JvmStatic
        fun getIapParameter(
            key: String,
            inBundle: Bundle?,
            inBag: OperationalData?
        ): Any? {
            val category_local = OperationalDataType.IAPParameters
            val fromBag_local = inBag?.data?.get(category_local)?.get(key)
            val fromBundle_local = inBundle?.getCharSequence(key)
            // A Bundle value is returned only when OperationalData is null or holds no entry for
            // the key.
            return fromBag_local ?: fromBundle_local
        }

        // Classifies a key against the two IAPParameters sets in OperationalData.parameterSets. It
        // returns 2 if the key is in the first set, 3 if it is only in the second, and 1 if it is
        // in neither or the category has no entry.
        @JvmStatic
        fun getIapParameterType(parameter: String): Int {
            val category_local = OperationalDataType.IAPParameters
            val pair_local = OperationalData.parameterSets.get(category_local)
            val firstSet_local = pair_local?.first
            val pair_local2 = OperationalData.parameterSets.get(category_local)
            val secondSet_local = pair_local2?.second
            // The first set is checked first, so a key listed in both sets gets type 2.
            if (firstSet_local != null && firstSet_local.contains(parameter)) {
                return 2
            } else {
                if (secondSet_local != null && secondSet_local.contains(parameter)) {
                    return 3
                } else {
                    return 1
                }
            }
        }

        // Returns the SHA-256 digest of str as 64 lowercase hex characters, or an empty string if
        // the algorithm is unavailable.
        @JvmStatic
        fun sha256Hex(str: String): String {
            return try {
                val digest_local = MessageDigest.getInstance("SHA-256")
                // Kotlin's toByteArray uses UTF-8, so the same text gives the same hash on every
                // device.
                digest_local.update(str.toByteArray())
                val hash_local = digest_local.digest()
                val sb_local = StringBuilder()
                for (hashByte_local in hash_local) {
                    // Masking turns a signed byte into 0..255, so byte -1 becomes "ff" rather than
                    // a long negative string, and the padding turns 10 into "0a".
                    var hex_local = Integer.toHexString(hashByte_local.toInt() and 0xFF)
                    while (hex_local.length < 2) {
                        hex_local = "0" + hex_local
                    }
                    sb_local.append(hex_local)
                }
                sb_local.toString()
            } catch (e2: NoSuchAlgorithmException) {
                MessageUtils.logErrorWithThrowable("SecurityUtils", "NoSuchAlgorithmException: ", e2)
                ""
            }
        }

        // Returns the significand of x as a whole number with the implicit leading bit included.
        // For example, 1.0 gives 0x10000000000000 (2^52), and 1.5 gives 0x18000000000000.
        @JvmStatic
        fun doubleToMantissaBits(x: Double): Long {
            // Throws IllegalArgumentException for NaN and infinities, which isNormalValue rejects.
            Preconditions.checkArgument(isNormalValue(x), "not a normal value")
            val d_local = x
            val exponent_local = Math.getExponent(d_local)
            val bits_local = java.lang.Double.doubleToRawLongBits(d_local)
            // Keeps the low 52 stored fraction bits and drops the sign and exponent fields.
            val mantissa_local = bits_local and 0xfffffffffffffL
            // Subnormal values have no implicit leading bit.
            return if (exponent_local == -1023) mantissa_local shl 1 else mantissa_local or 0x10000000000000L
        }

        // Creates a new empty file in the app cache directory and returns it. Returns null if
        // there is no cache directory or if all 100 candidate names are already taken or fail.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null

            // The name includes the process and thread ids, so for example pid 1234 and tid 1240
            // give ".font1234-1240-0", and concurrent callers rarely compete for the same names.
            val prefix = ".font${android.os.Process.myPid()}-${android.os.Process.myTid()}-"

            // Tries suffixes 0..99 in order, so an attempt costs at most 100 file creations.
            for (i in 0 until 100) {
                val file = File(cacheDir, "$prefix$i")
                try {
                    // createNewFile creates the file and reports true only when it did not exist,
                    // so an existing file is never reused or overwritten.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                    // ignore
                }
            }
            // Reached after 100 failed attempts; callers must handle null.
            return null
        }

        // True for every finite value, including zero and subnormals, and false only for NaN and
        // the infinities.
        @JvmStatic
        fun isNormalValue(value: Double): Boolean {
            // Math.getExponent gives 1024 for NaN and infinity and at most 1023 for finite
            // doubles, so this boundary separates exactly those cases.
            return Math.getExponent(value) <= 1023
        }

        // Returns the DatabaseWrapper kept in refHolder.b when it wraps this same database;
        // otherwise it creates a new wrapper and stores it there, replacing the previous one.
        @JvmStatic
        fun getDatabaseCached(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {

            val existing_local = refHolder.b
            // Databases are compared with ==, so a different SQLiteDatabase object always gets a
            // new wrapper.
            if (existing_local != null && existing_local.database == sqLiteDatabase) {
                return existing_local
            }

            // The new wrapper is stored before it is returned, so the next call with this database
            // reuses it.
            return DatabaseWrapper(sqLiteDatabase)
                .also { refHolder.b = it }
        }

        // Wraps block in a TracedFutureTask that carries the executor, tracer, label and a
        // LiveData, and hands the task to FutureAdapters.getFuture.
        @JvmStatic
        fun runTracedFuture(
            tracer: OperationTracer,
            label: String,
            executor: TaskQueue,
            block: () -> Unit,
        ): OperationTracer {

            val context = OperationTracer.inProgress
            // The LiveData starts with the value of OperationTracer.inProgress at call time.
            val state = MutableLiveData(context)

            val future = FutureAdapters.getFuture(TracedFutureTask(executor, tracer, label, block, state))
            return OperationTracer()
        }

        // Maps a font file from a content Uri into memory for reading. Returns null if the
        // resolver gives no descriptor or any IOException occurs.
        @JvmStatic
        fun mapFontFile(context: Context, fontFileUri: Uri): MappedByteBuffer? {
            return try {
                val contentResolver = context.contentResolver
                // Opened read-only with no cancellation signal. A missing file throws
                // FileNotFoundException, which is an IOException and so ends in the null result
                // below.
                val parcelFileDescriptor = contentResolver.openFileDescriptor(fontFileUri, "r", null) ?: return null

                // Both use blocks close the stream and the descriptor after mapping. A mapping,
                // once created, stays valid after its channel is closed, so the returned buffer
                // can still be read.
                parcelFileDescriptor.use { pfd ->
                    val fileDescriptor = pfd.fileDescriptor
                    FileInputStream(fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
                    }
                }
            } catch (e: IOException) {
                // Open, map and size failures all collapse into null, so callers cannot tell a
                // missing file from a read error.
                null
            }
        }

    }
}
