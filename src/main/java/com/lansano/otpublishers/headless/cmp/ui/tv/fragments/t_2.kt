/*
 * Adapts one wrapped `target` object to many unrelated interfaces: a database child filter and
 * path visitor, a listen provider, RecyclerView bounds helper, SQLite driver, Retrofit callback,
 * notification composer, type resolver, measurement helper, JSON serializer and task completer.
 * Each secondary constructor picks what `target` holds, and each method casts `target` to the one
 * type it needs. A method used on an instance built around a different target fails with
 * ClassCastException at that cast. The `Context` constructor is the most involved one: it chooses
 * a profile-specific or default preference file and parses its stored mobile data JSON into the
 * target. The companion parser is independent of `target`.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ui.consent.ConsentUtils as S_2
import com.google.firebase.database.core.view.filter.ChildChangeAccumulator as h_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import kotlinx.coroutines.CancellableContinuation as AwaitContinuation
import dbcore.ListenCallback
import dbcore.ListenProvider
import dbcore.ListenStartTask
import dbcore.ListenTag
import core.Path as NodePath
import core.Repo as Repository
import dbfilter.ChildSource
import dbfilter.SnapshotFilter
import utilities.Checks as Assertions
import dbutil.PathVisitor
import com.google.firebase.database.core.view.Change as ChildEvent
import query.QuerySpec as QueryTarget
import kotlin.KotlinNullPointerException as NullBodyException
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.Invocation as CallInfo
import retrofit2.Callback as ResponseCallback
import retrofit2.HttpException as ResponseException
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import jsonenc.EncoderSettings
import jsonenc.JsonValueEncoder
import measurement.MeasurementClient
import app.measurement.MeasurementLogger
import measurement.MeasurementRuntime
import module.ProviderModule
import notify.NotificationComposer
import network.body
import network.raw
import dbcore.getChild
import dbcore.scheduleNow
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.common.wrappers.Wrappers as PackageManagers
import pager.PageScrollListener
import pager.PageSelectionListener
import ui.consent.ConsentUtils as PrefsStore
import provider.InstanceProvider
import push.PushSdk
import recycler.LayoutHelper as BoundsCallback
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import androidx.recyclerview.widget.RecyclerView.LayoutManager as ListLayout
import com.google.firebase.database.snapshot.ChildKey as ChildName
import com.google.firebase.database.snapshot.PriorityIndex as DefaultIndex
import com.google.firebase.database.snapshot.IndexedNode
import com.google.firebase.database.snapshot.Index as NodeIndex
import com.google.firebase.database.snapshot.Node as TreeNode
import androidx.sqlite.driver.SupportSQLiteConnection as HelperConnection
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteDriver as SqlDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper as DbOpenHelper
import ui.consent.ConsentUtils as StorageMode
import support.ProvidedValue
import support.ResourceIds
import taskapi.CompletionListener
import taskapi.Outcome
import tasks.OutcomeHolder
import com.google.common.base.Strings as Formats
import typeresolve.GuardedVariableTable
import typeresolve.OwnerStyle
import typeresolve.ResolvedParameterizedType
import typeresolve.ResolvedWildcardType
import typeresolve.TypeFactory
import typeresolve.VariableTable

/**
 * `target` is the only state; it is fixed at construction and never reassigned, so every call on
 * one instance sees the same wrapped object.
 */
