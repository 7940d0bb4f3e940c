/*
 * Packs several unrelated callbacks into one Function1, with mode choosing which one runs: filling
 * a lazy list, launching input coroutines, tracking email input, counting taps, reporting a
 * feature install session, navigating, building a WebView and handling a gift response. The four
 * untyped slots are cast on every call to whatever that mode expects, so a slot of the wrong type
 * fails with ClassCastException only when invoked. Every mode except 7 returns Unit; mode 7
 * returns the new WebView, and any mode above 7 handles the gift response.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import unnamed.SendTextToRecipesCoroutine
import app.image.ActionHandler
import app.login.PasswordLengthCheck
import app.screens.PreLoginInputs
import app.screens.SettingsEventHandler
import app.webclient.DelegatingWebClient
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.model.GiftResponse
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.fragments.OpenArticleFragment
import com.renvevik.fragments.main.GeneralWebViewFragment
import com.renvevik.fragments.main.SearchCallback
import com.renvevik.util.Utils
import com.renvevik.util.ShareHelper
import com.renvevik.viewmodel.MainSettingsUiEvent
import com.renvevik.viewmodel.PreLoginState
import com.renvevik.viewmodel.PreLoginUiEvent
import composable.ComposableBlock
import featureinstall.FeatureInstaller
import install.InstallMonitor
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import keyboard.KeyboardHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.ItemListScope
import nav.RouteEntry
import nav.RouteNode
import navhost.RouteNavigator
import splits.SplitManager
import splits.SplitSessionState
import state.MutableValue
import state.ReadValue

class CompositeActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Builds mode 1 by reordering its arguments: scope goes to first, the input state to second,
     * the result callback to third and the result state to fourth, matching the casts in that
     * branch.
     */
    constructor(
        scope: CoroutineScope,
        onResult: Function1<*, *>,
        inputState: MutableValue<*>,
        resultState: MutableValue<*>
    ) : this(scope, inputState, onResult, resultState, 1)

    /**
     * Builds mode 3 with the event handler in first, the unlocked flag in second, the last tap
     * time in third and the tap count in fourth.
     */
    constructor(
        unlocked: MutableValue<*>,
        onEvent: SettingsEventHandler,
        lastClickTime: MutableValue<*>,
        clickCount: MutableValue<*>
    ) : this(onEvent, unlocked, lastClickTime, clickCount, 3)

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 emits one lazy-list item per element of the list held in first, and each
                // item is drawn by PullItems from the same states and both search callbacks.
                val j = arg as ItemListScope
                val itemList = (first as ReadValue<*>).value as ArrayList<*>
                j.items(
                        itemList.size,
                        key = ActionHandler(3),
                        itemContent = ComposableBlock(
                                PullItems(
                                        first as ReadValue<*>,
                                        second as MutableValue<*>,
                                        third as SearchCallback,
                                        fourth as SearchCallback,
                                        2,
                                        ),
                                true,
                                -1854673072,
                                )
                        )
                return Unit
            }
            1 -> {
                // Mode 1 starts a separate PasswordLengthCheck coroutine on every call, so its
                // effects on the two states arrive later, and rapid input can leave several
                // running at once.
                val text = arg as String
                (first as CoroutineScope).launch(
                        block = PasswordLengthCheck(
                                third as Function1<Any?, Any?>,
                                text,
                                second as MutableValue<*>,
                                fourth as MutableValue<*>,
                                null,
                                )
                        )
                return Unit
            }
            2 -> {
                val text = arg as String
                val params = PreLoginInputs.marker
                val emailAddress = second as MutableValue<String>
                // The email state is written before the event is sent, and the enabled flag in
                // third is derived from it: an empty string gives false, and "a" gives true only
                // while the PreLoginState in fourth is not loading.
                emailAddress.value = text
                (first as Function1<Any?, Any?>)
                        .invoke(
                                PreLoginUiEvent.EmailAddress(text)
                                )
                (third as MutableValue<Boolean>).value =
                        emailAddress.value.length > 0 && !(fourth as PreLoginState).isLoading
                return Unit
            }
            3 -> {
                // Counts quick taps: the first shows the Android id, the fifth unlocks
                val onClicked = second as MutableValue<Boolean>
                // Once the unlocked flag is true, every tap is ignored. Taps closer than 500 ms
                // extend the run, and a slower tap restarts it at 1: after a long pause, taps at
                // 0, 300 and 700 ms give counts 1, 2 and 3, and a tap at 1300 ms drops back to 1
                // and sends ShowAndroidId again.
                if (!onClicked.value) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = third as MutableValue<Long>
                    val timeDiff = currentTime - lastClickTime.value
                    val clickCount = fourth as MutableValue<Int>
                    if (timeDiff < 500L) {
                        clickCount.value = clickCount.value + 1
                    } else {
                        clickCount.value = 1
                    }
                    lastClickTime.value = currentTime
                    if (clickCount.value == 1) {
                        (first as SettingsEventHandler)
                                .invoke(MainSettingsUiEvent.ShowAndroidId)
                    }
                    // Reaching 5 clears the count and sets the flag, which stops all later
                    // counting through the guard above.
                    if (clickCount.value == 5) {
                        clickCount.value = 0
                        onClicked.value = true
                    }
                }
                return Unit
            }
            4 -> {
                // Mode 4 launches SendTextToRecipesCoroutine with the text state, keyboard handle
                // and context; arg is not read.
                val context = fourth as Context
                (first as CoroutineScope).launch(
                        block = SendTextToRecipesCoroutine(
                                second as MutableValue<*>,
                                third as KeyboardHandle,
                                context,
                                null
                                )
                        )
                return Unit
            }
            5 -> {
                // Mode 5 receives a session id, stores it and the installer's split manager on the
                // InstallMonitor, then branches on whether the id is 0.
                val status = arg as Int
                val windowLayoutInfo = first as InstallMonitor
                windowLayoutInfo.sessionId = status
                val dynamicInstallManager = second as FeatureInstaller
                val splitManager = dynamicInstallManager.splitManager as SplitManager
                windowLayoutInfo.splitManager = splitManager
                val liveData = third as androidx.lifecycle.T_2
                // For a nonzero id, later updates are left to an InstallStatusListener registered
                // with the split manager.
                if (status != 0) {
                    val context = dynamicInstallManager.context as Context
                    splitManager.registerListener(InstallStatusListener(context, liveData, windowLayoutInfo))
                } else {
                    // An id of 0 registers no listener; instead a single SplitSessionState naming
                    // the module in fourth is built and handed to the third value at once, and the
                    // check below can end the call with IllegalStateException.
                    val moduleName = fourth as String
                    val sessionState = SplitSessionState.create(status, 5, 0, 0L, 0L, listOf(moduleName), emptyList<String>())
                    liveData.l(sessionState)
                    if (liveData.e()) {
                        throw IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.")
                    }
                }
                return Unit
            }
            6 -> {
                // Mode 6 sets the shared BooleanRef before calling navigate, so the flag is
                // already true while navigation runs and stays true even if navigate throws.
                val draHandle = arg as RouteEntry
                (first as Ref.BooleanRef).element = true
                (second as RouteNavigator)
                        .navigate(
                                third as RouteNode,
                                fourth as Bundle?,
                                draHandle,
                                emptyList<Any>()
                                )
                return Unit
            }
            7 -> {
                // Mode 7 builds a fresh WebView for the given context, clears its form data,
                // history and cache, turns on JavaScript, database and DOM storage, and wires the
                // client from first and the chrome client from second.
                val context = arg as Context
                val webview = WebView(context)
                val webviewSettings = webview.settings
                webviewSettings.setJavaScriptEnabled(true)
                webview.clearFormData()
                webview.clearHistory()
                webview.clearCache(true)
                webview.getSettings().setDatabaseEnabled(true)
                webview.getSettings().setDomStorageEnabled(true)
                webview.setWebViewClient(
                        DelegatingWebClient(first as androidx.fragment.app.J_2, 2)
                        )
                webview.setWebChromeClient(second as GeneralWebViewFragment.MyWebChromeClient?)
                val htmlString = third as String?
                if (htmlString != null) {
                    // The ismobileapp pair goes in as extra request headers through the
                    // two-argument loadUrl; the context in fourth, not arg, decides dark mode.
                    val mapping = androidx.datastore.preferences.protobuf.S_2.p("ismobileapp", "true")
                    val pageContext = fourth as Context
                    val url =
                            if (Utils.needToActivateDarkMode(pageContext)) {
                                // The dark mode query resource is joined with & when the URL
                                // already has a query, and with ? otherwise: "page?id=1" becomes
                                // "page?id=1&" followed by the resource string, while "page"
                                // becomes "page?" followed by it.
                                val separator =
                                        if (htmlString.contains("?", false)) "&" else "?"
                                htmlString +
                                        separator +
                                        pageContext.resources.getString(R.string.query_app_android)
                            } else {
                                htmlString
                            }
                    webview.loadUrl(url, mapping)
                }
                // The view is returned even when third is null and nothing was loaded.
                return webview
            }
            else -> {
                // Any other mode handles a GiftResponse: second carries the card location, first
                // the fragment whose child fragment manager receives the sheets, and third and
                // fourth the channel code and name used for sharing.
                val draHandle = second as String?
                val fragment = first as Fragment
                val articleId = arg as GiftResponse?
                if (articleId == null) {
                    // A null response and a response with a null status both get the SERVER_ERROR
                    // sheet with empty texts.
                    GiftBottomSheet.Companion
                            .newInstance(
                                    "",
                                    "",
                                    GiftBottomSheet.BottomSheetType.SERVER_ERROR,
                                    "obradex-for-me"
                                    )
                            .p(fragment.childFragmentManager, GiftBottomSheet.TAG)
                } else if (articleId.status != null) {
                    // Every non-null status is first logged as an action with the token wrapped in
                    // a one-field JSON string; any Exception from analytics is swallowed, so the
                    // sheet or share below still runs.
                    try {
                        val analyticsTracker = AnalyticsHub.getInstance()
                        if (analyticsTracker != null) {
                            val action = fragment.getString(R.string.analytics_gift_article)
                            val modifyTaskViewModel = "{\"gift\" : \"" + articleId.token + "\"}"
                            analyticsTracker.action(
                                    contentType = 169,
                                    additionalDetails = modifyTaskViewModel,
                                    cardLoc = draHandle,
                                    cardTitle = "Paper Corner",
                                    page = "Gift icon in list",
                                    pageTemplate = "Content",
                                    screenName = "obradex-for-me",
                                    action = action
                                    )
                        }
                    } catch (ignored: Exception) {
                    }

                    val status = articleId.status
                    if (status != null) {
                        // Cases are chosen by the hash of the status, and each then rechecks the
                        // exact string, so an unknown status, or one that only shares a hash,
                        // shows nothing.
                        when (status.hashCode()) {
                            1987113811 -> {
                                if (status == "exceeded") {
                                    GiftBottomSheet.Companion
                                            .newInstance(
                                                    draHandle,
                                                    "",
                                                    GiftBottomSheet.BottomSheetType.NO_GIFTS,
                                                    "obradex-for-me"
                                                    )
                                            .p(fragment.childFragmentManager, GiftBottomSheet.TAG)
                                    // The impression takes its parent and article id from an
                                    // OpenArticleFragment when the fragment is one; otherwise the
                                    // parent is third and the article id is null.
                                    try {
                                        val analyticsTracker = AnalyticsHub.getInstance()
                                        if (analyticsTracker != null) {
                                            analyticsTracker.impression(
                                                    contentType = "App gift popup",
                                                    description = "subscriber exceeded max gifts",
                                                    pageTemplate = "Content",
                                                    pageName = "Gift article",
                                                    parent = if (fragment is OpenArticleFragment) fragment.parentSection() else third as String?,
                                                    analysisType = "Article",
                                                    articleId = if (fragment is OpenArticleFragment) fragment.articleId else null
                                                    )
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            // Both "ok" and "exist" share the token through ShareHelper; with a
                            // null token nothing happens and no sheet is shown.
                            3548 -> {
                                if (status == "ok") {
                                    val token = articleId.token
                                    token?.let {
                                        val giftUrl = it
                                        val channelCode = third as String?
                                        val channelName = fourth as String?
                                        ShareHelper.shareGift(fragment, giftUrl, channelName, channelCode)
                                    }
                                }
                            }
                            96955127 -> {
                                if (status == "exist") {
                                    val token = articleId.token
                                    token?.let {
                                        val giftUrl = it
                                        val channelCode = third as String?
                                        val channelName = fourth as String?
                                        ShareHelper.shareGift(fragment, giftUrl, channelName, channelCode)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    GiftBottomSheet.Companion
                            .newInstance(
                                    "",
                                    "",
                                    GiftBottomSheet.BottomSheetType.SERVER_ERROR,
                                    "obradex-for-me"
                                    )
                            .p(fragment.childFragmentManager, GiftBottomSheet.TAG)
                }

                return Unit
            }
        }
    }
}
