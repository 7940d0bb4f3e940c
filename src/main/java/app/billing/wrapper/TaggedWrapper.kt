/*
 * Keeps two untyped slots, payload and secondary, plus a fixed integer tag, and gives them a
 * meaning that depends on which constructor built the instance. Each method casts the slots to the
 * types its matching constructor stored. For example, the (Context, LogContext) constructor stores
 * a LogContext and a Dispatcher, and every billing logging method rebuilds entries from that
 * context and sends them to that dispatcher. Other constructors set the slots up for a keyed lock
 * map with a pool, a cross-process file lock, a tag-25 result holder, constraint anchor output,
 * insets bounds or view and input-method access. Calling a method on an instance built for a
 * different role makes its casts throw; only the logging methods catch that.
 */
package app.billing.wrapper

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import com.google.android.gms.tasks.TaskCompletionSource

import com.google.android.gms.internal.firebase_auth_api.zzadv
import app.measurement.EventHandlerProxy
import app.billing.BillingLog
import app.billing.BillingEventBuilder
import app.billing.BillingEvent
import app.billing.ProductStatus
import app.billing.ResultDetailsBuilder
import app.billing.ResultDetails
import app.billing.BillingActionType
import app.billing.BillingActionBuilder
import app.billing.BillingAction
import app.billing.LogContextBuilder
import app.billing.LogContext
import app.billing.EventDetailsBuilder
import app.billing.LogEntryBuilder
import app.billing.LogEntry
import app.billing.BroadcastRecord
import app.billing.BillingRecord
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.RecaptchaActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.OnboardingSync
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import app.text.SpanHandler
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.emoji2.text.TypefaceEmojiRasterizer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import androidx.core.internal.view.SupportMenu
import androidx.appcompat.view.menu.MenuWrapperICS

import app.measurement.EventInterceptor
import app.measurement.MeasurementHost
import app.measurement.MeasurementLogger

import androidx.collection.ArraySet
import androidx.collection.SimpleArrayMap

import app.adsession.SessionConfig
import app.analytics.EventReceiver
import com.google.firebase.auth.FirebaseUser
import app.billing.BillingLogger
import com.android.billingclient.api.BillingResult
import androidx.browser.customtabs.CustomTabsIntent
import app.config.ConfigCache
import app.config.FetchedConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import app.consent.UiConfig
import app.consent.listeners.DomainListAdapter
import app.constraint.AnchorRef
import app.crashlytics.BreadcrumbReceiver
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import app.database.core.DbPath
import app.database.core.KeyedTask
import java.util.concurrent.Executor
import com.google.firebase.database.DataSnapshot
import app.database.node.NodeHolder
import app.database.tasks.TaskTarget
import app.delegate.DelegateImpl
import app.delegate.FadeListener
import app.events.EventSubscriber
import androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper
import androidx.core.graphics.Insets
import jsonhelpers.JsonUtils
import app.locks.LockEntry
import errors.RequestError
import app.parser.ParsedArray
import app.parser.ParsedContainer
import app.parser.ParsedNumber
import app.parser.ParsedObject
import app.parser.ParsedString
import app.pool.SingleThreadReentrantLockPool
import app.registry.RegistryOwner
import app.rollouts.RolloutEntry
import app.rollouts.RolloutEntryBuilder
import app.rollouts.RolloutSet
import app.transform.ProtoTransformer
import app.transport.Dispatcher
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportRuntime
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import app.viewhelper.ViewHelper
import androidx.work.impl.StartStopToken
import androidx.work.impl.Processor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.StopWorkRunnable

/**
 * Wraps one tagged value with a secondary value.
 */
@Suppress("UNCHECKED_CAST", "ConstPropertyName", "FunctionName", "IMPLICIT_CAST_TO_ANY", "UNUSED_ANONYMOUS_PARAMETER")
public class TaggedWrapper : OnCompleteListener<Uri>, BillingLogger, ValueEventListener, SpanHandler, EventInterceptor {

    /**
     * First slot. Its type is set by the constructor in use; in tag-25 results it holds the error,
     * and it is null on success.
     */
    public var payload: Any? = null
    /**
     * Second slot, paired with payload. Methods cast it on each use, so its type must match the
     * role the constructor chose.
     */
    public var secondary: Any? = null
    /**
     * Fixed at construction. Only the Int-only constructor and toString branch on it; every other
     * method relies on the slot types instead.
     */
    public val tag: Int

    /**
     * @param payload The payload.
     * @param secondary The secondary payload.
     * @param tag The tag that identifies this instance.
     */
    public constructor(tag: Int, payload: Any?, secondary: Any?) {
        this.tag = tag;
        this.payload = payload;
        this.secondary = secondary;
    }

    /**
     * Stores the two values in reverse order: `payload` becomes the secondary value and `secondary` the payload.
     *
     * @param payload Stored as the secondary value.
     * @param secondary Stored as the payload.
     * @param swap Only tells this overload apart; the values are always swapped.
     * @param tag The tag to identify this instance.
     */
    public constructor(tag: Int, payload: Any?, secondary: Any?, swap: Boolean) {
        this.tag = tag;
        // Worked case: TaggedWrapper(25, v, null, false) ends with payload null and secondary v.
        // This is how success and ofValue build a successful result.
        this.payload = secondary;
        this.secondary = payload;
    }

