/*
 * Wraps one untyped target object and implements many unrelated callback interfaces by casting
 * that target to the type each method needs and forwarding to it. The notification setters fill a
 * NotificationBuilder and return this, so calls can be chained before build(). The page-view
 * methods read and write last-page state on a MeasurementService. The diff methods compare items
 * of a DiffState's old and new lists by index, and the insets method lays out a CompatDelegate's
 * action mode view and status guard. Apart from target no state is kept, so the caller must pick a
 * constructor whose object matches the methods it will call.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import adtelemetry.TelemetryHost
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.V_2
import appcompatimpl.CompatDelegate
import appstate.AppState
import checks.Assertions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzfol
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.M_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.P_2
import database.DatabaseCore
import database.TokenChangeListener
import diffing.DiffState
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import diffing.ListDiffer
import errors.IteratorErrors
import eventlog.LoggerImpl
import fidoapi.CredentialRequest
import fidocalls.TaskCallback
import gmsclient.ClientRef
import handles.RecordHandle
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import loaders.ValueSupplier
import lookup.RecordLookup
import mask.AnyCharType
import mask.BracedCharNode
import mask.DigitType
import mask.EndOfMaskNode
import mask.LetterType
import mask.LiteralCharNode
import mask.OptionalAnyCharType
import mask.OptionalDigitType
import mask.OptionalLetterType
import mask.OptionalSlotNode
import mask.RequiredSlotNode
import maskcore.MaskNode
import measurement.EventListener
import measurement.EventLogger
import measurement.Flags
import measurement.MeasurementService
import measurement.Status
import measurement.StatusCodes
import menu.MenuCallback
import menu.MenuModel
import notifications.NotificationAction
import notifications.NotificationBuilder
import notifications.NotificationStyle
import notifications.PictureStyle
import notifications.TextStyle
import notifier.NotificationComposer
import org.xmlpull.v1.XmlPullParserException
import parsing.MaskFormatError
import records.RecordKey
import records.RecordStore
import sdk.Sdk
import sdk.SdkState
import slots.SlotType
import splitconfig.ConfigParser
import splitconfig.XmlLoader
import splitinstall.SplitContext
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import tasks.CompleterFuture
import tasks.CompleterHandler
import viewcompat.InsetsListener
import viewcompat.RootInsets
import viewcompat.ViewSupport
import viewcompat.WindowInsetsWrapper
import widgetutil.FitSystemWindowsApi29
import widgetutil.FitSystemWindowsHelper
import widgetutil.MenuItemClickListener

class l_2 : TokenChangeListener,
    RemoteCall<Any, Any>,
    ValueSupplier,
    InsetsListener,
    XmlLoader,
    CompleterHandler,
    zzfol,
    MenuCallback,
    NotificationComposer,
    EventListener {

    /**
     * Shared by every method and not reassigned within this class; a method whose cast does not
     * match the held object throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(client: ClientRef) {
        com.google.android.gms.common.internal.P_2.i(client)
        target = client
    }

    constructor(loggerImpl: LoggerImpl) {
        target = loggerImpl
    }

    /**
     * Wraps the context in a new LoggerImpl, which is the target that logIfInitialized expects.
     */
    constructor(context: Context) : this(LoggerImpl(context, null))

    /**
     * Leaves target null, so any method that casts it to a non-null type throws until target is
     * assigned.
     */
    constructor()

    /**
     * Stores the screen name plus every bundle entry as one URI-style string, then stamps the
     * current time; nothing is stored when the service is disabled or the bundle is empty. For
     * example, an empty screen name with params {id=7} becomes path auto and the stored text
     * auto?id=7.
     */
    fun recordPageView(screenName: String, params: Bundle) {
        val host = target as MeasurementService
        val scheduler = host.scheduler
        // The scheduler checks run first, before the disabled check and before any state is
        // changed.
        MeasurementService.checkScheduler(scheduler)
        scheduler.checkThread()
        if (host.isDisabled()) return
        val queryParams =
            if (params.isEmpty) null
            else {
                val path = if (screenName.isEmpty()) "auto" else screenName
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                builder.build().toString()
            }
        // An empty bundle yields null here, so the call ends without touching the stored page or
        // time.
        if (TextUtils.isEmpty(queryParams)) {
            return
        }
        val state = host.state
        MeasurementService.checkState(state)
        // Non-null at this point because TextUtils.isEmpty rejected null just above.
        state.lastPage.setText(queryParams!!)
        MeasurementService.checkState(state)
        // The time is written after the text, and hasRecordedTimestamp and isSessionExpired read
        // only this time value.
        val currentTimeMillis = System.currentTimeMillis()
        state.lastPageTime.setTime(currentTimeMillis)
    }

    /**
     * True only when the stored page time is positive; recordPageView writes the current clock
     * value there.
     */
    fun hasRecordedTimestamp(): Boolean {
        val host = target as MeasurementService
        val state = host.state
        MeasurementService.checkState(state)
        return state.lastPageTime.getTime() > 0L
    }

    /**
     * Fluent setter: the text goes through NotificationBuilder.limitText before it becomes the
     * ticker text, as with setTitle and setText.
     */
    override fun setTicker(charSequence: CharSequence): NotificationComposer {
        (target as NotificationBuilder).notification.tickerText = NotificationBuilder.limitText(charSequence)
        return this
    }

    /**
     * Expired means a page time exists and more than the pageTimeout flag has passed since it, so
     * with no recorded page it is never expired. Example: stored 1000, now 61000 and flag 30000
     * give elapsed 60000 > 30000, so true; an elapsed time exactly equal to the flag gives false.
     */
    fun isSessionExpired(): Boolean {
        if (hasRecordedTimestamp()) {
            val host = target as MeasurementService
            val currentTimeMillis = System.currentTimeMillis()
            val state = host.state
            MeasurementService.checkState(state)
            val elapsed = currentTimeMillis - state.lastPageTime.getTime()
            val timeout = Flags.pageTimeout
            if (elapsed > host.config.getLongFlag(null, timeout)) {
                return true
            }
        }
        return false
    }

    /**
     * Ends the chain: everything the setters wrote into the same NotificationBuilder goes into
     * this notification.
     */
    override fun build(): Notification {
        return (target as NotificationBuilder).buildNotification()
    }

    /**
     * The credential call is asynchronous: TaskCallback wraps source, so the task is completed
     * through that callback rather than through a return value.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        val gmsClient: com.google.android.gms.common.internal.g_2 = client as zzp
        val callback = TaskCallback(source)
        (gmsClient.service as zzs).zzc(callback, target as CredentialRequest)
    }

    override fun setGroup(str: String): NotificationComposer {
        (target as NotificationBuilder).group = str
        return this
    }

    /**
     * Only a null or empty first argument is accepted; it is logged as an _err event under origin
     * auto with the current time. Any other value throws IllegalStateException, and the second
     * argument is not used.
     */
    override fun onEvent(str: String?, str2: String, bundle: Bundle) {
        val logger = target as EventLogger
        if (TextUtils.isEmpty(str)) {
            logger.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    /**
     * A null bitmap leaves the builder unchanged but still returns this for chaining.
     */
    override fun setLargeIcon(bitmap: Bitmap?): NotificationComposer {
        if (bitmap != null) {
            (target as NotificationBuilder).applyLargeIcon(bitmap)
        }
        return this
    }

    /**
     * Returns a CompleterFuture tied to the completer, after registering an M_2 listener with code
     * 12 on that completer.
     */
    override fun attach(w: Completer): Any {
        val future = CompleterFuture(w)
        w.addListener(M_2(future, 12))
        return future
    }

    /**
     * d indexes the old list and s the new list. Two non-null items are compared by the differ's
     * ItemCallback, two nulls count as equal, and exactly one null throws AssertionError; for
     * example, old[2]=null with new[5]=x throws.
     */
    fun areContentsTheSame(d: Int, s: Int): Boolean {
        val state = target as DiffState
        val obj = (state.oldItems as List<*>)[d]
        val obj2 = (state.newItems as List<*>)[s]
        if (obj != null && obj2 != null) {
            return ((state.differ as ListDiffer).config.itemCallback as ItemCallback).sameContents(obj, obj2)
        }
        if (obj != null || obj2 != null) {
            throw AssertionError()
        }
        return true
    }

    override fun getType(): Type {
        return target as Type
    }

    /**
     * Actions are appended, so two calls add two actions in call order.
     */
    override fun addAction(icon: Int, str: String, pendingIntent: PendingIntent): NotificationComposer {
        (target as NotificationBuilder).actions.add(NotificationAction(icon, str, pendingIntent))
        return this
    }

    /**
     * A null color leaves any earlier color in place.
     */
    override fun setColor(num: Int?): NotificationComposer {
        if (num != null) {
            (target as NotificationBuilder).color = num
        }
        return this
    }

    /**
     * Uses the same null handling as areContentsTheSame, except that exactly one null returns
     * false instead of throwing.
     */
    fun areItemsTheSame(d: Int, s: Int): Boolean {
        val state = target as DiffState
        val obj = (state.oldItems as List<*>)[d]
        val obj2 = (state.newItems as List<*>)[s]
        return if (obj != null && obj2 != null) {
            ((state.differ as ListDiffer).config.itemCallback as ItemCallback).sameItems(obj, obj2)
        } else {
            obj == null && obj2 == null
        }
    }

    /**
     * Returns false when no listener is set. Otherwise it walks the toolbar's list and stops at
     * the first entry whose check accepts the item; iterating a CopyOnWriteArrayList walks a
     * snapshot, so entries added or removed meanwhile do not break the loop.
     */
    override fun onItemSelected(menu: MenuModel?, menuItem: MenuItem): Boolean {
        val listener: MenuItemClickListener? = (target as ActionMenuView).V
        if (listener != null) {
            val toolbar = (listener as com.google.android.material.datepicker.h_2).b as Toolbar
            for (provider in toolbar.f0.c as CopyOnWriteArrayList<V_2>) {
                if (provider.a.p(menuItem)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Setting the time also turns showWhen on.
     */
    override fun setWhen(time: Long): NotificationComposer {
        with(target as NotificationBuilder) {
            notification.`when` = time
            this.showWhen = true
        }
        return this
    }

    // Keeps the action mode view and the status guard below the system bars.
    override fun onApplyInsets(view: View?, p1: WindowInsetsWrapper): WindowInsetsWrapper {
        // Original top inset, compared with a at the end to decide whether the insets passed on
        // must be replaced.
        val d = p1.top()
        val t = target as CompatDelegate
        // Top inset to pass on; it is set to 0 below when the status guard takes over that space.
        var a = p1.top()

        val modeView = t.modeView
        val showStatusGuard: Boolean

        // Without margin layout params on the mode view nothing is resized and the guard ends up
        // hidden.
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = t.modeView.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true
            if (t.modeView.isShown) {
                // The two rects are allocated together on first use and reused on later inset
                // passes.
                if (t.insetsRect == null) {
                    t.insetsRect = Rect()
                    t.localInsets = Rect()
                }
                val rect = t.insetsRect
                val rect2 = t.localInsets
                // rect starts as the full window insets and rect2 receives the local part; the
                // adjusted rect values then become the mode view margins.
                rect.set(p1.left(), p1.top(), p1.right(), p1.bottom())
                val group = t.subDecor
                // API 29 and up computes through FitSystemWindowsApi29, while older versions reach
                // View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    val initialized = FitSystemWindowsHelper.initialized
                    FitSystemWindowsApi29.compute(group, rect, rect2)
                } else {
                    if (!FitSystemWindowsHelper.initialized) {
                        // The flag is set before the lookup, so a missing method is looked up and
                        // logged once, not on every pass.
                        FitSystemWindowsHelper.initialized = true
                        try {
                            FitSystemWindowsHelper.method = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            if (!FitSystemWindowsHelper.method.isAccessible) {
                                FitSystemWindowsHelper.method.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method = FitSystemWindowsHelper.method
                    // When the method could not be found, rect keeps the raw insets.
                    if (method != null) {
                        try {
                            method.invoke(group, rect, rect2)
                        } catch (e2: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2)
                        }
                    }
                }
                val i = rect.top
                val i2 = rect.left
                val i3 = rect.right
                val group2 = t.subDecor
                val weakHashMap = ViewSupport.views
                val x2 = RootInsets.of(group2)
                // The root insets' left and right values, or 0 when the root has none, become the
                // guard's horizontal margins.
                val i4 = x2?.left() ?: 0
                val i5 = x2?.right() ?: 0
                val marginsChanged: Boolean
                // Margins are written only when they differ, and marginsChanged decides below
                // whether the layout params are reassigned.
                if (layoutParams.topMargin == i && layoutParams.leftMargin == i2 && layoutParams.rightMargin == i3) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = i
                    layoutParams.leftMargin = i2
                    layoutParams.rightMargin = i3
                    marginsChanged = true
                }
                val context = t.context
                // The guard is created on the first pass with a positive top margin. It is added
                // at the end of the sub decor, full width and as tall as the top margin, and
                // starts gone (8); later passes resize it only when its height or side margins
                // differ.
                if (i > 0 && t.statusGuard == null) {
                    t.statusGuard = View(context)
                    t.statusGuard.visibility = 8
                    val guardParams = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    guardParams.leftMargin = i4
                    guardParams.rightMargin = i5
                    t.subDecor.addView(t.statusGuard, -1, guardParams)
                } else {
                    val view2 = t.statusGuard
                    if (view2 != null) {
                        val guardParams = view2.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != i4 || guardParams.rightMargin != i5) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = i4
                            guardParams.rightMargin = i5
                            t.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val guard = t.statusGuard
                showStatusGuard = guard != null
                // The background is picked only while the guard is not visible, choosing one of
                // two color resources depending on a bit of the window's system UI visibility.
                if (showStatusGuard && guard.visibility != 0) {
                    val view4 = t.statusGuard
                    view4.setBackgroundColor(
                        if ((view4.windowSystemUiVisibility and 0x2000) != 0) context.getColor(2131099654)
                        else context.getColor(2131099653)
                    )
                }
                // Unless the action mode overlays content, an existing guard takes the top inset,
                // so the top passed on becomes 0.
                if (!t.overlayActionMode && showStatusGuard) {
                    a = 0
                }
                layoutChanged = marginsChanged
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showStatusGuard = false
            } else {
                // The margin is already 0, so nothing needs reassigning.
                showStatusGuard = false
                layoutChanged = false
            }
            if (layoutChanged) {
                t.modeView.layoutParams = layoutParams
            }
        } else {
            showStatusGuard = false
        }
        val view5 = t.statusGuard
        if (view5 != null) {
            view5.visibility = if (showStatusGuard) 0 else 8
        }
        // Example: with top 63, a guard present and no overlay, a becomes 0 and a copy with top 0
        // is passed on; when a still equals d, the original insets go through unchanged.
        return ViewSupport.applyInsets(
            view,
            if (d != a) p1.replace(p1.left(), a, p1.right(), p1.bottom()) else p1
        )
    }

    /**
     * A bitmap selects a picture style whose IconCompat holds the bitmap and whose summary is the
     * text; without a bitmap the text becomes big text. Either style is then handed to applyStyle.
     */
    override fun setBigStyle(bitmap: Bitmap?, charSequence: CharSequence): NotificationComposer {
        val style: NotificationStyle
        if (bitmap != null) {
            val pictureStyle = PictureStyle()
            style = pictureStyle
            val compat = IconCompat(1)
            compat.b_2 = bitmap
            pictureStyle.picture = compat
            style.summaryText = NotificationBuilder.limitText(charSequence)
            style.summaryTextSet = true
        } else {
            val textStyle = TextStyle(0)
            style = textStyle
            textStyle.bigText = NotificationBuilder.limitText(charSequence)
        }
        (target as NotificationBuilder).applyStyle(style)
        return this
    }

    /**
     * The new token is stored first, whether or not the connection is up. When connected, a
     * non-null token is sent, and null sends an unappcheck action with an empty map; when
     * disconnected nothing is sent.
     */
    override fun onTokenChanged(str: String?) {
        val core = target as DatabaseCore
        core.logger.debug(null, "App check token changed, triggering app check token refresh")
        val connection = core.connection
        connection.logger.debugFormat(null, "App check token refreshed.")
        connection.appCheckToken = str
        if (connection.isConnected()) {
            if (str != null) {
                connection.sendAppCheckToken(false)
                return
            }
            // These assertions hold here because the connection check and the null token were both
            // established just above.
            Assertions.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
            Assertions.hardAssert(connection.appCheckToken == null, "App check token must not be set.")
            connection.sendAction("unappcheck", false, Collections.EMPTY_MAP, null)
        }
    }

    /**
     * -1 means use the application icon. If app info is unavailable the id stays -1 and the
     * notification icon is left unchanged. Example: setSmallIcon(-1) with an app icon id of 42
     * sets 42.
     */
    override fun setSmallIcon(resId: Int): NotificationComposer {
        var id = resId
        if (id == -1) {
            val applicationInfo: ApplicationInfo? = AppState.current.host.appInfo()
            id = if (applicationInfo == null) -1 else applicationInfo.icon
        }
        if (id == -1) {
            return this
        }
        (target as NotificationBuilder).notification.icon = id
        return this
    }

    override fun setTitle(charSequence: CharSequence): NotificationComposer {
        (target as NotificationBuilder).title = NotificationBuilder.limitText(charSequence)
        return this
    }

    /**
     * Forwards the menu to Q only when it is set; otherwise the change is ignored.
     */
    override fun onModeChange(menu: MenuModel?) {
        val p: P_2? = (target as ActionMenuView).Q

        p?.r(menu)
    }

    /**
     * markUsed and find run inside one lock on the store, so no other code synchronizing on the
     * same store runs between them. A found record is wrapped as RecordHandle(record, 1), and a
     * missing one yields null.
     */
    fun findRecord(): RecordHandle? {
        val lookup = target as RecordLookup
        val store = lookup.store as RecordStore
        val record = synchronized(store) {
            lookup.markUsed(true)
            store.find((lookup.key as RecordKey).id)
        }
        if (record != null) {
            return RecordHandle(record, 1)
        }
        return null
    }

    // Builds the node chain of a mask format one character at a time.
    fun parseMask(format: String, inValueBlock: Boolean, inFixedBlock: Boolean, previous: Char?): MaskNode {
        if (format.length == 0) {
            // Empty input ends every chain, so the recursion stops at the end of the format.
            return EndOfMaskNode(null, 9)
        }
        val c = format.first()
        if (c == '{') {
            if (previous != '\\') {
                return parseMask(format.drop(1), false, true, c)
            }
        } else if (c == '}') {
            if (previous != '\\') {
                return parseMask(format.drop(1), false, false, c)
            }
        } else {
            when (c) {
                '[' -> if (previous != '\\') {
                    return parseMask(format.drop(1), true, false, c)
                }
                '\\' -> if (previous != '\\') {
                    return parseMask(format.drop(1), inValueBlock, inFixedBlock, c)
                }
                ']' -> if (previous != '\\') {
                    return parseMask(format.drop(1), false, false, c)
                }
            }
        }
        // Inside [ ], the characters 0, A and _ become required slots, while 9, a and - become
        // optional ones.
        if (inValueBlock) {
            when (c) {
                '-' -> return OptionalSlotNode(parseMask(format.drop(1), true, false, c), OptionalAnyCharType())
                '0' -> return RequiredSlotNode(parseMask(format.drop(1), true, false, c), DigitType())
                '9' -> return OptionalSlotNode(parseMask(format.drop(1), true, false, c), OptionalDigitType())
                'A' -> return RequiredSlotNode(parseMask(format.drop(1), true, false, c), LetterType())
                '_' -> return RequiredSlotNode(parseMask(format.drop(1), true, false, c), AnyCharType())
                'a' -> return OptionalSlotNode(parseMask(format.drop(1), true, false, c), OptionalLetterType())
            }
            val notations = target as List<*>
            // Any other character inside a value block is rejected. With a non-empty target list
            // the error comes from IteratorErrors.nextError on its iterator; otherwise it is
            // MaskFormatError.
            if (c != '\u2026') {
                val iterator = notations.iterator()
                if (iterator.hasNext()) {
                    throw IteratorErrors.nextError(iterator)
                }
                throw MaskFormatError()
            }
            // The ellipsis repeats the slot type of the character before it.
            val type: SlotType = when (previous) {
                '0', '9' -> DigitType()
                'A', 'a' -> LetterType()
                '_', '-' -> AnyCharType()
                '\u2026' -> AnyCharType()
                '[' -> AnyCharType()
                else -> {
                    val iterator = notations.iterator()
                    if (iterator.hasNext()) {
                        throw IteratorErrors.nextError(iterator)
                    }
                    throw MaskFormatError()
                }
            }
            // The ellipsis node has no successor, so characters after it are not parsed. After [
            // or after another ellipsis it takes any character.
            return RequiredSlotNode(type)
        }
        // Characters inside { } become braced nodes and stay in the fixed block; everything else
        // outside a block is a literal.
        if (inFixedBlock) {
            return BracedCharNode(parseMask(format.drop(1), false, true, c), c)
        }
        return LiteralCharNode(parseMask(format.drop(1), false, false, c), c)
    }

    override fun setPriority(i: Int): NotificationComposer {
        (target as NotificationBuilder).priority = i
        return this
    }

    override fun setText(charSequence: CharSequence): NotificationComposer {
        (target as NotificationBuilder).text = NotificationBuilder.limitText(charSequence)
        return this
    }

    /**
     * Checks that both items at d and s are non-null and throws AssertionError otherwise; it
     * returns nothing.
     */
    fun checkChange(d: Int, s: Int) {
        val state = target as DiffState
        val obj = (state.oldItems as List<*>)[d]
        val obj2 = (state.newItems as List<*>)[s]
        if (obj == null || obj2 == null) {
            throw AssertionError()
        }
        val callback = (state.differ as ListDiffer).config.itemCallback
    }

    /**
     * Size of the new list; together with getOldListSize it gives the ranges for the indices d and
     * s used by the comparison methods.
     */
    fun getNewListSize(): Int {
        return ((target as DiffState).newItems as List<*>).size
    }

    fun getOldListSize(): Int {
        return ((target as DiffState).oldItems as List<*>).size
    }

    /**
     * The event is forwarded only after the SDK reports that it is initialized; earlier calls are
     * dropped, not queued.
     */
    fun logIfInitialized(bundle: Bundle, str: String) {
        val sdkState = SdkState.shared
        if (Sdk.isInitialized()) {
            (target as LoggerImpl).logEvent(bundle, str)
        }
    }

    /**
     * Returns a directory under the app's external files dir, named by the local_testing_dir
     * metadata entry. A missing package, missing metadata or a missing entry yields null, and 128
     * asks the package manager to include metadata.
     */
    override fun get(): Any? {
        val context = ((target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.s_2).b as SplitContext).context
        val metaData: BaseBundle = try {
            context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: return null
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val str = metaData.getString("local_testing_dir")
        if (str != null) {
            return File(context.getExternalFilesDir(null), str)
        }
        return null
    }

    /**
     * The reporter gets elapsed time, not the raw timestamp: a timestamp of 1000 with a clock of
     * 1500 reports 500.
     */
    override fun zzb(eventCode: Int, timestamp: Long, data: String?) {
        val host = target as TelemetryHost
        host.reporter.zze(eventCode, System.currentTimeMillis() - timestamp, data)
    }

    override fun setExtras(bundle: Bundle): NotificationComposer {
        (target as NotificationBuilder).extras = bundle
        return this
    }

    override fun setVisibility(i: Int): NotificationComposer {
        (target as NotificationBuilder).visibility = i
        return this
    }

    /**
     * Uses the same elapsed-time conversion as zzb, but without data.
     */
    override fun zza(eventCode: Int, timestamp: Long) {
        val host = target as TelemetryHost
        host.reporter.zzd(eventCode, System.currentTimeMillis() - timestamp)
    }

    /**
     * Reads the split-install-errors section, passing an M_2 handler with code 11 built around the
     * same parser; parse failures surface as the declared exceptions.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun zza() {
        val parser = target as ConfigParser
        parser.readSection("split-install-errors", M_2(parser, 11))
    }

    companion object {
        @JvmStatic
        fun fetchKeyById(keyId: String?): l_2 {
            val key: Status =
                if (!TextUtils.isEmpty(keyId) && keyId!!.length <= 1)
                    StatusCodes.fromChar(keyId[0])
                else
                    Status.UNINITIALIZED
            return l_2(key)
        }
    }
}