class t_2(
    val target: Any?
) : ListenProvider, PathVisitor<Any?, Any?>, SnapshotFilter, BoundsCallback, InstanceProvider,
    PageSelectionListener, SqlDriver, ResponseCallback<Any?>, PageScrollListener, NotificationComposer {

    /**
     * Builds the target as a JSONObject parsed from OT_MOBILE_DATA in whichever preference file
     * the multi-profile checks select; the OTT default user file is the starting point and the
     * fallback.
     */
    constructor(context: Context) : this(
        context
            .getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
            .let { ottPrefs ->

                val isCmp = StorageMode.isCmp
                // Only one of these two candidate stores is assigned on any path; the selection at
                // the end reads `usePerProfilePrefs` to decide which one to use.
                var perProfilePrefs: SharedPreferences? = null
                var cmpPerProfilePrefs: SharedPreferences? = null
                var usePerProfilePrefs = false

                if (isCmp) {

                    // Inside this branch `isCmp` is already true, so the inner conditional always
                    // opens the ".OT_CMP_DEFAULT_USER" store.
                    val cmpPrefs = (if (isCmp) PrefsStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PrefsStore(context, "OTT_DEFAULT_USER", 0)).sharedPreferences()

                    usePerProfilePrefs = S_2.w(false, cmpPrefs, "OT_ENABLE_MULTI_PROFILE")
                    if (usePerProfilePrefs) {

                        // A missing active profile id is passed on as the empty string.
                        val activeProfileId = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")

                        OTLogger.b(
                            3,
                            "OTCMP",
                            "activeprofileId = $activeProfileId"
                        )

                        // per-profile prefs
                        cmpPerProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                            context,
                            ottPrefs,
                            activeProfileId,
                            0
                        )
                    }
                }

                // Runs when the CMP check did not enable per-profile storage; it uses mode 1 for
                // ActiveProfilePreferences, where the CMP branch used mode 0.
                if (!usePerProfilePrefs) {

                    val prefs = (if (StorageMode.isCmp) PrefsStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PrefsStore(context, "OTT_DEFAULT_USER", 0)).sharedPreferences()
                    val multiProfileEnabled = S_2.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")

                    if (multiProfileEnabled) {

                        val profileId = ottPrefs.getString("OT_ACTIVE_PROFILE_ID", "")

                        perProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                            context,
                            ottPrefs,
                            profileId,
                            1
                        )
                        // Set so that the selection below returns `perProfilePrefs` when not in
                        // CMP mode.
                        usePerProfilePrefs = true
                    }
                }

                // sets up the preferences of the active profile from the CMP default user file
                val cmpDefaultPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                // `StorageMode.isCmp` is read again here rather than reusing `isCmp`.
                val isCmpNow = StorageMode.isCmp
                var cmpProfileHandled = false

                if (isCmpNow) {

                    val prefs = (if (isCmpNow) PrefsStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PrefsStore(context, "OTT_DEFAULT_USER", 0)).sharedPreferences()

                    // The profile id here comes from the CMP default user file, not from
                    // `ottPrefs`.
                    if (S_2.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                        val profileId = cmpDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = S_2.o(
                            3,
                            "activeprofileId = ",
                            profileId,
                            "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profiles = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                        // When the store has no entry for the id, `profiles.n()` supplies the
                        // value passed to `S_2.v`.
                        val storedId = profiles.o(profileId)
                        S_2.v(builder, storedId ?: profiles.n(), context, 0, cmpDefaultPrefs)
                        // Stops the non-CMP branch below from repeating the same setup.
                        cmpProfileHandled = true
                    }
                }

                if (!cmpProfileHandled) {

                    val prefs = (if (StorageMode.isCmp) PrefsStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PrefsStore(context, "OTT_DEFAULT_USER", 0)).sharedPreferences()

                    // Same setup as the CMP branch, but the builder starts from the OTT_USER_
                    // prefix.
                    if (S_2.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                        val profileId = cmpDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profiles = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                        val storedId = profiles.o(profileId)
                        S_2.v(builder, storedId ?: profiles.n(), context, 0, cmpDefaultPrefs)
                    }
                }

                // For example, CMP mode with multi-profile on selects `cmpPerProfilePrefs`,
                // non-CMP with multi-profile on selects `perProfilePrefs`, and multi-profile off
                // selects `ottPrefs`.
                val selectedPrefs = if (StorageMode.isCmp && usePerProfilePrefs) {
                    cmpPerProfilePrefs
                } else if (usePerProfilePrefs) {
                    perProfilePrefs
                } else {
                    ottPrefs
                }

                try {
                    // A missing or empty value yields an empty JSONObject.
                    val mobileData = selectedPrefs!!.getString("OT_MOBILE_DATA", "")
                    if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(mobileData)) {
                        JSONObject(mobileData)
                    } else JSONObject()
                } catch (err: JSONException) {
                    // Only JSONException is caught: malformed stored JSON is logged at level 6 and
                    // replaced by an empty object.
                    S_2.u("error while getting mobile data json, err: ", err, 6, "OneTrust")
                    JSONObject()
                }
            }
    )

    /**
     * Target is a fresh VariableTable, which `resolve` reads.
     */
    constructor() : this(
        VariableTable()
    )

    /**
     * Target is a Notification.Builder created with `s` as its channel id, for the notification
     * setters and `build`.
     */
    constructor(context: Context, s: String) : this(
        Notification.Builder(
            context,
            s
        ) as Any?
    )

    /**
     * Target is the open helper, which `open` uses.
     */
    constructor(openHelper: DbOpenHelper) : this(openHelper as Any)
    /**
     * Target is the client's runtime, which `supportsInstallReferrer` casts to MeasurementRuntime.
     */
    constructor(s: MeasurementClient) : this(s.runtime as Any?)

    /**
     * This object serves as its own indexed filter.
     */
    override fun getIndexedFilter(): t_2 {
        return this
    }

    /**
     * A false accumulator delegates to the wrapped visitor with a null accumulator; true returns
     * `generation` unchanged. A null or non-Boolean accumulator fails at the cast.
     */
    override fun onNodeValue(
        path: NodePath,
        accumulator: Any?,
        generation: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return if (accumulator as Boolean == false) {
            (target as PathVisitor<Any?, Any?>).onNodeValue(
                path,
                null,
                generation
            )
        } else generation
    }

    /**
     * `updateChild` and `updateFullNode` compare this index by identity, so the node's index must
     * be this exact instance.
     */
    override fun getIndex(): NodeIndex {
        return target as NodeIndex
    }

    override fun updateChild(
        node: IndexedNode,
        index: ChildName,
        snap: TreeNode,
        path: NodePath,
        accumulator: ChildSource,
        flowControl: h_2?
    ): IndexedNode {
        Assertions.checkState(
            "The index must match the filter",
            node.index === target as NodeIndex
        )
        // The child currently stored under `index`; an absent child is read as an empty node.
        val child: TreeNode = node.node.getImmediateChild(index)
        val oldSnap: TreeNode = child.getChild(path)
        val newSnap: TreeNode = snap.getChild(path)

        // Change is detected from the values under `path` in the old child and the new snap, or
        // from a difference in whether the whole old child and the new snap are empty.
        if (oldSnap != newSnap || child.isEmpty() != snap.isEmpty()) {
            // Events are only recorded when an accumulator is passed; the node update below
            // happens either way.
            if (flowControl != null) {
                if (snap.isEmpty()) {
                    if (node.node.hasChild(index)) {
                        // Event type 1 carries the removed old child; a removal with no old child
                        // is only accepted on a leaf node.
                        flowControl.trackChildChange(
                            ChildEvent(
                                1,
                                IndexedNode(child, DefaultIndex.getInstance()),
                                index,
                                null
                            )
                        )
                    } else {
                        Assertions.checkState(
                            "A child remove without an old child only makes sense on a leaf node",
                            node.node.isLeafNode()
                        )
                    }
                } else if (child.isEmpty()) {
                    // Type 2 is recorded when there was no old child, carrying only the new snap.
                    flowControl.trackChildChange(
                        ChildEvent(
                            2,
                            IndexedNode(snap, DefaultIndex.getInstance()),
                            index,
                            null
                        )
                    )
                } else {
                    // Type 4 is recorded when both sides exist, carrying the new snap and then the
                    // old child.
                    flowControl.trackChildChange(
                        ChildEvent(
                            4,
                            IndexedNode(snap, DefaultIndex.getInstance()),
                            index,
                            IndexedNode(child, DefaultIndex.getInstance())
                        )
                    )
                }
            }

            // Removing from a leaf node leaves the node as it is; any other case stores `snap`
            // under `index`.
            if (!node.node.isLeafNode()
                || !snap.isEmpty()) {
                return node.updateChild(index, snap)
            }
        }
        return node
    }

    /**
     * Returns `to` as given; the only work is recording differences between `from` and `to` in
     * `h`.
     */
    override fun updateFullNode(
        from: IndexedNode,
        to: IndexedNode,
        h: h_2?
    ): IndexedNode {
        Assertions.checkState(
            "Can't use IndexedNode that doesn't have filter's index",
            to.index === target as NodeIndex
        )

        // Children of `from` that `to` lacks are recorded as type 1 first, then `to`'s children
        // are compared.
        if (h != null) {
            from.node.forEach {
                if (!to.node.hasChild(it.name)) {
                    h.trackChildChange(
                        ChildEvent(
                            1,
                            IndexedNode(it.node, DefaultIndex.getInstance()),
                            it.name,
                            null
                        )
                    )
                }
            }

            // A leaf `to` has no children to compare, so only the removals above are recorded.
            if (!to.node.isLeafNode()) {
                to.node.forEach {
                    if (from.node.hasChild(it.name)) {
                        val oldChild: TreeNode = from.node.getImmediateChild(it.name)
                        // Shared children are recorded as type 4 only when their values differ;
                        // equal ones record nothing.
                        if (oldChild != it.node) {
                            h.trackChildChange(
                                ChildEvent(
                                    4,
                                    IndexedNode(it.node, DefaultIndex.getInstance()),
                                    it.name,
                                    IndexedNode(oldChild, DefaultIndex.getInstance())
                                )
                            )
                        }
                    } else {
                        // Children only in `to` are recorded as type 2.
                        h.trackChildChange(
                            ChildEvent(
                                2,
                                IndexedNode(it.node, DefaultIndex.getInstance()),
                                it.name,
                                null
                            )
                        )
                    }
                }
            }
        }
        return to
    }

    /**
     * An empty node is returned unchanged; otherwise a new IndexedNode keeps the index and the
     * `indexed` value and takes the node with its priority replaced by `blankNode`.
     */
    override fun updatePriority(node: IndexedNode, blankNode: TreeNode): IndexedNode =
        if (!node.node.isEmpty()) {
            IndexedNode(
                node.node.updatePriority(blankNode),
                node.index,
                node.indexed
            )
        } else node

    /**
     * Page selection and scroll events are ignored.
     */
    override fun onPageSelected(size: Int) {
        return
    }

    override fun onScrollStateChanged(size: Int) = Unit

    override fun onPageScrolled(position: Int, offset: Float) = Unit

    /**
     * The query and completion callback are wrapped in a task that holds this object, and the task
     * is scheduled on the wrapped repository.
     */
    override fun startListening(
        query: QueryTarget,
        tag: ListenTag,
        hashProvider: ListenCallback,
        onComplete: ListenCallback
    ) {
        val task = ListenStartTask(this, query, onComplete)
        (target as Repository).scheduleNow(task)
    }

    /**
     * Each notification setter returns this object, so calls can be chained before `build`.
     */
    override fun setGroup(group: String) = apply {
        (target as Notification.Builder).setGroup(group)
    }

    override fun setLargeIcon(largeIcon: Bitmap?) = apply {
        // A null icon leaves any previously set large icon in place.
        if (largeIcon != null)
            (target as Notification.Builder).setLargeIcon(largeIcon)
    }

    /**
     * Resumes the awaiting coroutine with a body, a null-body error or an HTTP error, one per
     * response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(
        call: ApiCall<Any?>,
        response: ApiResponse<Any?>
    ) {
        val successful = response.raw.isSuccessful
        val continuation = target as AwaitContinuation<Any?>
        if (successful) {
            val body = response.body
            if (body == null) {
                // The request must carry an Invocation tag, otherwise `!!` throws before the
                // continuation is resumed.
                val invocation = call.request().tag(CallInfo::class.java)!!
                // The message names the service class and method, for example "Response from
                // Api.getUser was null...".
                val exception = NullBodyException(
                    "Response from " + invocation.service().name + "." + invocation.method().name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(exception))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        // A non-successful status resumes with an HttpException built from the response.
        continuation.resumeWith(Result.failure(ResponseException(response)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: ApiCall<Any?>, t: Throwable) {
        Result.failure<Any?>(t).run {
            (target as AwaitContinuation<Any?>).resumeWith(this)
        }
    }

    /**
     * A null from `ProvidedValue.from` becomes a NullPointerException instead of a null result.
     */
    override fun provide(): Any =
        ProvidedValue.from((target as ProviderModule).source)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    override fun getChildAt(i: Int): View?
	 = (target as ListLayout).getChildAt(i)

    /**
     * For example, right 200, right decoration 4 and right margin 8 give an end of 212; a null
     * child throws.
     */
    override fun getChildEnd(child: View?): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child!!.layoutParams as ItemLayoutParams
        return child.right + (target as ListLayout).getRightDecorationWidth(child) + layoutParams.rightMargin
    }

    override fun getParentStart(): Int = (target as ListLayout).paddingLeft

    /**
     * For example, width 1080 with right padding 16 gives a parent end of 1064.
     */
    override fun getParentEnd(): Int = (target as ListLayout).width - (target as ListLayout).paddingRight

    /**
     * For example, left 10, left decoration 2 and left margin 3 give a start of 5.
     */
    override fun getChildStart(child: View?): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child!!.layoutParams as ItemLayoutParams
        return child.left - (target as ListLayout).getLeftDecorationWidth(child) - layoutParams.leftMargin
    }

    /**
     * Stopping a listen does nothing here.
     */
    override fun stopListening(view: QueryTarget) = Unit

    override fun addAction(
        icon: Int,
        title: String?,
        intent: PendingIntent?
    ) = apply {
        (target as Notification.Builder).addAction(Notification.Action(icon, title, intent))
    }

    override fun setPriority(priority: Int) = apply {
        (target as Notification.Builder).setPriority(priority)
    }

    /**
     * `fileName` is not read; every call wraps the helper's writable database, which the helper
     * chose when it was built.
     */
    override fun open(fileName: String): SqlConnection {
        return HelperConnection((target as DbOpenHelper).writableDatabase)
    }

    override fun setContentTitle(contentTitle: CharSequence?) = apply {
        (target as Notification.Builder).setContentTitle(contentTitle)
    }

    /**
     * Returning false marks this filter as not removing any child.
     */
    override fun filtersNodes(): Boolean = false

    /**
     * A null color leaves the builder's color unchanged.
     */
    override fun setColor(color: Int?) = apply {
        if (color != null) {
            (target as Notification.Builder).setColor(color)
        }
    }

    override fun setContentText(contentText: CharSequence?) = apply {
        (target as Notification.Builder).setContentText(contentText)
    }

    /**
     * With a bitmap, the style is a big picture with `summaryText` as its summary; without one,
     * `summaryText` becomes the expanded big text.
     */
    override fun setBigStyle(bigView: Bitmap?, summaryText: CharSequence?) = apply {
        val style: Notification.Style =
            if (bigView != null)
                Notification.BigPictureStyle().bigPicture(bigView).setSummaryText(
                    summaryText
                )
            else Notification.BigTextStyle().bigText(summaryText)
        (target as Notification.Builder).setStyle(style)
    }

    override fun setVisibility(visibility: Int) = apply {
        (target as Notification.Builder).setVisibility(visibility)
    }

    override fun setTicker(tickerText: CharSequence?) = apply {
        (target as Notification.Builder).setTicker(
            tickerText
        )
    }

    /**
     * The timestamp is always shown once it is set through this method.
     */
    override fun setWhen(timeMillis: Long) = apply {
        (target as Notification.Builder).run {
            setWhen(timeMillis)
            setShowWhen(true)
        }
    }

    override fun setSmallIcon(
        smallIcon: Int
    ) = apply {
        (target as Notification.Builder).run {
            // The given id is set first, even -1, and is replaced by the configured drawable in
            // that case.
            setSmallIcon(smallIcon)
            // -1 means no icon was given, so the configured one is looked up
            if (smallIcon == -1) {
                setSmallIcon(
                    ResourceIds.drawable(PushSdk.appContext(), PushSdk.settings.notification.smallIconName())
                )
            }
        }
    }

    override fun setExtras(extras: Bundle?) = apply {
        (target as Notification.Builder).setExtras(extras)
    }

    override fun build(): Notification = (target as Notification.Builder).build()

    /**
     * Rebuilds a type with its type variables resolved through the wrapped VariableTable,
     * recursing into owners, raw types, arguments, array components and wildcard bounds; for
     * example List<T> with T bound to String becomes List<String>.
     */
    fun resolve(type: Type): Type {
        if (type is TypeVariable<*>) {
            val resolver = target as VariableTable
            // The guarded table is built from the variable and the resolver and passed along for
            // the lookup.
            return resolver.resolveVariable(
                type,
                GuardedVariableTable(
                    type,
                    resolver
                )
            )
        }

        if (type is ParameterizedType) {
            val ownerType: Type? = type.ownerType
            val newOwnerType: Type? =
                if (ownerType == null) null else resolve(
                    ownerType
                )
            // The resolved raw type must be a Class, or the cast below throws.
            val newRawType: Type =
                resolve(type.rawType)
            val args: Array<Type> =
                resolveAll(type.actualTypeArguments)
            val rawClass = newRawType as Class<*>
            // reads TypeFactory's static state before building the type
            TypeFactory.JOINER
            // Without an owner, OwnerStyle.CURRENT derives the owner from the raw class.
            if (newOwnerType == null) {
                return ResolvedParameterizedType(
                    OwnerStyle.CURRENT.ownerOf(rawClass),
                    rawClass,
                    args
                )
            }
            // An explicit owner is only accepted when the raw class has an enclosing class; a
            // top-level class throws IllegalArgumentException.
            if (rawClass.enclosingClass == null) {
                throw IllegalArgumentException(Formats.lenientFormat("Owner type for unenclosed %s", rawClass))
            }
            return ResolvedParameterizedType(
                newOwnerType,
                rawClass,
                args
            )
        }

        // The component type is resolved and wrapped in a new array type.
        if (type is GenericArrayType) {
            return TypeFactory.newArrayType(
                resolve(type.genericComponentType)
            )
        }

        if (type is WildcardType) {
            val lowerBounds: Array<Type> = type.lowerBounds
            val upperBounds: Array<Type> = type.upperBounds
            // Both bound arrays are resolved element by element.
            return ResolvedWildcardType(resolveAll(lowerBounds), resolveAll(upperBounds))
        }

        // Any other type, such as a plain Class, is returned as given.
        return type
    }

    /**
     * Builds a new array of the same length, so an empty input gives an empty array and the input
     * array is not modified.
     */
    fun resolveAll(types: Array<Type>): Array<Type> {
        val result = arrayOfNulls<Type>(types.size)

        for (i in types.indices) {
            result[i] = resolve(
                types[i]
            )
        }
        @Suppress("UNCHECKED_CAST")
        return result as Array<Type>
    }

    /**
     * Reports whether the installed Play Store package has a version code of at least 80837300.
     */
    fun supportsInstallReferrer(): Boolean {
        val runtime = target as MeasurementRuntime
        val versionCode: Int
        try {
            val packageManager = PackageManagers.packageManager(runtime.context)
            // Without a PackageManager, the error is logged and false is returned.
            if (packageManager == null) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check", null)
                return false
            }
            // Throws if the Play Store package is not installed; that case is caught below.
            versionCode = packageManager.getPackageInfo("com.android.vending", 128).versionCode
        } catch (e: Exception) {
            val logger = runtime.logger
            MeasurementRuntime.checkInitialized(logger)
            logger.error.log("Failed to retrieve Play Store version for Install Referrer", e)
            return false
        }
        return versionCode >= 80837300
    }

    /**
     * The runtime is obtained for the wrapped Service, and its logger is checked before being
     * returned.
     */
    fun serviceLogger(): MeasurementLogger {
        val logger = MeasurementRuntime.obtain(target as Service, null, null).logger
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    /**
     * Encodes the value as JSON with the wrapped settings' encoders and returns the written text.
     */
    fun serialize(fallback: Any?): String {
        return StringWriter().apply {
            try {
                val settings = target as EncoderSettings
                JsonValueEncoder(
                    this,
                    settings.objectEncoders,
                    settings.valueEncoders,
                    settings.defaultEncoder,
                    settings.ignoreNulls
                ).run {
                    // `finish` and then the flush must run before the writer is read, or buffered
                    // output can be missing.
                    encode(fallback)
                    finish()
                    jsonWriter.flush()
                }
            } catch (e: IOException) {
                // whatever was written before the failure is returned
            }
        }.toString()
    }

    /**
     * Stores the outcome, then notifies the listeners in order and clears them, so a later call
     * does not notify the same listeners again.
     */
    fun complete(callback: Outcome) {
        (target as OutcomeHolder).run {
            outcome = callback
            listeners.forEach { (it as CompletionListener).onComplete() }
            listeners.clear()
            // Clearing `pending` happens only after every listener has returned; an exception from
            // a listener stops this sequence.
            pending = null
        }
    }

    companion object {

        /**
         * Builds a button's UI property from JSON; keys that are absent leave their fields unset,
         * and optString gives "" for a missing key.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseButtonProperty(
            uiMode: Int,
            json: JSONObject
        ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.c_2 {
            val property = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c_2()
            // Boolean flags are stored as "true" or "false" strings, only when the key exists.
            if (json.has("show")) {
                property.g = json.optBoolean("show").toString()
            }
            if (json.has("showText")) {
                property.d = json.optBoolean("showText").toString()
            }
            var textColor = json.optString("textColor")
            val textColorDark = json.optString("textColorDark")
            var color = ""
            // mode 11 takes the dark variants
            if (uiMode == 11) {
                textColor = if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(textColorDark)) {
                    textColorDark
                } else {
                    ""
                }
            } else if (com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(textColor)) {
                textColor = ""
            }
            // The same text color is written to both `b_2` and `h`.
            property.b_2 = textColor
            property.h = textColor
            val button = com.lansano.otpublishers.headless.cmp.ui.uiproperty.b()
            val lightColor = json.optString("color")
            val darkColor = json.optString("colorDark")
            // The button color follows the same rule: dark value in mode 11, light value
            // otherwise, "" when the chosen one is missing.
            if (uiMode == 11) {
                if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(darkColor)) {
                    color = darkColor
                }
            } else if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(lightColor)) {
                color = lightColor
            }
            button.b = color
            val font = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d_2(1)
            // `getString` is only reached when the key exists; a JSON null value throws
            // JSONException to the caller.
            if (json.has("fontSize")) {
                font.c = json.getString("fontSize")
            }
            button.a = font
            if (json.has("borderRadius")) {
                button.f = json.optString("borderRadius")
            }
            if (json.has("showAsLink")) {
                // The two fields hold opposite values; showAsLink true gives `h` "false" and `m`
                // "true".
                val showAsLink = json.optBoolean("showAsLink")
                button.h = (!showAsLink).toString()
                button.m = showAsLink.toString()
            }
            if (json.has("text")) {
                button.g = json.getString("text")
            }
            property.j = button
            return property
        }
    }
}
