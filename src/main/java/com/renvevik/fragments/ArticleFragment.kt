/*
 * Shows one news article inside a WebView within a pager and decides around it whether to show a
 * top banner ad, a paywall, a special offer or a pop-up. setWebView loads the article link, and
 * the web and chrome clients react to progress and page finish. On a full load they run
 * toggleAdView and togglePayWall, then inject scripts whose results come back through
 * ArticleJavascriptInterface as author, section, share and analytics data. Share values and the
 * push flag are kept in companion fields shared by every instance. The _binding null checks stop
 * callbacks that arrive after onDestroyView.
 */
package com.renvevik.fragments

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.FirebaseManager
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.controller.UrlHandler
import com.renvevik.custom.CustomViewPager
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.Article
import com.renvevik.fragments.dialog.DefaultArticlePaywallDialog
import com.renvevik.fragments.dialog.DialogListener
import com.renvevik.fragments.dialog.OfferDialog
import com.renvevik.fragments.dialog.ParamsArticlePaywallDialog
import com.renvevik.objects.Author
import com.renvevik.objects.PurchaseSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.LifecycleUtil
import com.renvevik.util.NotificationUtil
import com.renvevik.util.UiUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.PopUpViewModel
import com.renvevik.viewmodel.SpecialOfferViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentArticleBinding

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.json.Json

import net.htmlparser.jericho.Source

import org.jsoup.Jsoup

/**
 * The constructor values come from the pager that hosts the fragment. The defaults (null pager,
 * position 0, null parent) leave paging control and the toolbar step in onResume as no-ops.
 */
