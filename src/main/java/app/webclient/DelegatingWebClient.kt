/*
 * Routes WebView callbacks through one client whose integer type decides both what delegate holds
 * and how each callback is handled. Type 0 drives a WebDialog, type 1 forwards to a wrapped
 * WebViewClient, type 2 maps links to screens of a Context, type 3 serves an N_2, type 4 rewrites
 * resource requests through a MonitorBridge, and type 5 serves an AdRequestSpec. Each override
 * switches on type and falls back to the default WebViewClient behaviour for types it does not
 * list. delegate is cast on every call, so the object it holds must match type for every callback
 * the WebView sends. The companion's combine helpers fetch a replacement URL and wrap its stream
 * as the response that type 4 returns in place of the normal load.
 */
package app.webclient

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.internal.ads.zzavb
import com.google.android.gms.internal.ads.zzfdk
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.util.WebUtil
import com.taboola.android.N_2
import com.taboola.android.TBLClassicUnit
import com.taboola.android.global_components.monitor.TBLMobileLoaderChange
import com.taboola.android.global_components.monitor.TBLOnlineTemplateChange
import com.taboola.android.global_components.monitor.TBLUrlParamsChange
import com.taboola.android.tblweb.TBLWebUnit
import com.taboola.android.tblweb.l_2

import app.login.AnalyticsEvents
import app.support3.WebViewPluginBridge
import messaging.util.MessageUtils
import navigation.NavigationLookup
import app.sdk.AppContext
import sdkcore.StringChecks
import sdkcore.DialogError
import sdkcore.WebDialogException
import sdkcore.WebViewError
import adview.AdRequestSpec
import adclient.AdSettings
import provider.ProviderCheck
import adutil.AdDimensions
import adutil.AdLogger
import remoteconfig.RemoteConfigCompleteListener
import monitor.MonitorBridge
import monitor.MonitorPostRunnable
import kusto.KustoEvent
import ssl.SslErrorInfo

import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * WebViewClient whose behaviour is chosen by [type]. With type 1 the callbacks are forwarded to
 * the wrapped WebViewClient in [delegate]; the other types handle selected callbacks with the
 * object held in [delegate] and fall back to the default WebViewClient behaviour otherwise.
 */
public class DelegatingWebClient(@JvmField var delegate: Any?, @JvmField val type: Int) : WebViewClient()
{

    /**
     * Picks type 4 with no delegate. Because delegate is a var field, it can be assigned after
     * construction; type 4 casts it to MonitorBridge only when a resource request is intercepted.
     */
    constructor() : this(null, 4)

    /**
     * Wraps an existing WebViewClient as type 1, the pass-through mode in which the overrides hand
     * calls to that client.
     */
    constructor(delegate: WebViewClient) : this(delegate, 1)

