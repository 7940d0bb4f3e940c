/*
 * Serves two callbacks, and each constructor fixes which one runs. Case 0 turns a pointer position
 * into a progress fraction, with capture0 holding a packed size. Case 1 reloads an article's web
 * view once per new refresh trigger, with capture0 holding the trigger and the view model's
 * handledRefreshTriggers map, keyed by htmlLink, remembering the last trigger applied.
 */
package app.navigation

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.jalrevel.obradex.R
import com.renvevik.objects.Article
import com.renvevik.util.shouldHideAds
import com.renvevik.viewmodel.GetArticlesViewModel
import kotlin.jvm.internal.Ref

/**
 * Callback object with two uses, selected by [caseIndex]: updating a progress fraction from a
 * pointer position, and reloading an article web view when a newer refresh trigger arrives.
 */
class WebViewRefreshLambda private constructor(
    val caseIndex: Int,
    val capture0: Long,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
) : (Any?) -> Any? {

    constructor(
        trackSize: Long,
        onActiveChange: (Boolean) -> Any?,
        onSeekingChange: (Boolean) -> Any?,
        onProgressChange: (Float) -> Any?,
        progress: Ref.FloatRef,
    ) : this(0, trackSize, onActiveChange, onSeekingChange, onProgressChange, progress)

    constructor(
        viewModel: GetArticlesViewModel,
        article: Article,
        refreshTrigger: Long,
        context: Context,
        webView: WebView,
    ) : this(1, refreshTrigger, viewModel, article, context, webView)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Both flags are raised before the fraction is computed. For example, an x position of
            // 50.0 over a width of 200 gives 0.25; a position past the end clamps to 1, and one
            // before the start clamps to 0.
            val position = p1 as v0.a_2
            (capture1 as (Boolean) -> Any?).invoke(true)
            (capture2 as (Boolean) -> Any?).invoke(true)
            // Upper 32 bits of the packed values hold the x position and the width
            val progress = (Float.fromBits((position.a shr 32).toInt()) / (capture0 shr 32).toInt())
                .coerceIn(0.0f, 1.0f)
            (capture4 as Ref.FloatRef).element = progress
            (capture3 as (Float) -> Any?).invoke(progress)
            Unit
        }

        else -> {
            val viewModel = capture1 as GetArticlesViewModel
            val article = capture2 as Article
            val handledRefreshTriggers = viewModel.handledRefreshTriggers
            val lastHandledRefresh = handledRefreshTriggers[article.htmlLink] ?: 0L
            Log.i("refreshTest", "in factory - " + article.htmlLink)
            val refreshTrigger = capture0
            // For example, if 5 is stored for this link, a trigger of 5 does nothing and a trigger
            // of 6 reloads. A link never handled counts as 0.
            if (refreshTrigger > lastHandledRefresh) {
                val html = article.htmlLink!!
                val context = capture3 as Context
                // The hide-ads parameter is added with & when the link already has a query, and
                // with ? otherwise.
                val newUrl = if (shouldHideAds(context)) {
                    html + (if (html.contains("?")) "&" else "?") +
                        context.resources.getString(R.string.advertise_hide_param)
                } else {
                    html
                }
                (capture4 as WebView).loadUrl(newUrl)
                Log.i("refreshTest", "RELOADED - " + article.htmlLink)
                // Storing the trigger after loading stops the same trigger from reloading the page
                // on a later call.
                viewModel.handledRefreshTriggers.put(article.htmlLink!!, refreshTrigger)
            }
            Unit
        }
    }
}
