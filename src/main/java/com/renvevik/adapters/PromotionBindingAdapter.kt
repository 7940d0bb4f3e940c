/*
 * Data-binding adapters that fill teaser containers with promotional content: a medium-rectangle
 * display ad, a custom-format native ad, and click and impression handling for promotion banners.
 * Both ad binders strip the scheme prefix from the bound link and use the result as a key into a
 * HashMap cache passed in by the caller, so binding the same slot again reuses the earlier ad
 * instead of requesting a new one. The caller owns these caches, and nothing here removes an
 * entry. The promotion binder logs an impression when it binds, and on click it navigates based on
 * the link's contents and then sends analytics events.
 */
package com.renvevik.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.dto.Article
import com.renvevik.fragments.ArticlePagerFragment
import com.renvevik.objects.FeedItem
import com.renvevik.objects.NativeAd
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import javax.inject.Inject

/**
 * The injected AnalyticsHub is used only by the promotion binder.
 */
class PromotionBindingAdapter @Inject constructor(private val analytics: AnalyticsHub) {
    @BindingAdapter("app:dfpAd", "app:dfpAdCache")
    fun ViewGroup.bindDfpAd(article: Article, adCache: HashMap<String, AdManagerAdView>) {
        // Reuses the cached ad view for this ad unit, or creates and loads a new one
        fun getAdView(adViewMap: HashMap<String, AdManagerAdView>, adPath: String, parentContainer: ViewGroup, article: Article): AdManagerAdView {
            val result: AdManagerAdView

            // A cache hit returns the stored view as is and issues no new request.
            if (adViewMap.containsKey(adPath)) {
                result = adViewMap[adPath]!!
            } else {
                result = AdManagerAdView(parentContainer.context)
                result.setAdSizes(AdSize.MEDIUM_RECTANGLE)
                result.adUnitId = adPath
                result.adListener = object : AdListener() {
                    // Failures are ignored, so the ad view and its container keep whatever
                    // visibility they already had.
                    override fun onAdFailedToLoad(error: LoadAdError) { }

                    // The listener captures the container from the bind that created the view;
                    // later binds of the same key rely on the visibility check further down.
                    override fun onAdLoaded() {
                        result.visibility = View.VISIBLE
                        parentContainer.visibility = View.VISIBLE
                    }
                }
                // The request gets the full article link, scheme included, while the cache key is
                // the stripped form.
                result.loadAd(Utils.getPublisherAdRequest(result.context, article.link))

                // The view is stored before its load finishes, so another bind of the same key
                // while loading reuses this view instead of starting a second request.
                adViewMap[adPath] = result
            }

            return result
        }

        // With no link there is no key, so the container is left untouched.
        if (article.link == null)
           return

        var url = article.link!!.replace("http:/", "").replace("https:/", "")
        // The slot is hidden only if the trimmed exclusion list equals "payer" exactly, ignoring
        // case, so a list such as "payer,guest" does not hide it.
        if (article.excludeListForUserTypes != null
                && article.excludeListForUserTypes!!.trim { it <= ' ' }.equals("payer", ignoreCase = true)
                && UserUtil.hasProduct())
            visibility = View.GONE
        else {
            val adView = getAdView(adCache, url, this, article)

            // If the child container is missing, the ad is still created and cached but never
            // attached.
            val container = this.findViewById<ViewGroup>(R.id.teaser_dfp_container)
            if (container != null) {
                // A view can have only one parent, so a cached view is detached from its previous
                // container first; otherwise addView would throw.
                container.removeAllViews()
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.addView(adView)

                // On a cache hit an already loaded ad fires no new onAdLoaded, so the container is
                // made visible here.
                if (adView.visibility == View.VISIBLE)
                    visibility = View.VISIBLE
            }
        }
    }

