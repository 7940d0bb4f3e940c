/*
 * Runs one of several unrelated background jobs, chosen by the integer kind fixed at construction,
 * with target holding the object the job works on. The call method casts target to the type that
 * kind expects, so a mismatched pair fails with a cast exception when call runs. Kind 1 is the
 * longest path: it reads the client's state and service under the client lock, probes the service
 * for supported API levels or runs an initialize step with retries, and reports the outcome back
 * through the connection. Kinds 3 and 4 return values, and several others return null after acting
 * on target.
 */
package app.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.adjust.sdk.AdjustFactory
import com.google.android.gms.internal.ads.zzaux
import com.google.android.gms.internal.ads.zzauz
import com.google.android.gms.internal.ads.zzava
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.internal.play_billing.zzar
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjs
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import app.screenreceiver.UriHandler
import app.screenreceiver.UriResolver
import app.core.AppComponent
import app.core.AdRequestSpec
import app.util.CardLike
import app.parsing.ByteStreamParser
import app.parsing.Payload
import app.parsing.ResultWrapper
import app.analytics.ClientConfig
import app.analytics.ClientHandler
import app.analytics.ClientStub
import app.analytics.RequireUtil
import app.analytics.ServiceHost
import app.billing.BillingClientCore
import app.service.BillingClientImpl
import app.service.BillingResponseCodes
import app.billing.RetryPolicy
import app.service.ServiceResponseListener
import app.support.BundleBuilder
import app.connection.ManagedConnection
import app.background.BackgroundRunnable

/**
 * The kind value selects the branch in call: values 0 to 10 each have their own branch, and any
 * other value takes the BackgroundRunnable branch.
 */
