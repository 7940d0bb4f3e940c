package widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.renvevik.objects.AdUnit
import com.renvevik.objects.Article

/** The ad unit id of an ad teaser: its link without the scheme, as PopupArticleHelper.loadAdViews keys the views. */
private fun adUnitId(article: Article): String? =
    article.link?.replace("http:/", "")?.replace("https:/", "")

/**
 * A banner ad teaser (types 80/81): the section's preloaded AdManagerAdView for this teaser's ad
 * unit, shown full width once loaded. Nothing is drawn when no view was loaded for it.
 */
@Composable
fun WidgetAdWrapper(context: Context, article: Article, adViewsMap: HashMap<String, AdManagerAdView>) {
    val adView = adUnitId(article)?.let { adViewsMap[it] } ?: return
    AndroidView(
        factory = {
            (adView.parent as? ViewGroup)?.removeView(adView)
            adView
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * A native ad teaser (types 85/86): drawn only when the section loaded an ad for this teaser's ad
 * unit; the custom-format ad has no view of its own here, so an empty full-width holder keeps its
 * place in the list.
 */
@Composable
fun WidgetNativeAdsWrapper(context: Context, article: Article, nativeAdsViewsMap: HashMap<String, AdUnit>) {
    val unit = adUnitId(article)?.let { nativeAdsViewsMap[it] } ?: return
    AndroidView(
        factory = { View(context).apply { tag = unit } },
        modifier = Modifier.fillMaxWidth()
    )
}