    @BindingAdapter("app:nativeAd", "app:nativeAdCache")
    fun ViewGroup.bindNativeAd(url: String?, adCache: HashMap<String, NativeAd>) {
        // Any exception while filling the views is swallowed, which can leave the teaser partly
        // filled.
        fun setViews(adTitle: TextView, adLabel: TextView, adContainer: ViewGroup, adImage: ImageView, ad: NativeAd) {
            try {
                adTitle.text = ad.title
                adLabel.text = ad.label

                val options = RequestOptions()
                        .centerCrop()

                // Using the application context keeps the image request from being tied to an
                // activity's lifecycle.
                Glide.with(adContainer.context.applicationContext)
                        .load(ad.image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options).into(adImage)

                // The click is forwarded to the wrapped ad, passing the string resource
                // native_ad_click.
                adContainer.setOnClickListener {
                    ad.ad.performClick(adContainer.context.getString(R.string.native_ad_click))
                }
            } catch (ignore: Exception) { }
        }

        if (url == null)
            return

        val uri = url.replace("http:/", "").replace("https:/", "")

        val adTitle = this.findViewById<TextView>(R.id.teaser_title)
        val adLabel = this.findViewById<TextView>(R.id.teaser_ad_label)
        val adImage = this.findViewById<ImageView>(R.id.teaser_image)

        // A cache hit fills the views at once, with no network request and no new impression.
        if (adCache.containsKey(uri)) {
            val ad = adCache[uri]
            if (ad != null) {
                setViews(adTitle, adLabel, this, adImage, ad)
            }
        } else {
            // On a miss, the stripped url is the ad unit ID and the resource template ID selects
            // the custom format.
            val templateId = context.getString(R.string.nativeAdTemplateId)

            // The cache entry is written only after a successful load, so a failed load is tried
            // again on the next bind.
            val adLoader = AdLoader.Builder(context, uri).forCustomFormatAd(templateId, {
                val ad = NativeAd(context, it)
                setViews(adTitle, adLabel, this, adImage, ad)

                adCache[uri] = ad

                // An impression is recorded only for a freshly loaded ad, never for a cached one.
                it.recordImpression()
            }, null).withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                }
            }).build()

            adLoader.loadAd(Utils.getPublisherAdRequest(context, url))
        }
    }

    /**
     * The impression is logged every time this adapter runs, including rebinds, while the click
     * handling is only attached here.
     */
    @BindingAdapter("app:onClickPromotion", "app:feedItems", requireAll = true)
    fun ViewGroup.bindPromotionOnClick(article: Article, feedItems: List<FeedItem>) {
        setOnClickListener {
            try {
                // With no section name, a purchase or special-offer link opens that destination,
                // and "purchaseElement" is checked first when a link contains both. Any other link
                // opens the article pager.
                if (article.sectionName == null || article.sectionName == "") {
                    if (article.link?.contains("purchaseElement", true) == true
                            || article.link?.contains("special-offer", true) == true) {
                        when {
                            article.link?.contains("purchaseElement", true) == true ->
                                findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment(true))
                            article.link?.contains("special-offer", true) == true ->
                                findNavController().navigate(NavGraphDirections.actionGlobalSpecialOfferDialog())
                        }
                    } else {
                        // Non-teaser feed items are dropped, so the pager can page only through
                        // teaser articles.
                        val articleList = feedItems.filterIsInstance<FeedItem.Teaser>().map { it.articleInfo }

                        ArticlePagerFragment.openArticle(findNavController(), article, articleList)
                    }
                } else {
                        // With a section name, any other link opens a section pager holding a
                        // single Section built from the name and link.
                        when {
                            article.link?.contains("purchaseElement", true) == true ->
                                findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment(true))
                            article.link?.contains("special-offer", true) == true ->
                                findNavController().navigate(NavGraphDirections.actionGlobalSpecialOfferDialog())
                            else -> findNavController().navigate(NavGraphDirections.actionGlobalSectionPagerFragment(arrayOf(Section(article.sectionName, article.link))))
                        }
                }

                // The action is logged after navigation, so an exception thrown by navigation
                // skips all click analytics.
                analytics.action(
                        campaignName = "Subscription",
                        feature = AnalyticsUtil.getBannerFeatureByRatio(article.imageRatio),
                        featureType = "Marketing",
                        listPos = article.wrapperPosition,
                        pagePos = article.pagePosition,
                        pageType = AnalyticsUtil.getPageType(this),
                        pathOrUrl = AnalyticsUtil.getSectionPath(this),
                        action = 3,
                        teaserType = article.type
                )

                // When externalWindow is "yes" (trimmed, any case), the events carry the link;
                // otherwise they carry the article id.
                if (article.externalWindow?.trim { it <= ' ' }?.equals("yes" , true) == true) {
                    AnalyticsUtil.sendGoogleAnalyticsEvent(context, "Daily Banner", article.title, article.link)
                    AnalyticsUtil.sendFirebaseAnalyticsEvent(context, "daily_banner_event", "Daily Banner", article.title, article.link)
                } else {
                    AnalyticsUtil.sendGoogleAnalyticsEvent(context, "Daily Banner", article.title, article.id)
                    AnalyticsUtil.sendFirebaseAnalyticsEvent(context, "daily_banner_event", "Daily Banner", article.title, article.id)
                }

            } catch (ignore: Exception) { }
        }

        analytics.impression(
            campaignName = "Subscription",
            feature = AnalyticsUtil.getBannerFeatureByRatio(article.imageRatio),
            featureType = "Marketing",
            listPos = article.wrapperPosition,
            pagePos = article.pagePosition,
            pathOrUrl = article.link,
            teaserType = article.type
        )
    }
}