    /**
     * Like the other plain pass-through overrides below, only type 1 reaches the wrapped client
     * here; every other type, including 0 and 5, gets the default WebViewClient behaviour.
     */
    override fun onSafeBrowsingHit(view: WebView, request: WebResourceRequest, threatType: Int, callback: SafeBrowsingResponse)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onSafeBrowsingHit(view, request, threatType, callback)
            else -> super.onSafeBrowsingHit(view, request, threatType, callback)
        }
    }
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onFormResubmission(view, dontResend, resend)
            else -> super.onFormResubmission(view, dontResend, resend)
        }
    }

    override fun onReceivedError(view: WebView, rError: WebResourceRequest, error: WebResourceError)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onReceivedError(view, rError, error)
            // Type 3 converts the resource error into the four-argument onReceivedError of this
            // same class, so both overloads reach the single type-3 failure handler below. The
            // request URL stands in for the failing URL.
            3 -> onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                                 rError.getUrl().toString())
            // Type 5 reports the failure with the same zzd(1, ...) and zze(0) calls as the
            // script-load failure URL in shouldOverrideUrlLoading. Each call has its own try, so a
            // RemoteException from zzf still lets zze run.
            5 -> {
                val adRequest = delegate as AdRequestSpec
                // The listener is re-read before each call and skipped when null, so with no
                // listener this branch does nothing.
                if (adRequest.listener != null) {
                    try {
                        adRequest.listener!!.zzf(zzfdk.zzd(1, null, null))
                    } catch (e: RemoteException) {
                        AdLogger.logWarning("#007 Could not call remote method.", e)
                    }

                }
                if (adRequest.listener != null) {
                    try {
                        adRequest.listener!!.zze(0)
                    } catch (e: RemoteException) {
                        AdLogger.logWarning("#007 Could not call remote method.", e)
                    }

                }
            }
            else -> super.onReceivedError(view, rError, error)
        }
    }

    override fun onPageCommitVisible(view: WebView, url: String)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onPageCommitVisible(view, url)
            else -> super.onPageCommitVisible(view, url)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onReceivedHttpAuthRequest(view, handler, host, realm)
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean
    {
        when (type) {
            1 -> return (delegate as WebViewClient).onRenderProcessGone(view, detail)
            else -> return super.onRenderProcessGone(view, detail)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        when (type) {
            1 -> (delegate as WebViewClient).doUpdateVisitedHistory(view, url, isReload)
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        when (type) {
            1 -> (delegate as WebViewClient).onReceivedClientCertRequest(view, request)
            else -> super.onReceivedClientCertRequest(view, request)
        }
    }
    override fun onReceivedLoginRequest(view: WebView, realm: String, account: String?, args: String) {
        when (type) {
            1 -> (delegate as WebViewClient).onReceivedLoginRequest(view, realm, account, args)
            else -> super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse)
    {
        when (type) {
            1 -> (delegate as WebViewClient).onReceivedHttpError(view, request, errorResponse)
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        when (type) {
            1 -> (delegate as WebViewClient).onUnhandledKeyEvent(view, event)
            else -> super.onUnhandledKeyEvent(view, event)
        }
    }

    override fun onLoadResource(view: WebView, url: String) {
        when (type) {
            1 -> (delegate as WebViewClient).onLoadResource(view, url)
            else -> super.onLoadResource(view, url)
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String)
    {
        when (type) {
            // Type 0 runs the default handling first, then hands the description, code and failing
            // URL to the WebDialog through fail as a WebViewError.
            0 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val error = WebViewError(description, errorCode, failingUrl)
                (delegate as WebDialog).fail(error)
            }
            1 -> (delegate as WebViewClient).onReceivedError(view, errorCode, description, failingUrl)
            3 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val unitHandler = delegate as N_2
                // Descriptions found in Q.a are only logged, in the else branch. Any other
                // description continues to either the H path or the R path, never both.
                if (!unitHandler.Q.a.contains(description)) {
                    // When H is set, the failure goes to dispatchLoadFailed with the raw
                    // description, and the preloaded-WebView counting below is skipped.
                    val unit = unitHandler.H
                    if (unit != null) {
                        unit.dispatchLoadFailed(description)
                    } else {
                        val preloader = unitHandler.R
                        if (preloader != null) {
                            // G is keyed by the failing WebView's hashCode, so only a WebView
                            // stored under that same hash is marked with c and counted in F.
                            val webViewHashCode = view.hashCode()
                            val webViews = preloader.G
                            val alreadyExists = webViews.containsKey(webViewHashCode)
                            if (alreadyExists) {
                                val webView = webViews[webViewHashCode] as l_2?
                                if (webView != null) {
                                    webView.c = true
                                    preloader.F++
                                }
                            }
                            // The threshold check runs even when the WebView was not found in G.
                            // Once F reaches w, G is cleared, F restarts at zero and one event
                            // goes to the Kusto handler. For example, with w equal to 3, the third
                            // counted failure triggers the reset.
                            if (preloader.F >= preloader.w) {
                                webViews.clear()
                                preloader.F = 0

                                preloader.f.getKustoHandler().sendEventToKusto(KustoEvent("z" + " all preloaded webviews failed to load", 1), null)
                            }
                        }
                    }
                } else {
                    N_2.U
                    MessageUtils.logWarning(TAG, "Filtered received error by description, $description. onAdReceiveFail won't be invoked")
                }
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }


    override fun onPageFinished(view: WebView, url: String)
    {
        when (type) {
            // Type 0 ends the loading display. The non-inline dialog is dismissed, the loading
            // view's background becomes transparent (color 0), the content and image views are
            // shown, and pageLoaded is set last.
            0 -> {
                super.onPageFinished(view, url)

                val dialog = delegate as WebDialog
                // Uses the same isInline and null test as the show call in onPageStarted, so each
                // show there is paired with this dismiss.
                if (!dialog.isInline && dialog.dialog != null) {
                    dialog.dialog?.dismiss()
                }
                if (dialog.loadingView != null) {
                    dialog.loadingView?.setBackgroundColor(0)
                }
                if (dialog.contentView != null) {
                    dialog.contentView?.visibility = View.VISIBLE
                }
                if (dialog.imageView != null) {
                    dialog.imageView?.visibility = View.VISIBLE
                }
                // pageLoaded becomes true on every finished load, whether or not any of the views
                // above exist.
                dialog.pageLoaded = true
            }
            1 -> (delegate as WebViewClient).onPageFinished(view, url)
            // Type 3 acts only when S is set and url is non-empty. It then compares hosts before
            // calling TBLClassicUnit.a.
            3 -> {
                super.onPageFinished(view, url)

                val unitHandler = delegate as N_2
                if (unitHandler.S == null) {
                    return
                }
                if (TextUtils.isEmpty(url)) {
                    return
                }

                // view.getUrl() is the URL the WebView currently reports. If it names a different
                // host from url, or either string fails to parse as a URL, nothing is dispatched;
                // a parse failure is only logged.
                try {
                    val prev = URL(view.getUrl())
                    val current = URL(url)
                    val prevHost = prev.host
                    val currentHost = current.host

                    // only dispatch if host remained the same
                    if (!TextUtils.isEmpty(prevHost)
                        && !TextUtils.isEmpty(currentHost)
                        && prevHost == currentHost)
                    {
                        // S must be a RemoteConfigCompleteListener whose unit and adUnit hold a
                        // TBLClassicUnit and an N_2. A mismatch throws ClassCastException, which
                        // the MalformedURLException catch does not handle.
                        val remoteConfigListener = unitHandler.S as RemoteConfigCompleteListener
                        TBLClassicUnit.a(remoteConfigListener.unit as TBLClassicUnit,
                                         remoteConfigListener.adUnit as N_2)
                    }
                } catch (e: MalformedURLException) {
                    MessageUtils.logDebug(TAG, "Failed converting url to URI ${e.localizedMessage}")
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
    {
        when (type) {
            // Type 0 shows the non-inline dialog when a page starts loading; onPageFinished
            // dismisses it under the same condition.
            0 -> {
                AppContext
                super.onPageStarted(view, url, favicon)

                val dialog = delegate as WebDialog
                if (!dialog.isInline && dialog.dialog != null) {
                    dialog.dialog?.show()
                }
            }
            1 -> (delegate as WebViewClient).onPageStarted(view, url, favicon)
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        when (type) {
            1 -> (delegate as WebViewClient).onScaleChanged(view, oldScale, newScale)
            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse?
    {
        when (type) {
            1 -> return (delegate as WebViewClient).shouldInterceptRequest(view, request)
            // Type 4 reduces the request to its URL string and reuses the string overload, so both
            // entry points share one interception path.
            4 -> return shouldInterceptRequest(view, request.getUrl().toString())
            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse?
    {
        when (type) {
            1 -> return (delegate as WebViewClient).shouldInterceptRequest(view, url)
            // Type 4 tries three changes from the MonitorBridge in order: a replacement mobile
            // loader, a replacement template, then extra URL params. webViewUrl changes only
            // together with response, so when nothing is replaced the default load at the end
            // still receives the original url.
            4 -> {
                var response: WebResourceResponse? = null
                var webViewUrl = url
                val monitorBridge = delegate as MonitorBridge

                // The keys 1, 6 and 3 select the change objects. A null result just skips that
                // step, but an object of another type makes the nullable cast throw.
                val mobileLoaderChange = monitorBridge.getChange(1) as TBLMobileLoaderChange?
                val onlineTemplateChange = monitorBridge.getChange(6) as TBLOnlineTemplateChange?
                val urlParamsChange = monitorBridge.getChange(3) as TBLUrlParamsChange?

                if (mobileLoaderChange != null && url.endsWith(MOBILE_LOADER)) {
                    // Applies when the requested URL ends with MOBILE_LOADER. An empty replacement
                    // URL yields no pair and the normal load proceeds; any exception while
                    // fetching is logged and leaves response null.
                    try {
                        val pair = if (TextUtils.isEmpty(mobileLoaderChange.getMobileLoaderUrl())) {
                            null
                        } else {
                            combine(URL(mobileLoaderChange.getMobileLoaderUrl()))
                        }
                        if (pair != null)
                        {
                            response = pair.first
                            webViewUrl = pair.second.toString()
                        }
                    } catch (e: Exception) {
                        MessageUtils.logError(TBLWebUnit.TAG, e.message)
                    }

                }

                // Tested against webViewUrl, which the loader step may already have changed. A
                // loader replacement whose URL starts with TAB_JS is therefore fetched again as
                // the template.
                if (onlineTemplateChange != null && webViewUrl.startsWith(TAB_JS)) {
                    try {
                        val pair = if (TextUtils.isEmpty(onlineTemplateChange.getOnlineTemplateUrl())) {
                            null
                        } else {
                            combine(URL(onlineTemplateChange.getOnlineTemplateUrl()))
                        }
                        if (pair != null)
                        {
                            response = pair.first
                            webViewUrl = pair.second.toString()
                        }
                    } catch (e: Exception) {
                        MessageUtils.logError(TBLWebUnit.TAG, e.message)
                    }

                }

                // Params are appended only when neither earlier step produced a response, so a
                // replaced loader or template is never fetched a second time with extra params.
                if (response == null) {
                    // lookingAt anchors TRC_PATTERN at the start but not the end, so a URL with a
                    // query string after the json path still matches.
                    if (urlParamsChange != null && TRC_PATTERN.matcher(webViewUrl).lookingAt()) {
                        try {
                            val pair = combine(webViewUrl, urlParamsChange)
                            if (pair != null)
                            {
                                response = pair.first
                                webViewUrl = pair.second.toString()
                            }
                        } catch (e: Exception) {
                            MessageUtils.logError(TBLWebUnit.TAG, e.message)
                        }

                    }
                }

                // Runs whether or not the request was replaced, and after a params append it
                // reports the extended URL. The URL is decoded and posted with the current time to
                // the monitor handler as a MonitorPostRunnable; without a handler only a debug
                // line is logged.
                if (webViewUrl.startsWith("https://trc.taboola.com")
                    || webViewUrl.startsWith("http://trc.taboola.com"))
                {
                    try {
                        // URLDecoder turns plus signs into spaces as well as decoding percent
                        // escapes. A malformed escape throws, and the catch below logs it without
                        // affecting the response.
                        val url1 = URLDecoder.decode(webViewUrl, "UTF-8")
                        val currentTimeMillis = Date().time
                        val handler = monitorBridge.handler
                        handler?.post(MonitorPostRunnable(0, currentTimeMillis, monitorBridge, url1)) ?: MessageUtils.logDebug("g", "Can't send url and timestamp to monitor, handler is null")
                    } catch (e: Exception) {
                        MessageUtils.logError(TBLWebUnit.TAG, e.message)
                    }

                }

                // A null response lets the default implementation fetch webViewUrl, which at that
                // point is still the original url.
                return response ?: super.shouldInterceptRequest(view, webViewUrl)
            }
            else -> return super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        when (type) {
            1 -> return (delegate as WebViewClient).shouldOverrideKeyEvent(view, event)
            else -> return super.shouldOverrideKeyEvent(view, event)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
    {
        when (type) {
            0 -> {
                AppContext
                // Matches paths such as /dialog/oauth or /v2.3/dialog/x. /v2/dialog/x does not
                // match, because the optional prefix needs digits, a dot and digits.
                val uri = Uri.parse(url)

                // Check if this is a subdialog.
                val isSubDialog = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath())

                val dialog = delegate as WebDialog
                // URLs starting with redirectPrefix end the dialog. Their parameters decide
                // between success, cancel and failure, and true keeps the WebView from loading
                // them.
                return if (url.startsWith(dialog.redirectPrefix, ignoreCase = false)) {
                    val res = dialog.parseUrlParams(url)
                    // Built as a lambda and run at once below. It tries several parameter keys in
                    // order for both the error type and the message.
                    val getResult = {
                        // Grab the error info from the redirect URL.
                        var errorType = res.getString("error")
                        if (errorType == null) {
                            errorType = res.getString("error_type")
                        }

                        var errorMessage = res.getString("error_msg")
                        if (errorMessage == null) {
                            errorMessage = res.getString("error_message")
                        }
                        if (errorMessage == null) {
                            errorMessage = res.getString("error_description")
                        }

                        val errorCodeString = res.getString("error_code")
                        var errorCode = -1
                        if (errorCodeString != null && !StringChecks.isNullOrEmpty(errorCodeString)) {
                            // A non-numeric error_code such as abc is ignored and leaves errorCode
                            // at -1, the value that means no code.
                            try {
                                errorCode = errorCodeString.toInt()
                            } catch (ignored: NumberFormatException) {
                            }

                        }

                        if (StringChecks.isNullOrEmpty(errorType) && StringChecks.isNullOrEmpty(errorMessage) && errorCode == -1) {
                            // No type, no message and code -1 count as success. The listener
                            // receives the params only while isCompleted is false, so a repeated
                            // redirect cannot report twice, and the dismiss happens only in that
                            // case.
                            val resultListener = dialog.resultListener
                            if (resultListener != null && !dialog.isCompleted)
                            {
                                dialog.isCompleted = true
                                resultListener.onResult(res, null)
                                dialog.dismiss()
                            }
                        } else if (errorType != null && (errorType == "access_denied" || errorType == "OAuthAccessDeniedException")) {
                            // An access-denied type is treated as the user cancelling, not as a
                            // failure.
                            dialog.cancel()
                        } else if (errorCode == 4201) {
                            // Code 4201 is also routed to cancel whatever the type says; for
                            // example, error=x with error_code=4201 cancels rather than fails.
                            dialog.cancel()
                        } else {
                            // Every remaining combination fails the dialog with a DialogError
                            // holding the parsed code, type and message. The message is passed
                            // again as the exception text.
                            val requestError = DialogError(errorCode, errorType, errorMessage)
                            dialog.fail(WebDialogException(requestError, errorMessage))
                        }
                    }

                    getResult()
                    true
                } else if (url.startsWith("fbconnect://cancel", ignoreCase = false)) {
                    // The fixed cancel URL cancels the dialog without reading any parameters.
                    dialog.cancel()
                    true
                } else if (isSubDialog || url.contains("touch")) {
                    // Sub-dialog paths and URLs containing touch return false, so the WebView
                    // loads them inside the dialog.
                    false
                } else {
                    // Open the link outside of the dialog.
                    try {
                        // Any other link goes to an external app through ACTION_VIEW from the
                        // dialog's context. If no app can handle it, false lets the WebView load
                        // it in place.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        dialog.getContext().startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }

                }
            }
            // Type 1 checks ProviderCheck.interceptsUrl first. When it returns true the URL is
            // consumed and the wrapped client is never called for it.
            1 -> return if (ProviderCheck.interceptsUrl(url)) {
                true
            } else (delegate as WebViewClient).shouldOverrideUrlLoading(view, url)
            // Type 5 lets the WebView load URLs starting with adRequest.zzq(). gmsg URLs are
            // consumed as signals, and every other URL is handled as a click and opened outside
            // the WebView.
            5 -> {
                val adRequest = delegate as AdRequestSpec
                if (url.startsWith(adRequest.zzq()))
                {
                    return false
                }
                // A no-ad signal reports through zzf and zze with code 3, then collapses the ad to
                // height 0.
                if (url.startsWith("gmsg://noAdLoaded")) {
                    if (adRequest.listener != null) {
                        try {
                            adRequest.listener!!.zzf(zzfdk.zzd(3, null, null))
                        } catch (e: RemoteException) {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }

                    if (adRequest.listener != null) {
                        try {
                            adRequest.listener!!.zze(3)
                        } catch (e: RemoteException) {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }
                    adRequest.updateHeight(0)

                    return true
                }

                // A script-load failure reports with the same codes as type 5 in onReceivedError
                // and also collapses the height to 0.
                if (url.startsWith("gmsg://scriptLoadFailed")) {
                    if (adRequest.listener != null) {
                        try {
                            adRequest.listener!!.zzf(zzfdk.zzd(1, null, null))
                        } catch (e: RemoteException) {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }

                    if (adRequest.listener != null) {
                        try {
                            adRequest.listener!!.zze(0)
                        } catch (e: RemoteException) {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }
                    adRequest.updateHeight(0)

                    return true
                }
                val context = adRequest.context

                if (url.startsWith("gmsg://adResized"))
                {
                    if (adRequest.listener != null)
                    {
                        try {
                            adRequest.listener!!.zzi()
                        } catch (e: RemoteException)
                        {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }
                    // height is read from the query in dp and converted to pixels. For example,
                    // height=50 becomes dpToPixels(context, 50), while a missing height or
                    // height=abc resizes the ad to 0.
                    val size = Uri.parse(url).getQueryParameter("height")
                    var height = 0
                    if (!TextUtils.isEmpty(size))
                    {
                        try {
                            AdSettings.instance.dimensions
                            height = AdDimensions.dpToPixels(context, size!!.toInt())
                        } catch (e: NumberFormatException) {
                        }

                    }

                    adRequest.updateHeight(height)

                    return true

                } else if (url.startsWith("gmsg://")) {
                    // Any other gmsg URL is consumed without further action.
                    return true
                } else {
                    // On the click path the listener gets zzc and then zzh in one shared try, so a
                    // RemoteException from zzc skips zzh.
                    if (adRequest.listener != null)
                    {
                        try {
                            adRequest.listener!!.zzc()
                            adRequest.listener!!.zzh()
                        } catch (e: RemoteException)
                        {
                            AdLogger.logWarning("#007 Could not call remote method.", e)
                        }

                    }

                    var urlToLoad = url
                    // With a clickHandler, zza rewrites the URI before it is opened. If zza throws
                    // zzavb, the original URI is kept and the error is logged.
                    if (adRequest.clickHandler != null)
                    {
                        var uri = Uri.parse(url)
                        try {
                            uri = adRequest.clickHandler!!.zza(uri, context, null, null)
                        } catch (e: zzavb) {
                            AdLogger.logError("Unable to process ad data", e)
                        }

                        urlToLoad = uri.toString()
                    }

                    // The final URL goes to an ACTION_VIEW intent started from the ad's context,
                    // and true stops the WebView from loading it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(urlToLoad))

                    context.startActivity(intent)
                    return true
                }
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (type) {
            1 -> {
                // request is force-unwrapped, so type 1 requires a non-null request. The
                // ProviderCheck test matches the one in the string overload.
                return if (ProviderCheck.interceptsUrl(request!!.url.toString())) {
                    true
                } else (delegate as WebViewClient).shouldOverrideUrlLoading(view, request)
            }
            // Type 2 consumes every link once url and view are non-null. The when below takes the
            // first matching rule, so order settles overlaps: giftSubscription is checked before
            // gift, and a privacy-policy URL containing personal goes to settings.
            2 -> {
                val urlString = request?.url?.toString()
                // A null URL or view returns false and leaves the navigation to the WebView.
                if (urlString == null || view == null) {
                    return false
                }
                // delegate must be a Context. activity is null when that Context is not an
                // Activity, and then every NavController step below is skipped.
                val context = delegate as Context
                val activity: Activity? = context as? Activity

                // Both URLs come from string resources. A home match needs homeUrl exactly, with
                // or without a trailing slash, or any URL containing the login URL followed by
                // /?_app=true.
                val homeUrl = context.getString(R.string.url_home)
                val loginUrl = context.getString(R.string.login_url)

                when {
                    // Home page - back to the main screen
                    urlString == homeUrl || urlString == "$homeUrl/" || urlString.contains("$loginUrl/?_app=true") -> {
                        try {
                            // From LoginActivity, the home link starts NewMainActivity with
                            // CLEAR_TOP, SINGLE_TOP and a NAVIGATE_TO extra, then finishes the
                            // login screen. From elsewhere it navigates the current NavController
                            // to defaultFragment.
                            if (context is LoginActivity) {
                                val intent = Intent(context, NewMainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("NAVIGATE_TO", "default")
                                }
                                context.startActivity(intent)
                                context.finish()
                            } else if (activity != null) {
                                NavigationLookup.findNavController(activity).navigate(R.id.defaultFragment, null, null)
                            }
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Email links
                    urlString.startsWith("mailto:") -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Phone and WhatsApp links
                    urlString.startsWith("tel:") || urlString.startsWith("whatsapp:") || urlString.contains("wa.me") -> {
                        // tel:, whatsapp: and wa.me links go to whichever app handles ACTION_VIEW.
                        // When none does, the exception is swallowed and the link is still
                        // consumed.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Abuse report - pre-login abuse screen
                    urlString.contains(context.getString(R.string.support_abuse_path)) -> {
                        // Both paths start LoginActivity with the same screen_name route. When the
                        // context is LoginActivity itself, the start is posted through
                        // runOnUiThread.
                        try {
                            if (context is LoginActivity) {
                                AnalyticsEvents.defaults
                                context.runOnUiThread {
                                    val deeplinkUrl = "pre_login/{abuse_email}"
                                    val intent = Intent(context, LoginActivity::class.java).apply {
                                        putExtra("screen_name", deeplinkUrl)
                                    }
                                    context.startActivity(intent)
                                }
                            } else {
                                val intent = Intent(context, LoginActivity::class.java).apply {
                                    AnalyticsEvents.defaults
                                    putExtra("screen_name", "pre_login/{abuse_email}")
                                }
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Contact Us
                    urlString.contains("contact-us") && urlString.contains(context.getString(R.string.support_contact_us_path)) -> {
                        // Requires both contact-us and the resource path in the URL. If navigation
                        // throws, the link falls back to WebUtil.openBrowser; if activity is null
                        // outside LoginActivity, nothing happens but the link is still consumed.
                        try {
                            if (context is LoginActivity) {
                                val intent = Intent(context, NewMainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("NAVIGATE_TO", "contact_us")
                                }
                                context.startActivity(intent)
                                context.finish()
                            } else {
                                val args = Bundle().apply {
                                    putString("url", context.getString(R.string.url_contact_us))
                                    putString("title", context.getString(R.string.contact_us))
                                }
                                if (activity != null) {
                                    NavigationLookup.findNavController(activity).navigate(R.id.webViewFragment, args, null)
                                }
                            }
                        } catch (e: Exception) {
                            WebUtil.openBrowser(context, urlString)
                        }
                    }

                    // Gift Subscription
                    urlString.contains("giftSubscription") -> {
                        // Opened through WebUtil.openBrowser without a try, unlike the
                        // neighbouring branches.
                        WebUtil.openBrowser(context, urlString)
                    }

                    // Other gift links are consumed without any action
                    urlString.contains("gift") -> {
                    }

                    // Settings
                    urlString.contains("/app-settings") || urlString.contains("personal") -> {
                        // Settings links use the same LoginActivity screen_name mechanism with
                        // settings_main. The substring personal can match anywhere in the URL.
                        try {
                            if (context is LoginActivity) {
                                AnalyticsEvents.defaults
                                context.runOnUiThread {
                                    val deeplinkUrl = "settings_main"
                                    val intent = Intent(context, LoginActivity::class.java).apply {
                                        putExtra("screen_name", deeplinkUrl)
                                    }
                                    context.startActivity(intent)
                                }
                            } else {
                                val intent = Intent(context, LoginActivity::class.java).apply {
                                    AnalyticsEvents.defaults
                                    putExtra("screen_name", "settings_main")
                                }
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Promotions
                    urlString.contains("/promotions-page") -> {
                        // Promotion pages open through WebUtil.openBrowser, with no try around the
                        // call.
                        WebUtil.openBrowser(context, urlString)
                    }

                    // Purchase/Subscribe - PaywallActivity
                    urlString.contains("/app-purchase-page") || urlString.contains("promotion.") -> {
                        try {
                            // Purchase links and any URL containing promotion. open
                            // PaywallActivity; the URL itself is not passed to the intent.
                            val intent = Intent(context, PaywallActivity::class.java)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }

                    // Terms & Conditions
                    urlString.contains("terms-and-conditions") -> {
                        // Follows the contact-us pattern. From LoginActivity it starts
                        // NewMainActivity with a NAVIGATE_TO extra; elsewhere it opens
                        // webViewFragment with the terms URL and title, and it falls back to the
                        // browser on an exception.
                        try {
                            if (context is LoginActivity) {
                                val intent = Intent(context, NewMainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("NAVIGATE_TO", "terms_and_conditions")
                                }
                                context.startActivity(intent)
                                context.finish()
                            } else {
                                val args = Bundle().apply {
                                    putString("url", context.getString(R.string.url_terms_privacy_main))
                                    putString("title", context.getString(R.string.terms_and_conditions))
                                }
                                if (activity != null) {
                                    NavigationLookup.findNavController(activity).navigate(R.id.webViewFragment, args, null)
                                }
                            }
                        } catch (e: Exception) {
                            WebUtil.openBrowser(context, urlString)
                        }
                    }

                    // Terms of Use - Terms & Privacy screen
                    urlString.contains("terms-of-use") -> {
                        // terms-of-use opens the same terms screen through the NavController even
                        // from LoginActivity, since this branch has no LoginActivity case.
                        try {
                            val args = Bundle().apply {
                                putString("url", context.getString(R.string.url_terms_privacy_main))
                                putString("title", context.getString(R.string.terms_and_conditions))
                            }
                            if (activity != null) {
                                NavigationLookup.findNavController(activity).navigate(R.id.webViewFragment, args, null)
                            }
                        } catch (e: Exception) {
                            WebUtil.openBrowser(context, urlString)
                        }
                    }

                    // Privacy Policy
                    urlString.contains("privacy-policy") -> {
                        // Same structure as the terms branch, but with the privacy-policy URL,
                        // title and NAVIGATE_TO value.
                        try {
                            if (context is LoginActivity) {
                                val intent = Intent(context, NewMainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("NAVIGATE_TO", "privacy_policy")
                                }
                                context.startActivity(intent)
                                context.finish()
                            } else {
                                val args = Bundle().apply {
                                    putString("url", context.getString(R.string.url_privacy_policy))
                                    putString("title", context.getString(R.string.title_privacy_policy))
                                }
                                if (activity != null) {
                                    NavigationLookup.findNavController(activity).navigate(R.id.webViewFragment, args, null)
                                }
                            }
                        } catch (e: Exception) {
                            WebUtil.openBrowser(context, urlString)
                        }
                    }

                    // Close WebView - navigate back
                    urlString.lowercase(Locale.getDefault()).contains("closewebview") -> {
                        // Matched after lowercasing with the default locale. It pops the
                        // NavController back stack and consumes the URL.
                        if (activity != null) {
                            try {
                                NavigationLookup.findNavController(activity).popBackStack()
                            } catch (e: Exception) {
                                // Ignored
                            }
                        }
                    }

                    // Play Store links are consumed without any action
                    urlString.startsWith("market://") || urlString.contains("play.google.com/store") -> {
                    }

                    // Default - open with an external app
                    else -> {
                        try {
                            // Any unmatched URL, including ordinary web pages, is sent to an
                            // external app. Type 2 therefore never loads a new page inside this
                            // WebView.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                    }
                }
                // Every branch reaches this line, including the gift and Play Store links that do
                // nothing.
                return true
            }
            3 -> {
                val tblUnitHandler = delegate as N_2
                // Type 3 gets a flag by invoking enableOpeningMethod reflectively on
                // bridge.plugin. A null method, a null result or a non-Boolean result throws
                // inside the try and leaves isEnabled false.
                var isEnabled = false
                val bridge = tblUnitHandler.T.a
                if (bridge != null) {
                    try {
                        val enableOpeningMethod = bridge.enableOpeningMethod
                        val invoke = enableOpeningMethod?.invoke(bridge.plugin)
                        isEnabled = invoke as Boolean
                    } catch (e: Exception) {
                        MessageUtils.logError(WebViewPluginBridge.Companion::class.java.simpleName, e.localizedMessage)
                    }

                }

                // With the flag on and a web view manager reachable through H, the URL goes to
                // openGoogleAdXClickUrl and is consumed. In every other case, false lets the
                // WebView load it.
                if (isEnabled) {
                    val tblWebUnit = tblUnitHandler.H?.getTBLWebUnit()
                    if (tblWebUnit != null && tblWebUnit.getWebViewManager() != null) {
                        tblWebUnit.getWebViewManager().openGoogleAdXClickUrl(request!!.url.toString())
                        return true
                    }
                }
                return false
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Not an override, so the WebView does not call it; it runs only when called directly. Type 0
     * passes null as the SslError to the default handler, cancels the load and fails the dialog
     * with code -11. Other types forward the call to delegate as a WebViewClient, also with null.
     */
    fun handleSslError(view: WebView, handler: SslErrorHandler, sslError: SslErrorInfo?)
    {
        when (type) {
            0 -> {
                super.onReceivedSslError(view, handler, null)

                // Cancel the load.
                handler.cancel()

                val error = WebViewError(null, -11, null)
                (delegate as WebDialog).fail(error)
            }
            else -> (delegate as WebViewClient).onReceivedSslError(view, handler, null)
        }
    }

    companion object
    {
        // Log tag for this client's warnings and debug lines. Interception errors log under
        // TBLWebUnit.TAG instead.
        private const val TAG = "N"

        // Compared with startsWith, so a template URL with a query or fragment still matches.
        private const val TAB_JS = "https://cdn.taboola.com/shared/templateJS.html"
        // Compared with endsWith, so any URL whose path ends in this file name matches, whatever
        // its host.
        private const val MOBILE_LOADER = "mobile-loader.js"

        // Two alternatives, one per scheme. Used with lookingAt, so only the start of the URL must
        // match, and .* can span several path segments.
        private val TRC_PATTERN = Pattern.compile("https://trc.taboola.com/.*/trc/3/json|http://trc.taboola.com/.*/trc/3/json")

        /**
         * Opens [url] and wraps its stream in an HTML WebResourceResponse.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun combine(url: URL): Pair<WebResourceResponse, URL>
        {
            // The connection passes through the Firebase Performance instrument call and is cast
            // to HttpURLConnection, so a URL whose connection is not HTTP fails with
            // ClassCastException.
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Connecting and opening the stream happen here, so network failures reach the caller
            // as exceptions. The connection is disconnected before rethrowing; on success it stays
            // open while the WebView reads the stream.
            val urlInputStream = try {
                urlConnection.connect()
                BufferedInputStream(urlConnection.inputStream)
            } catch (e: Exception) {
                urlConnection.disconnect()
                throw e
            }
            // The body is labelled text/html in UTF-8 whatever the server sends. The URL is
            // returned alongside, and callers store it as the new webViewUrl.
            val response = WebResourceResponse("text/html", "UTF-8", urlInputStream)

            return Pair(response, url)
        }

        /**
         * Loads [url] with the params of [urlParamsChange] appended to its query; null when there are no params.
         */
        @JvmStatic
        @Throws(IOException::class, URISyntaxException::class)
        fun combine(url: String, urlParamsChange: TBLUrlParamsChange): Pair<WebResourceResponse, URL>?
        {
            // An empty params string returns null, which the interception treats as no
            // replacement.
            if (TextUtils.isEmpty(urlParamsChange.getParams())) {
                return null
            }

            val params = urlParamsChange.getParams()

            val hasParams = !TextUtils.isEmpty(params)

            // The parsed URI is used only to read the existing query, and parsing throws
            // URISyntaxException on illegal characters. The original string, not the parsed form,
            // is what gets extended.
            val webUrl = URI(url)
            val query = webUrl.query

            val builder = StringBuilder()
            builder.append(url)
            if (hasParams) {
                // Joins with ? or & depending on whether a query already exists. A URL ending in
                // json?a=1 with params x=1&y=2 becomes json?a=1&x=1&y=2. Uri.encode keeps & and =
                // literal so the pairs survive, while characters such as spaces are
                // percent-encoded.
                builder.append(if (TextUtils.isEmpty(query)) "?" else "&")
                builder.append(Uri.encode(params, "&="))
            }

            // The built string is checked again as a URI, turned into a URL and fetched through
            // the single-URL combine, so the returned pair carries the extended URL.
            return combine(URL(URI(builder.toString()).toString()))
        }
    }
}
