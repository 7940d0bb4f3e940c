/*
 * Routes callbacks from billing, Play services tasks, activity results, window insets, keyboard
 * content commits, lazy component providers, track selection and HTTP responses into one object.
 * Each override casts the stored target to the type its branch needs, so a wrong pairing of target
 * and kind fails with ClassCastException only when the callback fires. The send method is the one
 * large path: it POSTs a gzip-compressed JSON batch and folds the connection, encoding and HTTP
 * outcomes into a SendResponse. Apart from the two constructor fields no state is kept, and no
 * call order is required.
 */
package app.dispatch

import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.android.volley.Response
import com.ralsalix.android.DataManagerProvider
import com.ralsalix.android.GeoLocationHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import messaging.WakefulIntents
import messaging.BindRequest
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.ObjectConstructor
import com.renvevik.activities.GalleryActivity
import com.renvevik.activities.LoginActivity
import com.renvevik.util.NetworkHelper
import com.renvevik.viewmodel.LoginViewModel
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import components.ComponentHolder
import components.EmptyComponentHolder
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.firebase.encoders.EncodingException
import http.SendResponse
import androidx.core.view.inputmethod.InputConnectionCompat
import app.json.JsonConfig
import app.json.JsonObjectWriter
import com.google.common.collect.ImmutableList
import com.google.android.datatransport.runtime.logging.Logging
import androidx.media3.common.TrackGroup
import org.json.JSONObject
import androidx.core.view.ContentInfoCompat
import plugins.PluginComponent
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import http.SendRequest
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import java.util.concurrent.BlockingQueue
import selection.SelectionOptions
import selection.TrackInfoEntry
import selection.TrackInfoFactory
import sessions.SessionEvents
import app.support3.CompatUtils
import com.google.firebase.installations.remote.TokenResult
import com.google.android.datatransport.Transformer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.widget.EditText
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared implementation of many callback interfaces; [kind] selects which behaviour
 * applies and [target] holds the object the callback works on.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    SuccessContinuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?>,
    Deferred.DeferredHandler<Any?>,
    Transformer<Any?, Any?>,
    TrackInfoFactory,
    GeoLocationHelper.CheckPermissionCallback,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    ObjectConstructor<Any?>,
    Response.Listener<Any?>,
    PurchasesUpdatedListener,
    OnApplyWindowInsetsListener,
    OTVendorUtils.ItemListener,
    InputConnectionCompat.OnCommitContentListener {

    /**
     * The queue argument is not stored; the executor becomes the target and kind is fixed at 11,
     * the branch of handle that calls provider.get() and then throws.
     */
    constructor(executor: ScheduledThreadPoolExecutor, queue: BlockingQueue<*>) : this(executor, 11)

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<com.android.billingclient.api.Purchase>?) {
        // The purchase list may be null and is passed on unchanged, so handlePurchases receives
        // any null check as it stands.
        LoginViewModel.handlePurchases(target as LoginViewModel, result, purchases)
    }

    /**
     * Encodes a session event with the shared encoder and returns its text as bytes; the log line
     * is fixed text and does not reflect the event's actual type.
     */
    override fun apply(o: Any?): Any? {
        val event = o as Any
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        // Bytes are the UTF-8 form of the encoder's string, so the receiver must decode them as
        // UTF-8.
        return encoded.toByteArray(Charsets.UTF_8)
    }

    @Throws(IOException::class)
    fun send(request: SendRequest): SendResponse {
        val backend = target as UploadBackend
        val tag = "TRuntime.CctTransportBackend"
        // Level 4 is Log.INFO; the request URL is logged only when that tag allows info output.
        val loggable = Log.isLoggable(tag, 4)
        val url = request.url
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connecting may take up to 30 seconds, while the read timeout comes from the backend so
        // it can be tuned separately.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the status check below and are
        // returned to the caller with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body is written through a GZIPOutputStream, so these headers declare compressed JSON
        // and ask for a compressed reply.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, which
            // writes the gzip trailer before the body is finished.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val body = request.body as BatchedLogRequest
                    val config = backend.jsonConfig as JsonConfig
                    val writer = JsonObjectWriter(
                        BufferedWriter(OutputStreamWriter(stream)),
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    // The batch is encoded into the buffered writer, which must be flushed into
                    // the gzip stream before that stream closes, or buffered JSON would be lost.
                    writer.encode(body)
                    writer.jsonWriter.flush()
                    writer.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // Connection failures are caught before the general IOException clause so they report
            // 500, which marks the failure as network-side, while encoding and other I/O errors
            // report 400; every failure carries no redirect and a zero wait.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        }
        // Reading the status code completes the request; it is read only after the body has been
        // fully written and closed.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime.CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // A non-redirect status other than 200 returns at once with zero wait, for example 503
        // gives SendResponse(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return SendResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // The next allowed request delay comes from the JSON reply and is returned
                    // with the 200 status.
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    return SendResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        // For a redirect the Location header becomes the new URL the caller may retry against.
        val location = connection.getHeaderField("Location")
        return SendResponse(responseCode, URL(location), 0L)
    }

    /**
     * Builds one entry per track in the group, pairing track i with supports[i] and the shared
     * options in target; supports must hold at least group.length values. A group of three tracks
     * yields entries for indices 0, 1 and 2.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, supports: IntArray): ImmutableList<TrackInfoEntry> {
        val builder = ImmutableList.builder<TrackInfoEntry>()
        var index = 0
        while (index < group.length) {
            val support = supports[index]
            val options = target as SelectionOptions
            builder.add(TrackInfoEntry(rendererIndex, group, index, options, support))
            index++
        }
        return builder.build()
    }

    /**
     * Kind 21 calls the no-argument constructor reflectively; any other kind allocates an instance
     * of the class through UnsafeAllocator without running a constructor, so its fields keep
     * default values.
     */
    override fun construct(): Any? {
        return when (kind) {
            21 -> (target as Constructor<*>).newInstance()
            else -> UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
        }
    }

    /**
     * Kind 5 reacts only to result code 0 (cancelled) by telling the progress fragment; the other
     * kind handles the SMS retriever result for the login screen.
     */
    override fun onActivityResult(o: Any?) {
        val target = target
        when (kind) {
            5 -> {
                val fragment = target as DefaultProgressFragment
                if ((o as ActivityResult).resultCode == 0) {
                    fragment.onCancelled()
                }
            }
            else -> {
                val activityResult = o as ActivityResult
                // Result code -1 is RESULT_OK; any other code leaves the SMS code state untouched.
                if (activityResult.resultCode == -1) {
                    var code: String? = null
                    val data: Intent? = activityResult.data
                    val stringExtra: String? =
                        data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    val loginActivity = target as LoginActivity
                    if (stringExtra != null) {
                        // Takes the first run of five digits, so "Your code is 482913" gives
                        // "48291"; a message without five digits yields an empty string, which is
                        // still posted.
                        code = Regex("(\\d{5})").find(stringExtra)?.value ?: ""
                    }
                    // The code stays null only when the intent carries no SMS text, and then
                    // nothing is posted.
                    if (code != null) {
                        loginActivity.viewModel.smsCodeFromServiceState.value = code
                    }
                }
            }
        }
    }

    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdk = Build.VERSION.SDK_INT
        // Flag bit 1 asks for read permission on the content URI; on API 25 and above that
        // permission must be granted first, and a failure rejects the commit.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The caller's bundle is copied rather than changed, and the wrapped platform object
            // is added so receivers can reach the original content info.
            val parcelable = content.unwrap() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = content
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: ContentInfoCompat.Builder
        if (sdk >= 31) {
            // Source 2 marks the content as coming from an input method; the older path sets clip
            // and source explicitly on the builder.
            builder = ContentInfoCompat.Builder(clip, 2)
        } else {
            val compatBuilder = ContentInfoCompat.Builder(clip, 2)
            builder = compatBuilder
            compatBuilder.setClip(clip)
            compatBuilder.setSource(2)
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        // performReceiveContent returns whatever part was not consumed, so true means the EditText
        // took all of the content.
        return ViewCompat.performReceiveContent(target as EditText, payload) == null
    }

    /**
     * Kind 10 clears the holder's reference but throws if the provider yields a value; kind 11
     * calls get and then throws; any other kind stores the provided component, possibly null, in
     * the holder.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            10 -> {
                val holder = target as EmptyComponentHolder
                if (provider.get() != null) {
                    throw ClassCastException()
                }
                holder.reference.set(null)
            }
            11 -> {
                provider.get()
                throw ClassCastException()
            }
            else -> {
                val holder = target as ComponentHolder
                val component = provider.get() as PluginComponent?
                holder.reference.set(component)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // The opt-out dialog takes 75% of the screen width in landscape and 90% in portrait,
            // for example 1800 pixels on a 2400 by 1080 landscape screen; height -2 is
            // WRAP_CONTENT.
            26 -> {
                val fragment = target as com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog
                val dialog: Dialog? = fragment.dialog
                if (dialog != null) {
                    val window: Window? = dialog.window
                    if (window != null) {
                        val attributes: WindowManager.LayoutParams = window.attributes
                        val displayMetrics: DisplayMetrics = fragment.resources.displayMetrics
                        val widthPixels = displayMetrics.widthPixels
                        attributes.width =
                            (widthPixels * (if (widthPixels > displayMetrics.heightPixels) 0.75 else 0.9)).toInt()
                        attributes.height = -2
                        window.attributes = attributes
                        fragment.updateDialogHeight()
                    }
                }
                // The insets are returned unchanged, so the listener resizes the dialog without
                // consuming them.
                return insets
            }
            else -> {
                val fragment = target as com.lansano.otpublishers.headless.cmp.globaloptout.OptOutDialogFragment
                val dialog: Dialog? = fragment.dialog
                if (dialog != null) {
                    val window: Window? = dialog.window
                    if (window != null) {
                        val attributes: WindowManager.LayoutParams = window.attributes
                        // This dialog always takes 70% of the screen width, for example 756 pixels
                        // on a 1080 pixel wide screen.
                        attributes.width = (fragment.resources.displayMetrics.widthPixels * 0.7).toInt()
                        attributes.height = -2
                        window.attributes = attributes
                        fragment.resizeDialog()
                    }
                }
                return insets
            }
        }
    }

    override fun onComplete(isSuccessful: Boolean) {
        (target as DataManagerProvider).onGeoPermissionChecked(isSuccessful)
    }

    /**
     * The view model's all-checked state changes only when the clicked mode matches its vendor
     * type, ignoring case.
     */
    override fun onItemClick(vendorMode: String, isChecked: Boolean) {
        val vendorsViewModel = target as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel
        if (vendorsViewModel.vendorType.equals(vendorMode, ignoreCase = true)) {
            vendorsViewModel.allVendorsChecked.value = isChecked
        }
    }

    override fun onResponse(response: Any?) {
        // A null response is a failed request (RedirectErrorListener); the gallery then offers a retry.
        val jsonObject = response as JSONObject?
        try {
            // The shared progress dialog is dismissed first; if dismissing throws, the method
            // returns without touching the gallery.
            val dialog: Dialog? = NetworkHelper.progressDialog
            dialog?.dismiss()
        } catch (e: Exception) {
            return
        }
        // A null target skips population, so a response arriving with no gallery screen is
        // ignored.
        val galleryActivity = target as GalleryActivity?
        if (galleryActivity != null) {
            try {
                galleryActivity.populateImages(jsonObject)
            } catch (e: Exception) {
                // Failures while showing the images are logged
                Log.e("ActionDispatcher", "Couldn't populate gallery images", e)
            }
        }
    }

    /**
     * The function's return value is discarded, since the listener returns nothing.
     */
    override fun onSuccess(result: Any?) {
        val callback = target
        when (kind) {
            // Every kind expects a function of the result.
            3 -> (callback as (Any?) -> Any?).invoke(result)
            6 -> (callback as (Any?) -> Any?).invoke(result)
            7 -> (callback as (Any?) -> Any?).invoke(result)
            8 -> (callback as (Any?) -> Any?).invoke(result)
            else -> (callback as (Any?) -> Any?).invoke(result)
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException the task failed with; a task that finished with no
        // bundle counts as service unavailable.
        val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in order: a registration id wins, then an unregistered marker, then the
        // error text.
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // The error "RST" is reported as an instance reset, while any other error text becomes the
        // exception message as it is.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // A bundle with none of the three keys is logged with a stack trace and treated as service
        // unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 18 completes the wakeful intent, kind 19 resolves the bind request's task with
        // null, and any other kind cancels the scheduled future without interrupting a running
        // run.
        when (kind) {
            18 -> WakefulIntents.complete(target as Intent)
            // trySetResult leaves an already completed task unchanged instead of throwing.
            19 -> (target as BindRequest).taskCompletionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The incoming result is ignored; the returned task is already complete and holds the target
     * as a TokenResult.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as TokenResult)
    }
}