@AndroidEntryPoint
class ArticleFragment(
    private var pager: CustomViewPager? = null,
    private val position: Int = NO_POS,
    private val fragment: ArticlePagerFragment? = null
) : Hilt_ArticleFragment(R.layout.fragment_article) {

    /**
     * Companion fields are static, so every ArticleFragment instance reads and writes the same
     * push flag, current URL and share map; the last fragment to write wins.
     */
    companion object {
        val TAG: String = ArticleFragment::class.java.getName()
        const val BUNDLE_ARTICLE = "bundle_article"
        const val BUNDLE_ARTICLE_URL = "bundle_article_url"
        const val BUNDLE_PUSH = "bundle_push"
        /**
         * Set from BUNDLE_PUSH in onViewCreated. It switches on the push-only HTML scrape in
         * onPageFinished and is passed to appendWebParams when the link is loaded.
         */
        private var isFromPush = false
        private const val NO_POS = 0
        private const val DEFAULT_FONT = "18"
        private var currentUrl = ""
        private var authorName = ""
        private var authorId = ""
        /**
         * Keyed by finished page URL, each value holding meta fields scraped by getHtmlVals.
         * Access is wrapped in synchronized blocks because JavascriptInterface calls arrive on a
         * WebView thread, not the main thread.
         */
        private var shareValuesMap: MutableMap<String, MutableMap<String, String>> = HashMap()
        private var curShareTitle: String? = null
        private var curCanUrl: String? = null
        private var curArticleId: String? = null
        private var isCurOpen = false
        private var isCurPushLocked = false
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; asynchronous callbacks
     * test it for null before touching views.
     */
    private var _binding: FragmentArticleBinding? = null
    /**
     * Throws IllegalStateException if used while _binding is null, so use it only in code paths
     * already guarded.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var analytics: AnalyticsHub

    @Inject
    lateinit var urlHandler: UrlHandler

    @Inject
    lateinit var preferences : NewPreferencesManager

    private val menuViewModel: MenuViewModel by activityViewModels()
    private val offerViewModel: SpecialOfferViewModel by activityViewModels()
    private val popUpViewModel: PopUpViewModel by activityViewModels()
    /**
     * Set by setWebView and by onPageFinished, cleared in onDestroyView; the injected-script
     * helper fails quietly while it is null.
     */
    var webView: WebView? = null
    /**
     * Mirrors setUserVisibleHint. It gates the first-load ad and paywall toggle, the script run by
     * runOutbrainScript and BI sending.
     */
    var visible = false
    /**
     * Makes runOutbrainScript run its script at most once per fragment instance.
     */
    private var isOutbrainLoaded = false
    private var isSpecialHeader = false
    private lateinit var article: Article
    private var author: Author? = null
    /**
     * Reset in onPageStarted and set at 100% progress, so the ad and paywall toggle runs once per
     * page load.
     */
    var isLoaded = false
    private var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var curY = 0
    var pageLoadStartTime = 0L
    /**
     * Makes sure the section-data script is run only once after the reader scrolls past the
     * threshold.
     */
    private var sectionDataCalled = false
    private var isSectionDataAdded = false
    /**
     * The last URL handled by onPageFinished, used to skip repeat finish callbacks for the same
     * URL; onResume clears it so the next finish is handled again.
     */
    private var urlFinished: String? = null
    /**
     * Limits the full-screen purchase redirect to once per fragment; onResume uses it to pop back
     * if the paywall still applies.
     */
    private var purchasePageRedirected = false
    private var purchaseSetting: PurchaseSetting? = null

    /**
     * Ignores unknown keys so extra fields in the remote purchase setting JSON do not break
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * When the special offer dialog is dismissed, the paywall takes over if the article is still
     * locked for this user.
     */
    private val dialogListener = object : DialogListener {
        override fun onDismissed() {
            if (shouldShowPayWall())
                showPayWall()
        }
    }

    /**
     * Sends the article view to Google Analytics, the chartBeatRegistration helper and a Firebase
     * screen_view event. The screen class is the canonical path with a fixed site prefix removed,
     * and any failure is swallowed.
     */
    private fun analyticsRegistrations(title: String, url: String, articleId: String) {
        try {
            activity?.applicationContext?.let { context ->
                AnalyticsUtil.googleAnalyticsRegistration(context, url)
            }
            AnalyticsUtil.chartBeatRegistration(activity, articleId, title)
            val bundle = Bundle()
            // Example: "/news/ty-article/x9/title" has "ty-article/" found, is cut just after it,
            // and article.id is appended, giving "/news/ty-article/" plus the id. If no "/"
            // follows "ty-article", slashSub is empty and the class becomes just the id.
            var screenClass = url.replace("https://www.news-site.example", "")
            try {
                val subIndex = screenClass.indexOf("ty-article", 0)
                if (subIndex != -1) {
                    val articlePart = screenClass.substring(subIndex)
                    val slashIndex = articlePart.indexOf("/", 0)
                    val slashSub = articlePart.substring(0, slashIndex + 1)
                    val articleIndex = screenClass.indexOf(slashSub, 0)
                    screenClass = screenClass.substring(0, articleIndex + slashSub.length)
                    screenClass += article.id
                }
                // Firebase screen parameters are capped at 100 characters here: the class keeps
                // its last 100, the name its first 100.
                if (screenClass.length > 100)
                    screenClass = screenClass.substring(screenClass.length - 100)
            } catch (ignored: Exception) {}
            var screenName = title
            if (screenName.length > 100)
                screenName = screenName.substring(0, 100)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            AnalyticsUtil.firebaseAnalyticsViewEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (ignored: Exception) {}
    }

    /**
     * Computes an anchored adaptive banner size from the container width in dp. Example: container
     * 1080 px at density 2.75 gives 392.7, passed on as 392.
     */
    private fun getAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = (binding.topBannerContainer.width).toFloat()
        // Before layout the container width is 0, so the full screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density)
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth.toInt())
    }

    private fun hidePayWall() {
        LifecycleUtil.dismissDialog(this@ArticleFragment, DefaultArticlePaywallDialog.TAG)
        LifecycleUtil.dismissDialog(this@ArticleFragment, ParamsArticlePaywallDialog.TAG)
        LifecycleUtil.dismissDialog(this@ArticleFragment, OfferDialog.TAG)
    }

    private fun hideTopBanner() {
        // Starts the delayed Slide transition before setting GONE so the hide is animated; it
        // waits 1500 ms, then slides up over 500 ms.
        TransitionManager.beginDelayedTransition(
            binding.topBannerContainer.parent as ViewGroup, Slide(Gravity.TOP)
            .apply {
                duration = 500L
                startDelay = 1500L
                addTarget(R.id.top_banner_container)
            }
        )

	    binding.topBannerContainer.visibility = View.GONE
    }

    /**
     * Creates a chrome client that drives the progress bar and, on the first 100% report while the
     * page is visible, toggles the banner and the paywall.
     */
    private fun initChromeClient(): WebChromeClient {
        binding.progressIndicator.progress = 0
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                if (_binding == null)
                    return

                if (newProgress == 100) {
                    setProgress(newProgress)
                    if (!isLoaded && visible) {
                        toggleAdView()
                        togglePayWall(false)
                    }
                    // Set after the visible check, so a page that finished while not visible does
                    // not toggle ads or paywall later, even at 100% again.
                    isLoaded = true
                } else {
                    setProgress(newProgress)
                }
            }
        }
    }

    /**
     * Builds the page client: it resets isLoaded on start, runs injected scripts once per finished
     * URL, cancels on SSL errors and routes link clicks through urlHandler.
     */
    private fun initWebViewClient() = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoaded = false
        }

        override fun onPageFinished(view: WebView?, urlF: String?) {
            webView = view
            if (urlFinished == null || urlFinished != urlF) {
                super.onPageFinished(view, urlF)

                if (_binding == null)
                    return

                // Both action strings come from resources and are run as one injected script; a
                // missing context adds the text "null" to the string.
                var elementsString = ""
                elementsString += view?.context?.getString(R.string.js_action_get_author)
                elementsString += view?.context?.getString(R.string.js_action_get_elements)

                webViewLoadUrlJavascript(elementsString)
                runOutbrainScript()
                binding.progressIndicator.progress = 0
                // For push-opened articles an empty entry is created first, because getHtmlVals
                // writes into shareValuesMap[currentUrl] with !! and needs the entry to exist.
                // Only matching site URLs become currentUrl and have their HTML sent back.
                if (isFromPush) {
                    synchronized(shareValuesMap) {
                        shareValuesMap[urlF!!] = HashMap()
                        if (urlF.contains("news-site.example/")) {
                            currentUrl = urlF
                            webViewLoadUrlJavascript("javascript:window.HtmlViewer.getHtmlVals('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                        }
                    }
                }
                if (visible) {
                    webViewLoadUrlJavascript("javascript:window.HtmlViewer.getTypeAndSendBi('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                }

                urlFinished = urlF
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Cancelling the handler stops the load instead of proceeding past the certificate
            // error.
            handler.cancel()
        }

        // Appends the web params to the clicked URL and lets urlHandler decide; per the
        // WebViewClient contract, true means the app handled it and the WebView does not load it.
        override fun shouldOverrideUrlLoading(view: WebView?, urlN: String?): Boolean {
            return urlHandler.overrideUrl(
                activity = activity,
                view = view,
                url = urlN?.let { with(WebUtil) { it.appendWebParams(requireContext()) } },
                article = article,
                author = author,
                position = position
            )
        }
    }

    private fun isInSpecialHeaderList() = false

    /**
     * True only for the two paywall dialogs; the offer dialog is checked separately in
     * togglePayWall.
     */
    private fun isShowingPayWall() = LifecycleUtil.isFragmentAdded(this, DefaultArticlePaywallDialog.TAG)
            || LifecycleUtil.isFragmentAdded(this, ParamsArticlePaywallDialog.TAG)

    /**
     * Runs the page's loadElement call once, only when visible and no paywall is due, passing the
     * stored advertising id and the app version as quoted strings.
     */
    fun runOutbrainScript() {
        if (visible && !isOutbrainLoaded && !shouldShowPayWall()) {
            val url = "javascript:" + "Obradex.Iphone.loadElement(" + "\"" + Preferences.getInstance().getStringPreference("advertisingId") + "\", " + "\"" + Utils.getAppVersionName(activity) + "\")" + ";"
            webViewLoadUrlJavascript(url)
            isOutbrainLoaded = true
        }
    }

    /**
     * Reads the saved font size, "18" by default, and turns it into the WebView text zoom percent.
     */
    private fun setFontSize(view: WebView?) {
        var fontsize = Preferences.getInstance().getStringPreference(Preferences.fontsizeValue, DEFAULT_FONT)
        view!!.settings.textZoom = Utils.getTextZoomPercent(fontsize)
    }

    /**
     * Posts to the view's thread and only moves the bar forward. Example: at 60, a late report of
     * 40 is ignored; the bar is reset to 0 elsewhere so a new page can start again.
     */
    private fun setProgress(progress: Int) {
	    binding.progressIndicator.post {
    	    if (_binding == null)
    	        return@post

		    if (progress >= binding.progressIndicator.progress)
			    binding.progressIndicator.setProgress(progress, true)
	    }
    }

    /**
     * Adds a scroll listener once the reader passes 10% of content height; the listener is created
     * once and attached to the current webView, which setWebView must have set first.
     */
    private fun setScrollView() {
        if (scrollChangeListener == null) {
            scrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
                try {
                    checkNotNull(webView)
                    webView?.let { web ->
                        if (web.scrollY > with(UiUtil) { web.contentHeight.dpToPixels } * 0.1) {
                            if (!sectionDataCalled) {
                                webViewLoadUrlJavascript(getString(R.string.js_action_section_data))
                                sectionDataCalled = true
                            }
                        }
                    }

                    checkNotNull(webView)

                    curY = webView!!.scrollY

                } catch (ignored: Exception) {
                }
            }
        }

        webView!!.viewTreeObserver.addOnScrollChangedListener(scrollChangeListener)
    }

    /**
     * Copies the map entry for currentUrl into the cur fields used for sharing. Whitespace is
     * trimmed, cost counts as open only when exactly "1", and the push lock only when exactly
     * "true".
     */
    private fun setSecondDegreeShareVals() {
        try {
            if (shareValuesMap[currentUrl] != null) {
                curShareTitle = shareValuesMap[currentUrl]!!["title"]
                curCanUrl = shareValuesMap[currentUrl]!!["canUrl"]
                curArticleId = shareValuesMap[currentUrl]!!["id"]
                isCurOpen = if (shareValuesMap[currentUrl]!!["cost"] != null)
                    shareValuesMap[currentUrl]!!["cost"]?.trim { it <= ' ' } == "1"
                else
                    false
                isCurPushLocked = if (shareValuesMap[currentUrl]!!["isLockedPush"] != null)
                    shareValuesMap[currentUrl]!!["isLockedPush"]?.trim { it <= ' ' } == "true"
                else
                    false
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Merges the user id and Google token streams; every emission while RESUMED re-runs
     * togglePayWall, so signing in or out updates the paywall.
     */
    private fun setUserStateListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                preferences.userId.valueFlow,
                preferences.googleToken.valueFlow,
            ) { userId, googleToken -> userId != null || googleToken != null }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { togglePayWall(false) }
        }
    }

    /**
     * Builds a fresh WebView with JavaScript and DOM storage, no caching and no zoom. It registers
     * the interface, loads the article link with web params and mobile headers, then replaces the
     * container contents with it.
     */
    private fun setWebView() {
        val webView = WebView(requireContext()).apply {
            isClickable = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                this.setRenderPriority(WebSettings.RenderPriority.HIGH)
                displayZoomControls = false
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadsImagesAutomatically = true
                userAgentString = userAgentString + " " + "haaretzcom/${Utils.getAppVersionName(activity)}"
                minimumFontSize = 1
                minimumLogicalFontSize = 1
            }

            setFontSize(this)
            // Registered under "HtmlViewer", the name the injected scripts call as
            // window.HtmlViewer.
            addJavascriptInterface(ArticleJavascriptInterface(), ArticleJavascriptInterface().name)
            webViewClient = initWebViewClient()
            webChromeClient = initChromeClient()

            // An article without a link loads nothing and shows the general error snackbar
            // instead.
            article.link?.let { link ->
                loadUrl(with(WebUtil) { link.appendWebParams(requireContext(), isFromPush) }, WebUtil.getMobileHeaders())
            } ?: run { showErrorSnackBar() }
        }
        this.webView = webView

        WebUtil.setCookie(requireContext())

        binding.webViewContainer.apply {
            removeAllViews()
            addView(webView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    /**
     * True only when the user owns no product, the paywall is enabled and the article is not open.
     */
    private fun shouldShowPayWall(): Boolean {
        return !UserUtil.hasProduct() && UserUtil.isPayWallEnabled() && !article.isOpen
    }

    private fun shouldShowTopBanner(): Boolean {
        // The banner needs no product and no paywall, a positive configured ad size, and fewer
        // than 3 banners shown so far, counted globally in MainController.
        return (!UserUtil.hasProduct() && !shouldShowPayWall() && MainController.getInstance().topAdShown < 3) && MainController.getInstance().topAdSize > 0
    }

    private fun showDefaultPayWall() {
        if (!isShowingPayWall())
            LifecycleUtil.fadeInFragment(this, R.id.article_container, DefaultArticlePaywallDialog(), DefaultArticlePaywallDialog.TAG)
    }

    private fun showErrorSnackBar() {
        Snackbar.make(binding.root, getString(R.string.general_error), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * With a "true" full-screen setting, the first call navigates to the purchase screen; later
     * calls, or other settings, overlay the params paywall dialog.
     */
    private fun showParamsPayWall() {
        if (!isShowingPayWall()) {
            val redirect = purchaseSetting?.articleFullScreenPurchaseElement
            if (redirect != null && redirect.equals("true", ignoreCase = true) && !purchasePageRedirected) {
                purchasePageRedirected = true
                findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment(
                        articleId = article.id,
                        articleUrl = article.link
                    ))
            } else {
                LifecycleUtil.fadeInFragment(this, R.id.article_container, ParamsArticlePaywallDialog.newInstance(article.id), ParamsArticlePaywallDialog.TAG)
            }
        }
    }

    private fun showPayWall() {
        // Decodes the remote "NewPurchaseParamsAndroid" value; with no value the default paywall
        // is used, and a malformed value throws out of this method.
        purchaseSetting = firebaseManager.get("NewPurchaseParamsAndroid")?.let { json.decodeFromString(PurchaseSetting.serializer(), it) }
        if (purchaseSetting != null)
            showParamsPayWall()
        else
            showDefaultPayWall()
    }

    /**
     * A URL pop-up replaces the page in the WebView. A dialog pop-up first sends its BI data, with
     * errors swallowed, and is then faded in over the article.
     */
    private fun showPopUp() {
        when (val popUpInArticle = popUpViewModel.getPopUpInArticle(article.id)) {
            is PopUpViewModel.PopUp.Url -> webView?.loadUrl(popUpInArticle.url)
            is PopUpViewModel.PopUp.Dialog -> {
                try {
                    with(AnalyticsUtil) {
                        sendDynamicBiAction(analytics, popUpInArticle.setting?.biData?.bidataJson, null, AnalyticsHub.PageType.ARTICLE, null, article.id, true)
                    }
                } catch (ignored: Exception) {}
                LifecycleUtil.fadeInFragment(this, R.id.article_container, popUpInArticle.dialog, popUpInArticle.tag)
            }
            null -> {}
        }
    }

    private fun showSpecialOffer() {
        if (!isShowingPayWall())
            LifecycleUtil.fadeInFragment(this, R.id.article_container, OfferDialog.newInstance(true, "ARTICLE").apply { setListener(dialogListener) }, OfferDialog.TAG)
    }

    /**
     * Creates a new ad view on each call and only shows it after it loads: it replaces any old
     * banner, slides in and increments the shared shown counter.
     */
    private fun showTopBanner() {
    	val adView = AdManagerAdView(requireActivity())
	    adView.setAdSizes(getAdSize())
	    adView.adUnitId = getString(R.string.dfp_article_top)
	    adView.adListener = object : AdListener() {
	        override fun onAdLoaded() {
	            if (_binding == null)
	                return
	            binding.topBannerContainer.removeAllViews()
	            binding.topBannerContainer.addView(adView)

	            TransitionManager.beginDelayedTransition(
	                binding.topBannerContainer.parent as ViewGroup, Slide(Gravity.TOP)
	                .apply {
	                    duration = 500L
	                    addTarget(R.id.top_banner_container)
	                }
	            )

	            binding.topBannerContainer.visibility = View.VISIBLE
	            MainController.getInstance().topAdShown = MainController.getInstance().topAdShown + 1
	        }
	    }

	    try {
	        adView.loadAd(Utils.getPublisherAdRequest(activity, article.canonicalLink))
	    } catch (e: Exception) {
	        Log.e(TAG, e.message, e)
	    }
    }

    fun toggleAdView() {
        // should be called after article finish loading
	    if (shouldShowTopBanner())
	        showTopBanner()
        else
            hideTopBanner()
    }

    /**
     * The offer wins if it is already showing or the view model asks for it while the paywall
     * applies; otherwise the paywall is shown if due, else all three dialogs are dismissed.
     */
    fun togglePayWall(fromResume: Boolean) {
        if (LifecycleUtil.isFragmentAdded(this, OfferDialog.TAG) || (shouldShowPayWall() && offerViewModel.showOfferInArticle(fromResume)))
            showSpecialOffer()
        else if (shouldShowPayWall())
            showPayWall()
        else {
            hidePayWall()
        }
    }

    /**
     * Pop-ups are skipped while the paywall applies.
     */
    private fun togglePopUp() {
        if (!shouldShowPayWall() && popUpViewModel.getPopUpInArticle() != null)
            showPopUp()
    }

    /**
     * Removes every "javascript:" prefix and wraps the script in an arrow function with try/catch.
     * The catch posts the error message, the URL-encoded script and device details as JSON to a
     * log endpoint from resources, then writes it to the console.
     */
    private fun webViewLoadUrlJavascript(jsString: String) {
        // string used in js template function
        val js = jsString.replace("javascript:", "")
        try {
            val logUrl = getString(R.string.kibana_log_url)
            val logToken = getString(R.string.kibana_log_token)
            val userAgent = checkNotNull(webView).settings.userAgentString + " " + "haaretzcom/${Utils.getAppVersionName(requireActivity())}"
            // ${'$'} puts a literal dollar sign in the output so the JS template literal can read
            // error.message and window.location.href at run time.
            val newJs = """
            javascript:(()=>{try {
            return $js
            } catch (error) {
            const message = `message: ${'$'}{error.message}, code: ${if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) URLEncoder.encode(js, StandardCharsets.UTF_8) else URLEncoder.encode(js)}, href: ${'$'}{window.location.href}`;fetch('$logUrl',{ method:'POST', headers:{'Content-Type':'application/json', token:'$logToken', 'user-agent':'$userAgent'}, body: JSON.stringify({app:'HDC',platform:'ANDROID',ssoId:'${Preferences.getInstance().userId}',osID:'${Utils.getAndroidId(requireContext())}',releaseNumber:'${Utils.getAppVersionName(context)}',osVersion:'${Build.VERSION.RELEASE}',hasGrace24Hours:${Utils.isOn24HoursGrace()},products:${Preferences.getInstance().getIntArrayProducts()},messageType:'ERROR',message,})});  console.error(message);
            }})()
            """.trimIndent()

            webView!!.loadUrl(newJs)
        } catch (ignored: Exception) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * _binding is cleared before the WebView is destroyed so callbacks still running see null and
     * return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        webView?.destroy()
        webView = null
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clearing urlFinished lets the next onPageFinished run its scripts again. If the user came
     * back from the purchase screen and the paywall still applies, the fragment leaves as well.
     */
    override fun onResume() {
        super.onResume()
        fragment?.let {
            it.toolbar.measure(0, 0)
            it.toolbar.measuredHeight
        }
        urlFinished = null

        if (purchasePageRedirected && shouldShowPayWall())
            findNavController().popBackStack()
        togglePopUp()
    }

    /**
     * Order matters: the article must be set before setWebView reads its link, and setScrollView
     * uses the WebView that setWebView created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            isFromPush = bundle.getBoolean(BUNDLE_PUSH)
            (bundle.getSerializable(BUNDLE_ARTICLE) as? Article)?.let {
                article = it
            } ?: run {
                Log.e(TAG, "Article is null -> failed to initialize fragment")
                requireActivity().onBackPressed()
                return
            }
        }

        isSpecialHeader = isInSpecialHeaderList()

        isVisible

        setUserStateListener()
        setWebView()
        setScrollView()
    }

    /**
     * Records visibility from the pager and, on becoming visible, asks the page to send its HTML
     * back for BI reporting.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (isVisibleToUser)
            webViewLoadUrlJavascript("javascript:window.HtmlViewer.getTypeAndSendBi('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
    }

    fun shareTitle(): String? {
        return curShareTitle
    }

    /**
     * Prefers the canonical path taken from the page, falling back to the article's canonical
     * link.
     */
    fun shareUrl(): String? {
        return curCanUrl ?: article.canonicalLink
    }

    /**
     * Uses the system density, not this fragment's resources. Example: 10 at density 2.5 gives 25.
     */
    fun Int.toPx(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }

    /**
     * Callbacks for the page scripts; JavascriptInterface methods run on a WebView thread, so
     * shared state is locked and UI work is launched in lifecycleScope.
     */
    inner class ArticleJavascriptInterface {

        val name = "HtmlViewer"

        /**
         * Runs the author alert action only once the view is resumed, and only for an author with
         * an id and notifications enabled.
         */
        private fun toggleAuthorAlert() {
            author?.id?.let { id ->
                if (NotificationUtil.isAuthorNotificationsEnabled(id, author?.name))
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        toggleAuthorAlertAction(this@ArticleFragment)
                    }
            }
        }

        /**
         * Parses the page with Jericho and stores the named meta values in the shared map for
         * currentUrl, then refreshes the share fields. If a name repeats, the last one wins; a
         * missing content attribute becomes the text "null".
         */
        @JavascriptInterface
        fun getHtmlVals(html: String?) {
            val source = Source(html)
            val metaList = source.getAllElements("meta")

            if (metaList != null && metaList.size > 0) {
                var title = ""
                var canPath = ""
                var cost = ""
                var articleId = ""
                var author = ""
                var keywords = ""
                var type = ""
                var isLocked = ""

                for (element in metaList) {
                    val publicNameAttribute = element.getAttributeValue("name")
                    if (publicNameAttribute == "title") title = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "canonicalPath") canPath = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "cost") cost = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "id") articleId = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "author") author = element.getAttributeValue("content").toString()
                    // Also writes the companion authorName and authorId, which all instances
                    // share.
                    if (publicNameAttribute == "author") authorName = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "authorId") authorId = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "keywords") keywords = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "isLockedPush") isLocked = element.getAttributeValue("content").toString()
                    if (publicNameAttribute == "articleType") type = element.getAttributeValue("content").toString()
                }
                synchronized(shareValuesMap) {
                    shareValuesMap[currentUrl]!!["title"] = title
                    shareValuesMap[currentUrl]!!["canUrl"] = canPath
                    shareValuesMap[currentUrl]!!["cost"] = cost
                    shareValuesMap[currentUrl]!!["id"] = articleId
                    shareValuesMap[currentUrl]!!["author"] = author
                    shareValuesMap[currentUrl]!!["authorId"] = authorId
                    shareValuesMap[currentUrl]!!["keywords"] = keywords
                    shareValuesMap[currentUrl]!!["isLockedPush"] = isLocked
                    shareValuesMap[currentUrl]!!["isAddedToTalamoos"] = java.lang.Boolean.FALSE.toString()
                    setSecondDegreeShareVals()
                }
            }
        }

        /**
         * Reads the author name and id from meta tags with Jsoup, where a missing content gives
         * "", and then checks the author alert.
         */
        @JavascriptInterface
        fun getAuthor(html: String) {
            try {
                val doc = Jsoup.parse(html)
                val elements = doc.select("meta")

                var pageAuthor: String? = null
                var pageAuthorId: String? = null
                for (element in elements) {
                    val publicNameAttribute = element.attr("name")
                    if (publicNameAttribute == "author") pageAuthor = element.attr("content")
                    if (publicNameAttribute == "authorId") pageAuthorId = element.attr("content")
                }
                author = Author(name = pageAuthor, id = pageAuthorId)

                toggleAuthorAlert()
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
            }
        }

        /**
         * Builds the visited section from the two app-section meta tags. Example: content "/news"
         * gives "/news/?_app=true" when isBrightspot is true, else "/mobileApp/news". It is added
         * once, and only when both values are non-blank.
         */
        @JavascriptInterface
        fun getSectionData(html: String?) {
            try {
                var sectionName: String? = null
                var sectionUrl: String? = null

                val doc = Jsoup.parse(html!!)
                val elements = doc.select("meta")

                for (element in elements) {
                    val publicNameAttribute = element.attr("name")
                    if (publicNameAttribute == "app-section-name")
                        sectionName = element.attr("content")
                    if (publicNameAttribute == "app-section-url")
                        sectionUrl =
                            if (Utils.isBrightspot()) element.attr("content") + "/?_app=true" else "/mobileApp" + element.attr("content")
                }

                if (!isSectionDataAdded && !sectionName.isNullOrBlank() && !sectionUrl.isNullOrBlank()) {
                    menuViewModel.addVisitedSection(sectionName, sectionUrl)
                    isSectionDataAdded = true
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
            }
        }

        /**
         * Only while visible, reads title, canonical path and id from meta tags and passes them to
         * analyticsRegistrations as the title, URL and article id.
         */
        @JavascriptInterface
        fun getTypeAndSendBi(html: String?) {
            try {
                if (visible) {
                    val source = Source(html)
                    val metaList = source.getAllElements("meta")
                    if (metaList != null && metaList.size > 0) {
                        var title = ""
                        var canPath = ""
                        var id = ""

                        for (element in metaList) {
                            val publicNameAttribute = element.getAttributeValue("name")
                            if (publicNameAttribute == "title")
                                title =
                                    element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "canonicalPath")
                                canPath =
                                    element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "id")
                                id = element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "author")
                                element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "keywords")
                                element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "app-section-name")
                                element.getAttributeValue("content").toString()
                            if (publicNameAttribute == "description")
                                element.getAttributeValue("content").toString()
                        }
                        analyticsRegistrations(title, canPath, id)
                    }
                }
            } catch (ignored: Exception) { }
        }

        /**
         * Sends the same category, action and label to Google Analytics and as a Firebase
         * "custom_event"; failures such as a detached fragment are swallowed.
         */
        @JavascriptInterface
        fun sendAnalyticsEvent(category: String?, action: String?, label: String?) {
            try {
                AnalyticsUtil.sendGoogleAnalyticsEvent(requireContext(), category, action, label)
                AnalyticsUtil.sendFirebaseAnalyticsEvent(
                    requireContext(),
                    "custom_event",
                    category,
                    action,
                    label
                )
            } catch (ignored: Exception) { }
        }

        /**
         * Lets the page stop pager swipes, for example while it handles horizontal gestures
         * itself; a null pager does nothing.
         */
        @JavascriptInterface
        fun disablePaging() {
            pager?.setPagingEnabled(false)
        }

        @JavascriptInterface
        fun enablePaging() {
            pager?.setPagingEnabled(true)
        }
    }
}