    /**
     * @param tag The tag to identify this instance.
     * @param flag Only tells this overload apart; both values stay null.
     */
    public constructor(tag: Int, flag: Boolean) {
        // Both slots stay null until a method such as update or resolve fills them.
        this.tag = tag;
    }

    /**
     * @param tag The tag to identify this instance.
     */
    public constructor(tag: Int) {
        this.tag = tag;
        // The tag picks default slot contents. Tag 10 gives the String-to-LockEntry map and entry
        // pool that releaseKeyedLock needs. Tag 17 gives an empty AtomicReference and an empty
        // ArraySet. Any other tag, for example 3, gives two AtomicIntegers starting at 0.
        when(tag) {
            10 -> {
                payload = HashMap<Any?, Any?>();
                secondary = SingleThreadReentrantLockPool(0xf);
            }
            17 -> {
                payload = AtomicReference<Any?>();
                secondary = ArraySet<Any?>(0);
            }
            else -> {
                payload = AtomicInteger();
                secondary = AtomicInteger();
            }
        }
    }

    /**
     * Copies the platform lower and upper bounds into androidx Insets. With tag 12, toString
     * prints them as Bounds{lower=... upper=...}.
     */
    public constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 12;
        payload = Insets.toCompatInsets(bounds.lowerBound);
        secondary = Insets.toCompatInsets(bounds.upperBound);
    }

    public constructor(view: View) {
        tag = 0;
        payload = view;
        // The InputMethodManager is looked up from the view's context only on the first
        // getInputMethodManager call, not here. LazyThreadSafetyMode.NONE adds no locking around
        // that first lookup.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (payload as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        };
    }

    /**
     * Holds only the context; secondary stays null.
     */
    public constructor(context: Context) {
        tag = 6;
        payload = context;
        secondary = null;
    }

    /**
     * Slot layout read by startWork: the Processor goes in payload and the TaskExecutor in
     * secondary.
     */
    public constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        tag = 9;
        payload = processor;
        secondary = workTaskExecutor;
    }

    public constructor(webView: WebView, sessionConfig: SessionConfig) {
        tag = 7;
        // Preconditions.checkNotNull throws with this message when a Java caller passes null. The
        // session config is stored without a check.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(webView, "WebView is null");
        payload = webView;
        secondary = sessionConfig;
    }

    public constructor(owner: RegistryOwner) {
        tag = 13;
        // Wrapping the HashMap makes each single map call synchronized. Compound sequences such as
        // get-then-put still need the caller to lock the map.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>());
        payload = owner;
    }

    /**
     * Sets up the billing log dispatcher; when the transport cannot be created, the dispatcher is marked as failed.
     */
    public constructor(context: Context, logContext: LogContext) {
        tag = 4;
        // The dispatcher is created before the transport so that it still exists, and is still
        // stored, if transport setup fails. The logging methods can then cast secondary without a
        // null case.
        val dispatcher: Dispatcher = Dispatcher();
        try {
            TransportRuntime.initialize(context);
            // Builds a Play Billing transport on the CCT destination. It encodes each LogEntry as
            // proto through ProtoTransformer.
            dispatcher.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", LogEntry::class.java, Encoding.of("proto"), ProtoTransformer());
        } catch (e: Throwable) {
            // Any Throwable from initialisation, including a missing runtime, is absorbed here.
            // The failed flag on the dispatcher is the only trace of it.
            dispatcher.failed = true;
        }
        secondary = dispatcher;
        payload = logContext;
    }

    /**
     * @param anchorIndex Index of the anchor, turned into its anchor name.
     * @param container The parsed object the anchor is written into.
     */
    public constructor(anchorIndex: Int, container: ParsedObject) {
        // Turns the index into the name used as the key in linkTo. The mapping is -2 to "start",
        // -1 to "end", 0 to "left" and 1 to "right". Any other index, for example 5, logs an error
        // and keeps "start".
        tag = 26;
        payload = container;
        var anchorName: String = "start";
        if (anchorIndex != -2) {
            if (anchorIndex != -1) {
                if (anchorIndex != 0) {
                    if (anchorIndex != 1) {
                        Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                    } else {
                        anchorName = "right";
                    }
                } else {
                    anchorName = "left";
                }
            } else {
                anchorName = "end";
            }
        }
        secondary = anchorName;
    }

    /**
     * Wraps the broadcast in a BillingAction named ProxyBillingBroadcastReceiver (with zze(2)) and
     * logs it under the stored context. Any Throwable, including a failed slot cast, is logged and
     * swallowed, so callers never see a logging failure.
     */
    override fun logProxyBroadcast(broadcast: BroadcastRecord?) {
        try {
            val logBuilder: LogEntryBuilder = LogEntry.zza();
            logBuilder.zzp(payload as LogContext);
            val actionBuilder: BillingActionBuilder = BillingAction.zza();
            actionBuilder.zzc("ProxyBillingBroadcastReceiver");
            actionBuilder.zze(2);
            actionBuilder.zzd(broadcast);
            logBuilder.zzd(actionBuilder);
            val logEntry: LogEntry = logBuilder.zzi() as LogEntry;
            (secondary as Dispatcher).log(logEntry);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Attaches the record to a LogEntry under the stored LogContext and hands it to the
     * dispatcher. Failures are only written to BillingLog.
     */
    override fun logBillingEvent(record: BillingRecord?) {
        try {
            val obj: Dispatcher = secondary as Dispatcher;
            val logBuilder: LogEntryBuilder = LogEntry.zza();
            logBuilder.zzp(payload as LogContext);
            logBuilder.zzq(record);
            obj.log(logBuilder.zzi() as LogEntry);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Uses the context passed in, not the stored one. A null status returns before any entry is
     * built, so nothing is logged.
     */
    fun logBillingProduct(status: ProductStatus?, logContext: LogContext?) {
        if (status == null) {
            return;
        }
        try {
            val logBuilder: LogEntryBuilder = LogEntry.zza();
            logBuilder.zzp(logContext);
            logBuilder.zzb(status);
            val dispatcher: Dispatcher = secondary as Dispatcher;
            val logEntry: LogEntry = logBuilder.zzi() as LogEntry;
            dispatcher.log(logEntry);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Shared final step for logEvent and the logEventWith* variants. A null event is dropped
     * silently. Otherwise the event and the given context go into one LogEntry sent through the
     * dispatcher in secondary.
     */
    fun logBillingEventWithData(event: BillingEvent?, logContext: LogContext?) {
        if (event == null) {
            return;
        }
        try {
            val logBuilder: LogEntryBuilder = LogEntry.zza();
            logBuilder.zzp(logContext);
            logBuilder.zza(event);
            val logEntry: LogEntry = logBuilder.zzi() as LogEntry;
            (secondary as Dispatcher).log(logEntry);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * @param source The text the span is put on.
     * @param start The start index.
     * @param end The end index.
     * @param style The style.
     */
    override fun appendSpan(source: CharSequence, start: Int, end: Int, style: TypefaceEmojiRasterizer): Boolean {
        // Text the platform prefers to draw itself gets no span. Returning true still lets the
        // caller carry on with later emoji.
        if (style.isPreferredSystemRender) {
            return true;
        }
        if (payload == null) {
            // The first span creates a SpannableString copy of the source. Later calls add to that
            // same copy and no longer read their source argument.
            payload = SpannableString(if (source is Spannable) source else SpannableString(source));
        }
        val spanInfo: TypefaceEmojiSpan = TypefaceEmojiSpan(style);
        (payload as SpannableString).setSpan(spanInfo, start, end, 0x21);
        return true;
    }

    override fun getSpannable(): Any? {
        // Stays null when every call so far took the system-render path or no span was added.
        return payload as SpannableString?;
    }

    override fun logEvent(event: BillingEvent?) {
        try {
            // Uses the stored context as it is, with no index or time applied.
            logBillingEventWithData(event, payload as LogContext);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    override fun logEventWithIndex(event: BillingEvent?, i: Int, j: Long) {
        try {
            // The context with index i set is written back to payload. Every later logging call on
            // this instance then carries i, unlike the time handled below.
            val contextBuilder: LogContextBuilder = (payload as LogContext).zzq() as LogContextBuilder;
            contextBuilder.zzc(i);
            var logContext: LogContext = contextBuilder.zzi() as LogContext;
            payload = logContext;
            // The time only goes into this entry, not into the stored context.
            if (j != 0L) {
                val timedBuilder: LogContextBuilder = logContext.zzq() as LogContextBuilder;
                timedBuilder.zze(j);
                logContext = timedBuilder.zzi() as LogContext;
            }
            logBillingEventWithData(event, logContext);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    override fun logEventWithFlag(event: BillingEvent, j: Long, flag: Boolean) {
        try {
            // Copies the event and sets the flag on a copy of its details, so the caller's event
            // object is not changed.
            val eventBuilder: BillingEventBuilder = event.zzq() as BillingEventBuilder;
            val detailsBuilder: EventDetailsBuilder = event.zze().zzq() as EventDetailsBuilder;
            detailsBuilder.zza(flag);
            eventBuilder.zzd(detailsBuilder);
            val flaggedEvent: BillingEvent = eventBuilder.zzi() as BillingEvent;
            val logContext: LogContext;
            // With j of 0 the stored context is used unchanged. With j of 5000, a copy with
            // zze(5000) is used for this entry only, and payload keeps no time.
            if (j == 0L) {
                logContext = payload as LogContext;
            } else {
                val timedBuilder: LogContextBuilder = (payload as LogContext).zzq() as LogContextBuilder;
                timedBuilder.zze(j);
                logContext = timedBuilder.zzi() as LogContext;
            }
            logBillingEventWithData(flaggedEvent, logContext);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    override fun logEventWithFlagAndIndex(event: BillingEvent, i: Int, j: Long, flag: Boolean) {
        try {
            // Like logEventWithIndex, this keeps index i in payload for later calls before
            // applying the flag and the per-entry time.
            val contextBuilder: LogContextBuilder = (payload as LogContext).zzq() as LogContextBuilder;
            contextBuilder.zzc(i);
            payload = contextBuilder.zzi() as LogContext;
            val eventBuilder: BillingEventBuilder = event.zzq() as BillingEventBuilder;
            val detailsBuilder: EventDetailsBuilder = event.zze().zzq() as EventDetailsBuilder;
            detailsBuilder.zza(flag);
            eventBuilder.zzd(detailsBuilder);
            val flaggedEvent: BillingEvent = eventBuilder.zzi() as BillingEvent;
            val logContext: LogContext;
            if (j == 0L) {
                logContext = payload as LogContext;
            } else {
                val timedBuilder: LogContextBuilder = (payload as LogContext).zzq() as LogContextBuilder;
                timedBuilder.zze(j);
                logContext = timedBuilder.zzi() as LogContext;
            }
            logBillingEventWithData(flaggedEvent, logContext);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    override fun logPurchaseUpdate(purchaseResult: BillingResult?, j: Long) {
        try {
            val actionBuilder: BillingActionBuilder = BillingAction.zza();
            // The action is typed as an in-app billing result update.
            actionBuilder.zze(4);
            actionBuilder.zza(BillingActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION);
            // A null result still logs the action, just with no result details. Otherwise the
            // response code and debug message are copied in.
            if (purchaseResult != null) {
                val resultBuilder: ResultDetailsBuilder = ResultDetails.zza();
                resultBuilder.zzp(purchaseResult.responseCode);
                resultBuilder.zzb(purchaseResult.debugMessage);
                actionBuilder.zzb(resultBuilder);
            }
            val logBuilder: LogEntryBuilder = LogEntry.zza();
            val logContext: LogContext;
            // Same per-entry time rule as the other logging methods: 0 means use the stored
            // context, and any other value goes only into this entry's context copy.
            if (j == 0L) {
                logContext = payload as LogContext;
            } else {
                val timedBuilder: LogContextBuilder = (payload as LogContext).zzq() as LogContextBuilder;
                timedBuilder.zze(j);
                logContext = timedBuilder.zzi() as LogContext;
            }
            logBuilder.zzp(logContext);
            logBuilder.zzd(actionBuilder);
            val logEntry: LogEntry = logBuilder.zzi() as LogEntry;
            (secondary as Dispatcher).log(logEntry);
        } catch (e: Throwable) {
            BillingLog.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * @param databaseError The database error.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        // Only writes an error line with the current time. Cancellation triggers nothing else.
        Log.e("Test", "TESTESTEST: onCancelled Data - " + Date().toString());
    }

    /**
     * A null JSON object only produces the debug log. When the fragment's H0 is null, nothing is
     * shown either.
     */
    fun showVendorDisclosures(jSONObject: JSONObject?) {
        OTLogger.b(3, "VendorDetail", "onDisclosureFetched: $jSONObject");
        if (jSONObject != null) {
            val vendorFragment: com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.l_2 =
                payload as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.l_2;
            val uiConfig: UiConfig? = vendorFragment.H0;
            if (uiConfig != null) {
                val oTConfiguration: OTConfiguration? = vendorFragment.I0;
                val vendorModel: com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts? = vendorFragment.N0;
                val disclosureAdapter: com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosuresAdapter =
                    com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosuresAdapter(jSONObject, uiConfig, secondary as JSONObject?, oTConfiguration, vendorModel);
                try {
                    // An empty object sets h0's visibility to 8. A non-empty "disclosures" array
                    // then sets h0 and e0 to 0 and attaches the disclosures adapter to u0.
                    if (JsonUtils.isNullOrEmpty(jSONObject)) {
                        vendorFragment.h0.visibility = 8;
                    }
                    if (!JsonUtils.isNullOrEmpty(jSONObject) && jSONObject.has("disclosures") && jSONObject.getJSONArray("disclosures").length() > 0) {
                        vendorFragment.h0.visibility = 0;
                        vendorFragment.e0.visibility = 0;
                        vendorFragment.u0.layoutManager = LinearLayoutManager(vendorFragment.requireContext());
                        vendorFragment.u0.adapter = disclosureAdapter;
                    }
                    // A missing "domains" key becomes an empty array. Both that and a present but
                    // empty array end as null, which leads to the hide-and-log path below.
                    var jSONArray: JSONArray? = JSONArray();
                    if (jSONObject.has("domains")) jSONArray = jSONObject.getJSONArray("domains");
                    var domainsList: JSONArray? = jSONArray;
                    if (jSONArray != null) {
                        if (jSONArray.length() > 0) {
                            domainsList = jSONArray;
                        } else {
                            domainsList = null;
                        }
                        if (domainsList != null) {
                            vendorFragment.h0.visibility = 0;
                            vendorFragment.f0.visibility = 0;
                            val domainListAdapter: DomainListAdapter?;
                            val vendorModel2: com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts? = vendorFragment.N0;
                            vendorFragment.f0.text = vendorModel2?.x
                            ViewHelper.setAccessibilityHeading(vendorFragment.f0, true);
                            val vendorModel3: com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailsTexts? = vendorFragment.N0;
                            if (vendorModel3 != null) {
                                // With no N0 texts, the adapter stays null and g0 receives a null
                                // adapter.
                                domainListAdapter = DomainListAdapter(domainsList, vendorModel3, uiConfig, vendorFragment.I0);
                            } else domainListAdapter = null;
                            vendorFragment.g0.layoutManager = LinearLayoutManager(vendorFragment.requireContext());
                            vendorFragment.g0.adapter = domainListAdapter;
                            // Returning here skips the code below, which hides f0 and logs an
                            // empty-domains message. That code runs only when there are no
                            // domains.
                            return;
                        }
                    }
                    vendorFragment.f0.visibility = 8;
                    OTLogger.b(3, "VendorDetail", "empty domains for vendor id " + vendorFragment.z0);
                } catch (e: JSONException) {
                    OTLogger.g("VendorDetail", "showVendorDisclosureDetails: $e");
                }
            }
        }
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(configContainer: FetchedConfig): RolloutSet {
        // Each metadata entry becomes one RolloutEntry with the template version attached. The
        // parameter value is looked up in the payload cache first and then in the secondary cache.
        val jSONArray: JSONArray = configContainer.rolloutMetadata;
        val templateVersion: Long = configContainer.templateVersion;
        val hashSet: HashSet<RolloutEntry> = HashSet();
        for (i in 0 until jSONArray.length()) {
            try {
                val jSONObject: JSONObject = jSONArray.getJSONObject(i);
                // org.json getString throws when the key is missing, so a missing rolloutId or
                // variantId turns into the FirebaseRemoteConfigClientException below.
                val string: String? = jSONObject.getString("rolloutId");
                val jSONArray2: JSONArray = jSONObject.getJSONArray("affectedParameterKeys");
                // Only the key at index 0 is used; any further keys produce just this warning.
                if (jSONArray2.length() > 1) Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys." + "Only the first key will be included in RolloutsState." + " rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2));
                // An empty affectedParameterKeys array gives "" as the key, so the lookups below
                // search for "".
                val optString: String? = jSONArray2.optString(0, "");
                val fetchedConfigs: FetchedConfig? = (payload as ConfigCache).get();
                var string2: String? = null;
                string2 = when {
                    fetchedConfigs == null -> null;
                    else -> try {
                        // JSONObject.getString throws when the key is absent. That is caught here,
                        // so a missing key in one cache falls through to the next one.
                        fetchedConfigs.configs.getString(optString);
                    } catch (ignored: JSONException) { null; }
                }
                // Falls back to the second cache, then to an empty value.
                if (string2 == null) {
                    val fetchedConfigs2: FetchedConfig? = (secondary as ConfigCache).get();
                    string2 = when {
                        fetchedConfigs2 == null -> null;
                        else -> try {
                            fetchedConfigs2.configs.getString(optString);
                        } catch (ignored: JSONException) { null; }
                    }
                    if (string2 == null) {
                        string2 = "";
                    }
                }
                val entryMarker: Int = RolloutEntry.marker;
                val builder: RolloutEntryBuilder = RolloutEntryBuilder();
                if (string != null) {
                    builder.rolloutId = string;
                    val string3: String? = jSONObject.getString("variantId");
                    if (string3 != null) {
                        builder.variantId = string3;
                        if (optString != null) {
                            builder.parameterKey = optString;
                            builder.parameterValue = string2;
                            builder.templateVersion = templateVersion;
                            // Besides the fields above, sets bit 0 of setBits before the entry is
                            // built.
                            builder.setBits = 1 or builder.setBits;
                            // Entries go into a HashSet, so an entry equal to one already added is
                            // dropped. Worked case:
                            // {"rolloutId":"r1","variantId":"v1","affectedParameterKeys":["k"]},
                            // with k missing from both caches, adds r1/v1/k with the value "".
                            hashSet.add(builder.build());
                        } else {
                            throw NullPointerException("Null parameterKey");
                        }
                    } else {
                        throw NullPointerException("Null variantId");
                    }
                } else {
                    throw NullPointerException("Null rolloutId");
                }
            } catch (e: JSONException) {
                // One malformed entry aborts the whole parse. The caller gets no partial
                // RolloutSet.
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return RolloutSet(hashSet);
    }

    public final fun getInputMethodManager(): InputMethodManager {
        // Triggers the lazy lookup set up by the View constructor. On instances built any other
        // way the cast fails.
        return (secondary as Lazy<*>).value as InputMethodManager;
    }

    /**
     * Forwards the event to the proxy in payload.
     */
    override fun sendEventToInterceptor(bundle: Bundle?, str: String?, str2: String?, j: Long) {
        try {
            (payload as EventHandlerProxy).zza(str, str2, bundle, j);
        } catch (e: RemoteException) {
            // A RemoteException from the proxy is logged as a warning through the measurement
            // host's logger, when a host can be obtained from the service. Otherwise it is
            // dropped.
            val host: MeasurementHost? = MeasurementHost.of(secondary as AppMeasurementDynamiteService);
            if (host != null) {
                val logger: MeasurementLogger = host.logger;
                // The logger is checked for initialisation before its warn channel is used.
                MeasurementHost.checkInitialized(logger);
                logger.warn.log("Event interceptor threw exception", e);
            }
        }
    }

    fun isNullHolder(): Boolean {
        // True for successful tag-25 results, because the swap constructor puts the value in
        // secondary and leaves payload null.
        return payload == null;
    }

    /**
     * Result role (tag 25): true when no error is held, as for [success] and [ofValue]; the value
     * is then the secondary value.
     */
    fun isSuccess(): Boolean {
        return payload == null;
    }

    /** Result role (tag 25): the error held, or null for a success. */
    val failure: Any?
        get() = payload

    /**
     * Hands this wrapper the registry it now reports to: the registry becomes the payload and
     * [kind], which update it was, the secondary value.
     */
    fun update(registry: Any?, kind: Int) {
        payload = registry;
        secondary = kind;
    }

    /**
     * Completes the pending result this wrapper stands for with [value]: a wrapped
     * TaskCompletionSource gets it as its result, any other wrapper becomes a success holding it.
     */
    fun resolve(value: Any?) {
        val pending: Any? = payload;
        if (pending is TaskCompletionSource<*>) {
            (pending as TaskCompletionSource<Any?>).trySetResult(value);
            return;
        }
        // Clearing payload first makes isSuccess() true afterwards. Any error held before is
        // discarded.
        payload = null;
        secondary = value;
    }

    fun onDestroyActionMode2(mode: androidx.appcompat.view.ActionMode) {
        // Passes the destroy call to the wrapped callback first, then tears down the delegate's
        // action mode UI.
        val callbackWrapper: CallbackWrapper = payload as CallbackWrapper;
        val actionModeImpl: ActionMode = callbackWrapper.getActionModeWrapper(mode);
        callbackWrapper.onDestroyActionMode(mode); // the wrapped callback gets actionModeImpl
        val delegate: DelegateImpl = secondary as DelegateImpl;
        if (delegate.actionModePopup != null) {
            // Removes a popup show that is still queued, so it cannot appear after the mode has
            // ended.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            val runningAnim: ViewPropertyAnimatorCompat? = delegate.fadeAnim;
            if (runningAnim != null) {
                // Cancels any fade still running so it cannot fight the fade-out started next.
                runningAnim.cancel();
            }
            val fadeOut: ViewPropertyAnimatorCompat = ViewHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnim = fadeOut;
            // FadeListener receives this wrapper and 2, and is attached to the fade-out animation.
            fadeOut.setListener(FadeListener(this, 2));
        }
        // The delegate's actionMode is cleared before insets are requested and onActionModeDone
        // runs, so both see the mode as gone.
        delegate.actionMode = null;
        val viewGroup: ViewGroup = delegate.subDecor;
        val animatorMap: WeakHashMap<*, *> = ViewHelper.animatorMap;
        ViewCompat.requestApplyInsets(viewGroup);
        delegate.onActionModeDone();
    }

    fun onAnalyticsMessage(i: Int, bundle: Bundle) {
        val format: String = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
        val str: String = "FirebaseCrashlytics";
        // The formatted line is built every time but written only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable(str, 2)) Log.v(str, format, null);
        // A bundle without "name" is ignored. A missing "params" bundle becomes an empty one.
        val string: String? = bundle.getString("name");
        if (string != null) {
            var bundle2: Bundle? = bundle.getBundle("params");
            if (bundle2 == null) bundle2 = Bundle();
            val receiver: EventReceiver?;
            // Routing: params whose "_o" equals "clx" go to the breadcrumb receiver in payload.
            // Everything else, including an empty params bundle, goes to the subscriber in
            // secondary. A null receiver drops the event.
            receiver = when {
                "clx" == bundle2.getString("_o") -> payload as BreadcrumbReceiver?;
                else -> secondary as EventSubscriber?;
            }
            receiver?.onEvent(bundle2, string);
        }
    }

    /**
     * Requests insets before calling the callback. Menu wrappers are cached per SupportMenu, so
     * repeated prepares reuse the same wrapper.
     */
    fun onPrepareActionMode2(mode: androidx.appcompat.view.ActionMode, menuModel: SupportMenu): Boolean {
        val delegate: DelegateImpl = secondary as DelegateImpl;
        val viewGroup: ViewGroup = delegate.subDecor;
        val animatorMap: WeakHashMap<*, *> = ViewHelper.animatorMap;
        ViewCompat.requestApplyInsets(viewGroup);
        val callbackWrapper: CallbackWrapper = payload as CallbackWrapper;
        val actionModeImpl: ActionMode = callbackWrapper.getActionModeWrapper(mode);
        // The wrapper keeps one MenuWrapperICS per SupportMenu in its own (package-private) menus map.
        return callbackWrapper.onPrepareActionMode(mode, menuModel);
    }

    /**
     * Opens the task's URI in a Custom Tab when one is available, else in a browser.
     *
     * @param task The task.
     */
    override fun onComplete(task: Task<Uri>) {
        val sharedState = RecaptchaActivity.X;
        val caller: Intent = Intent("android.intent.action.VIEW");
        val recaptchaActivity: RecaptchaActivity = payload as RecaptchaActivity;
        // Resolves a bare VIEW intent only to check that some activity can handle one. When none
        // can, it logs and hands the activity and the secondary string to zzadv.zzb.
        val resolveActivity: ResolveInfo? = recaptchaActivity.packageManager.resolveActivity(caller, 0);
        val str: String? = secondary as String?;
        if (resolveActivity != null) {
            // Looks for a Custom Tabs service. Only when at least one exists is the URI opened in
            // a Custom Tab.
            val list: List<ResolveInfo>? = recaptchaActivity.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0);
            if (list != null && !list.isEmpty()) {
                val browserIntent: CustomTabsIntent = CustomTabsIntent.Builder().build();
                val launchIntent: Intent = browserIntent.intent as Intent;
                launchIntent.addFlags(0x40000000);
                launchIntent.addFlags(0x10000000);
                browserIntent.launchUrl(recaptchaActivity, task.result);
                return;
            }
            val intent: Intent = Intent("android.intent.action.VIEW", task.result);
            // Without Custom Tabs, opens a plain VIEW intent and puts the secondary string under
            // the browser application-id extra.
            intent.putExtra("com.android.browser.application_id", str);
            intent.addFlags(0x40000000);
            intent.addFlags(0x10000000);
            recaptchaActivity.startActivity(intent);
            return;
        }
        Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
        zzadv.zzb(recaptchaActivity, str);
    }

    fun submitTask(str: String) {
        // Wraps the key with the target and 0 in a KeyedTask and runs it on the executor held in
        // payload.
        val keyedTask: KeyedTask = KeyedTask(secondary as TaskTarget, str, 0);
        (payload as Executor).execute(keyedTask);
    }

    fun releaseKeyedLock(str: String) {
        // Bookkeeping runs under this wrapper's monitor. The actual unlock comes after the block,
        // so the monitor is not held while unlocking.
        val lockEntry: LockEntry = synchronized(this) {
            val map: HashMap<String, LockEntry> = payload as HashMap<String, LockEntry>;
            val entry: LockEntry? = map.get(str);
            // Releasing a key that has no entry throws here, through Preconditions.checkNotNull.
            com.bumptech.glide.util.Preconditions.checkNotNull(entry, "Argument must not be null");
            val held: LockEntry = entry!!;
            val i: Int = held.interestedThreads;
            if (i < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + held.interestedThreads);
            }
            // Worked case: interestedThreads of 2 drops to 1 and the entry stays in the map. A
            // count of 1 drops to 0 and the entry is removed and offered to the pool.
            held.interestedThreads = i - 1;
            if (held.interestedThreads == 0) {
                val removed: LockEntry? = map.remove(str);
                // Checks that the removed entry is the same one that was decremented; a mismatch
                // throws.
                if (!removed!!.equals(held)) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + held + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                // Unused entries go back to the pool for reuse.
                val singleThreadReentrantLockPool: SingleThreadReentrantLockPool = secondary as SingleThreadReentrantLockPool;
                synchronized(singleThreadReentrantLockPool.entries as ArrayDeque<LockEntry>) {
                    val queue: ArrayDeque<LockEntry> = singleThreadReentrantLockPool.entries as ArrayDeque<LockEntry>;
                    // The pool keeps at most 10 spare entries; extra ones are dropped for the
                    // garbage collector.
                    if (queue.size < 10) {
                        queue.offer(removed);
                    }
                }
            }
            held
        }
        // Unlocks the entry's lock after the map update, so the count and map never show a lock
        // that is already released.
        lockEntry.lock.unlock();
    }

    fun releaseProcessLock() {
        try {
            (secondary as FileLock).release();
            (payload as FileChannel).close();
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * @param snapshot The snapshot.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val startTimeMs: Long?;
        try {
            Log.e("Test", "TESTESTEST: After Data 111 - " + Date().toString());
            // A value that cannot be read as a Long returns early, before anything is written to
            // preferences or the database.
            startTimeMs = snapshot.getValue(Long::class.javaObjectType) as Long?;
        } catch (e: Exception) {
            Log.e("Test", "TESTESTEST: Exception Data - " + Date().toString());
            return;
        }
        val reference: DatabaseReference = payload as DatabaseReference;
        val user: FirebaseUser = secondary as FirebaseUser;
        try {
            // A remote start time is copied into local preferences. Without one, a local start
            // time is pushed to the database instead.
            if (startTimeMs != null) {
                val date: Date = Date(startTimeMs);
                val startPrefs: UserPreferences = UserPreferences.getInstance();
                UserPreferences.getInstance();
                // Stores the remote start time, then writes level 1, which the next write replaces
                // with HtzAppUtils.getOnboardingLevel().
                startPrefs.putLong(date.time, "onboardingStartTimeMs");
                val levelPrefs: UserPreferences = UserPreferences.getInstance();
                UserPreferences.getInstance();
                levelPrefs.putInt(1, "onboardingLevel");
                val currentLevelPrefs: UserPreferences = UserPreferences.getInstance();
                UserPreferences.getInstance();
                currentLevelPrefs.putInt(HtzAppUtils.getOnboardingLevel(), "onboardingLevel");
            } else {
                val prefs: UserPreferences = UserPreferences.getInstance();
                UserPreferences.getInstance();
                // A start time of 0 or none stored means no local onboarding start, so nothing is
                // written to the database.
                if (prefs.sharedPreferences.getLong("onboardingStartTimeMs", 0L) > 0L) {
                    // Under the user's uid, writes the email to UsersOnBoarding and the locally
                    // stored start time to UsersOnBoardingTime.
                    reference.child("UsersOnBoarding").child((user as FirebaseUser).uid).setValue((user as FirebaseUser).email);
                    val timeRef: DatabaseReference = reference.child("UsersOnBoardingTime").child((user as FirebaseUser).uid);
                    val fallbackPrefs: UserPreferences = UserPreferences.getInstance();
                    UserPreferences.getInstance();
                    val time: Long = Date().time;
                    timeRef.setValue(fallbackPrefs.sharedPreferences.getLong("onboardingStartTimeMs", time));
                }
            }
            // Both branches end by marking the read as done and running OnboardingSync with the
            // same reference and user.
            UserPreferences.getInstance().putBoolean("firebaseDbOnBRead", true);
            OnboardingSync.sync(reference, user);
        } catch (e: Exception) {
            Log.e("Test", "TESTESTEST: Exception Data - " + Date().toString());
        }
    }

    @Throws(RemoteException::class)
    public fun sendMessage(i: Int, bundle: Bundle?, messenger: Messenger?) {
        // The Message comes from the platform pool, with arg1 fixed at 1. Messenger.send throws
        // RemoteException when the target no longer exists.
        val msg: Message = Message.obtain();
        msg.what = i;
        msg.arg1 = 1;
        msg.setData(bundle);
        msg.replyTo = messenger;
        (payload as Messenger).send(msg);
    }

    override fun toString(): String {
        // Only tags 15 and 12 have custom text; other tags use Object's default.
        when(tag) {
            15 -> {
                val builder: StringBuilder = StringBuilder("DataSnapshot { key = ");
                val path: DbPath = DbPath.of(secondary as DatabaseReference);
                // An empty path prints the key as null. The value comes from the node's
                // exportValue(true).
                return builder.append(if (path.isEmpty()) null else path.lastKey().name)
                        .append(", value = ")
                        .append((payload as NodeHolder).node.exportValue(true))
                        .append(" }").toString();
            }
            12 -> {
                return "Bounds{lower=" + payload + " upper=" + secondary + "}";
            }
            else -> return super.toString();
        }
    }

    fun startWork(workSpecId: StartStopToken, i: Int) {
        // Runs a StopWorkRunnable for the id on the executor's task thread, passing i through and
        // false as its third argument.
        val stopTask: StopWorkRunnable = StopWorkRunnable(payload as Processor, workSpecId, false, i);
        (secondary as TaskExecutor).executeOnTaskThread(stopTask);
    }

    companion object {

        /**
         * Locks a file shared by all processes of the app; returns null when the lock cannot be taken.
         */
        @JvmStatic
        fun acquireProcessLock(context: Context): TaggedWrapper? {
            // Opens generatefid.lock in the app files directory. channel.lock() blocks until no
            // other process holds the lock.
            var channel: FileChannel? = null;
            var lock: FileLock? = null;
            var failure: Throwable? = null;
            try {
                val file: File = File(context.getFilesDir(), "generatefid.lock");
                channel = RandomAccessFile(file, "rw").getChannel();
                lock = channel.lock();
                // The channel goes in payload and the lock in secondary, the layout
                // releaseProcessLock casts back.
                return TaggedWrapper(28, channel as Any, lock as Any);
            } catch (e: IOException) {
                failure = e;
            } catch (e: Error) {
                failure = e;
            } catch (e: OverlappingFileLockException) {
                failure = e;
            }

            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure);
            // Releases the lock and closes the channel, whichever were opened before the failure,
            // so nothing stays open when null is returned.
            if (lock != null) {
                try {
                    lock.release();
                } catch (ignored: IOException) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (ignored: IOException) {}
            }
            return null;
        }

        @JvmStatic
        fun success(value: Any?): TaggedWrapper {
            // With the swap constructor, value ends in secondary and payload stays null, so
            // isSuccess() is true.
            return TaggedWrapper(25, value, null, false);
        }

        @JvmStatic
        fun error(requestError: RequestError?): TaggedWrapper {
            // The error goes into payload and secondary stays null, so isSuccess() is false.
            return TaggedWrapper(25, null, requestError, false);
        }

        /** A result holding [error] (its payload); isSuccess() is false. */
        @JvmStatic
        fun failure(error: Any?): TaggedWrapper {
            return TaggedWrapper(25, null, error, false);
        }

        /** A success holding [value] as the secondary value; isNullHolder() is true. */
        @JvmStatic
        fun ofValue(value: Any?): TaggedWrapper {
            return TaggedWrapper(25, value, null, false);
        }

        /** A failure holding [error] in the payload; isNullHolder() is false. */
        @JvmStatic
        fun ofDelegate(error: Any?): TaggedWrapper {
            return TaggedWrapper(25, null, error, false);
        }

        /**
         * Links a vertical edge (top or bottom) of a constrained element to [anchor]; as in the
         * link call's defaults, bit 2 of [mask] resets the margin to 0 and the gone margin is 0.
         */
        @JvmStatic
        fun applyVerticalAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
            var startMargin: Float = margin;
            // Worked case: a mask of 3 has bit 2 set and links with margin 0; a mask of 1 keeps
            // the given margin.
            if ((mask and 2) != 0) {
                startMargin = 0f;
            }
            anchorable.linkTo(anchor, startMargin.dp, 0.dp);
        }

        /**
         * Adds a link to the given anchor; bit 2 of `mask` resets the margin to 0.
         */
        @JvmStatic
        fun linkTo(wrapper: TaggedWrapper, anchor: AnchorRef, margin: Float, mask: Int) {
            // Writes the link into the wrapper's ParsedObject under the anchor name it holds in
            // secondary. Bit 2 of mask zeroes the margin; the gone margin is always 0.
            var startMargin: Float = margin;
            if ((mask and 2) != 0) {
                startMargin = 0f;
            }
            val goneMargin: Float = 0f;
            val index: Int = anchor.index;
            var anchorName: String = "start";
            // Uses the same index-to-name mapping as the (Int, ParsedObject) constructor. Unknown
            // indexes log and fall back to "start".
            if (index != -2) {
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                        } else {
                            anchorName = "right";
                        }
                    } else {
                        anchorName = "left";
                    }
                } else {
                    anchorName = "end";
                }
            }
            // Array order: anchor id, anchor name, margin, gone margin. Worked case: anchor index
            // 0, margin 8 and mask 0 give [id, "left", 8, 0].
            val array: ParsedContainer = ParsedArray(CharArray(0));
            array.add(ParsedString.from(anchor.id.toString()));
            array.add(ParsedString.from(anchorName));
            array.add(ParsedNumber(startMargin));
            array.add(ParsedNumber(goneMargin));
            (wrapper.payload as ParsedObject).put(wrapper.secondary as String, array);
        }
    }
}