class MultiTaskCallable private constructor(
    val kind: Int,
) : Callable<Any?> {
    /**
     * Mutable and untyped. Each constructor except the no-argument one sets it, and its runtime
     * type must match what call casts it to for kind.
     */
    var target: Any? = null

    /**
     * Gives kind 9 with target still null, so target must be set to a ServiceHost before call, or
     * the cast fails.
     */
    constructor() : this(9)

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Only the handler is kept; client and tag are not stored.
     */
    constructor(handler: ClientHandler?, client: ClientConfig?, tag: String?) : this(10) { target = handler }

    /**
     * Holds the view weakly, so a queued snapshot does not keep the view alive; kind 4 checks for
     * a cleared reference.
     */
    constructor(rootView: View) : this(4) { target = WeakReference(rootView) }

    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val callback = target as ViewLogger
                return callback.viewSignals
            }
            1 -> {
                // Connects to the billing service and probes the highest supported API levels
                val connection = target as BillingClientImpl
                val client = connection.client
                // Returns early when the state is 3. wasConnecting records whether the state was 1
                // at this moment and is passed to every later report.
                val wasConnecting = synchronized(client.lock) {
                    if (client.connectionState == 3) {
                        return null
                    }
                    client.connectionState == 1
                }
                val bundle: Bundle?
                if (!TextUtils.isEmpty(null)) {
                    bundle = BundleBuilder.stringBundle("accountName", null)
                    zzc.zzc(bundle, client.libraryVersion, client.clientTag, client.clientConfig)
                } else {
                    bundle = null
                }
                var reason = zzjs.REASON_UNSPECIFIED
                // The service is read under the lock but used after the lock is released.
                val service: zzar? = synchronized(client.lock) {
                    client.service
                }
                // With no service, the state is set to 0, the failure is logged with
                // SERVICE_RESET_TO_NULL, and setup finishes with serviceUnavailable.
                if (service == null) {
                    val core = connection.client
                    core.setConnectionState(0)
                    val triggerType = connection.triggerType
                    val resetReason = zzjs.SERVICE_RESET_TO_NULL
                    val result = BillingResponseCodes.serviceUnavailable
                    core.logFailure(triggerType, result, resetReason)
                    connection.notifySetupFinished(result)
                } else {
                    val packageName = connection.client.context.packageName
                    val inAppResponse: Int
                    try {
                        // The first probe uses level 25 for "inapp". An exception here goes to
                        // handleException and ends the task.
                        inAppResponse = service.zzb(25, packageName, "inapp")
                    } catch (e: Exception) {
                        connection.handleException(e, wasConnecting)
                        return null
                    }
                    // Response 0 takes the initialize-with-retry path and returns from inside it.
                    // Any other response falls through to the level probing below.
                    if (inAppResponse == 0) {
                        val core = connection.client
                        val appContext: Context = core.context
                        synchronized(RetryPolicy::class.java) {}
                        synchronized(RetryPolicy::class.java) {}
                        synchronized(RetryPolicy::class.java) {}
                        var delayMs = synchronized(RetryPolicy::class.java) { 100L }
                        var lastError: Exception? = null
                        // attempt runs from 0 to 3, giving at most four tries. The sleeps between
                        // them are 100, 200 and 400 ms, and there is no sleep after the last try.
                        var attempt = 0
                        // Retries transient failures with an exponential back-off capped at one minute
                        while (true) {
                            if (attempt > 3) {
                                break
                            }
                            try {
                                val pending: Boolean = wasConnecting
                                val params = Bundle()
                                params.putString("callingPackage", core.context.packageName)
                                zzc.zzc(params, core.libraryVersion, core.clientTag, core.clientConfig)
                                if (core.pendingPurchasesParams != null) {
                                    params.putBoolean("enablePendingPurchases", true)
                                }
                                if (core.pendingPurchasesParams != null) {
                                    params.putBoolean("enablePendingPurchaseForSubscriptions", true)
                                }
                                // Returning right after this call leaves completion to
                                // ServiceResponseListener, which receives the attempt number.
                                service.zzq(25, core.context.packageName, params, ServiceResponseListener(core, connection, pending, attempt))
                                return null
                            } catch (e: SecurityException) {
                                connection.handleInitError(e, wasConnecting, attempt)
                                return null
                            } catch (e: Exception) {
                                // Any other exception is kept so it can be reported if every try
                                // fails.
                                lastError = e
                            }
                            if (attempt == 3) {
                                break
                            }
                            zzc.zzo("BillingClient",
                                BundleBuilder.joinWithNumber("Transient error during initialize(), retrying in ", "ms", delayMs), lastError)
                            try {
                                Thread.sleep(delayMs)
                            } catch (e: InterruptedException) {
                                // Restores the interrupt flag before reporting, so later code on
                                // this thread can still see the interrupt.
                                Thread.currentThread().interrupt()
                                connection.handleInitError(e, wasConnecting, attempt)
                                return null
                            }
                            delayMs = Math.min(delayMs * 2.0, 60000.0).toLong()
                            attempt++
                        }
                        // Reached only after all tries fail. lastError holds the exception from
                        // the final try and attempt is 3.
                        connection.handleInitError(lastError, wasConnecting, attempt)
                        return null
                    }
                    // Both probes count down from 29 to 3 and stop at the first level that returns
                    // 0.
                    var inAppLevel = 29
                    var subsLevel = 29
                    var response = 3
                    try {
                        while (true) {
                            // When no level from 29 down to 3 answers 0, subsLevel is set to 0.
                            // For example, if levels 29 to 10 fail and 9 returns 0, subsLevel
                            // stays 9 and subscriptions count as supported.
                            if (subsLevel < 3) {
                                subsLevel = 0
                                break
                            }
                            zzc.zzm("BillingClient", CardLike.concat(subsLevel, "trying subs apiVersion: "))
                            response = if (bundle == null) {
                                service.zzb(subsLevel, packageName, "subs")
                            } else {
                                service.zzc(subsLevel, packageName, "subs", bundle)
                            }
                            if (response == 0) {
                                zzc.zzm("BillingClient", CardLike.concat(subsLevel, "highestLevelSupportedForSubs: "))
                                break
                            }
                            subsLevel--
                        }
                        val core = connection.client
                        core.subscriptionsSupported = subsLevel >= 3
                        if (subsLevel < 3) {
                            reason = zzjs.SUBSCRIPTIONS_NOT_SUPPORTED
                            zzc.zzm("BillingClient",
                                "In-app billing API does not support subscription on this device.")
                        }
                        // core.inAppApiLevel is written only when a level answers 0; otherwise it
                        // keeps the value it had before.
                        while (inAppLevel >= 3) {
                            zzc.zzm("BillingClient", CardLike.concat(inAppLevel, "trying inapp apiVersion: "))
                            response = if (bundle == null) {
                                service.zzb(inAppLevel, packageName, "inapp")
                            } else {
                                service.zzc(inAppLevel, packageName, "inapp", bundle)
                            }
                            if (response == 0) {
                                core.inAppApiLevel = inAppLevel
                                zzc.zzm("BillingClient", "mHighestLevelSupportedForInApp: $inAppLevel")
                                break
                            }
                            inAppLevel--
                        }
                        BillingClientCore.applyInAppApiLevel(core, core.inAppApiLevel)
                        if (core.inAppApiLevel < 3) {
                            reason = zzjs.ONE_TIME_PRODUCT_NOT_SUPPORTED
                            zzc.zzn("BillingClient",
                                "In-app billing API version 3 is not supported on this device.")
                        }
                        // response here is the last in-app probe result, because the in-app loop
                        // always runs at least once from 29.
                        BillingClientCore.applySetupResponse(core, response)
                    } catch (e: Exception) {
                        connection.handleException(e, wasConnecting)
                        return null
                    }
                    // Success depends only on that last response. A subscriptions-unsupported
                    // reason alone does not turn a 0 response into a failure.
                    if (response == 0) {
                        connection.reportSuccess(0, wasConnecting)
                        connection.notifySetupFinished(BillingResponseCodes.ok)
                    } else {
                        val result = BillingResponseCodes.billingUnavailable
                        connection.reportFailure(result, reason, null, wasConnecting, 0)
                        connection.notifySetupFinished(result)
                    }
                }
                return null
            }
            // Locks on the connection itself. It drains only when a channel exists, and it resets
            // and clears failureCount only if the drain leaves the connection drained.
            2 -> {
                val monitor = target as ManagedConnection
                synchronized(monitor) {
                    val connection = target as ManagedConnection
                    if (connection.channel != null) {
                        connection.drain()
                        if ((target as ManagedConnection).isDrained()) {
                            (target as ManagedConnection).reset()
                            (target as ManagedConnection).failureCount = 0
                        }
                    }
                }
                return null
            }
            3 -> {
                // Runs the wrapped callable and logs any failure instead of propagating it
                try {
                    return (target as Callable<*>).call()
                } catch (t: Throwable) {
                    // Logs the message and class name, then returns null, so a caller cannot tell
                    // a failure from a callable that returned null.
                    AdjustFactory.getLogger().error("Callable error [%s] of type [%s]", t.message, t.javaClass.canonicalName)
                    return null
                }
            }
            4 -> {
                // Low quality JPEG snapshot of the view, Base64 encoded; empty when the view is gone or has no size
                val view = (target as WeakReference<*>).get() as View?
                return if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 uses two bytes per pixel, so a 100×200 view needs a 40,000-byte
                    // bitmap before compression at JPEG quality 10.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                    // NO_WRAP produces a single line with no line breaks.
                    Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                } else {
                    ""
                }
            }
            5 -> {
                val spec = target as AdRequestSpec
                val id = spec.params.id
                val info = zzaux(id, false)
                val loader = zzauz.zzu(spec.context, info)
                return zzava(loader)
            }
            6 -> {
                // Parses the whole stream with a null second argument. IOException from parsing
                // propagates, as the @Throws annotation declares.
                return ByteStreamParser.parse(target as ByteArrayInputStream, null)
            }
            7 -> {
                return ResultWrapper(target as Payload)
            }
            8 -> {
                val defaultHandler: UriHandler = UriResolver.defaultHandler
                val resolver: UriResolver = AppComponent.instance.uriResolver
                // target is cast to a nullable Uri, so a null target reaches resolve without a
                // cast failure.
                return UriResolver.resolve(target as Uri?)
            }
            9 -> {
                val serviceHost = target as ServiceHost
                return zzr(serviceHost.context)
            }
            // Ensures the owner is initialized and checks and verifies the session. It casts the
            // session's parent to ClientStub, which throws if the parent is another type. It then
            // always throws IllegalStateException and never returns normally.
            10 -> {
                val handler = target as ClientHandler
                handler.owner.ensureInitialized()
                val session = handler.owner.session
                RequireUtil.checkInitialized(session)
                session.verify()
                session.parent as ClientStub
                throw IllegalStateException("Unexpected call on client side")
            }
            else -> {
                // taskInvoked is set before any work. The thread drops to background priority, and
                // Binder.flushPendingCommands pushes any queued binder commands from this thread
                // once the work is done.
                val runnable = target as BackgroundRunnable
                runnable.taskInvoked.set(true)
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                    runnable.doInBackground()
                    Binder.flushPendingCommands()
                } catch (t: Throwable) {
                    runnable.cancelled.set(true)
                    runnable.postResult(null)
                    throw t
                }
                runnable.postResult(null)
                return null
            }
        }
    }
}
