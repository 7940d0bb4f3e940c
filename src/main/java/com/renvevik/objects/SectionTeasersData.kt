/*
 * Mutable, defaulted container for one section's display state: list items, articles, and ad,
 * native-ad and video lookups, each keyed by string, plus an optional banner and a refresh flag.
 */
package com.renvevik.objects

import com.google.android.gms.ads.admanager.AdManagerAdView

data class SectionTeasersData(
    var items: ArrayList<SectionListItem> = ArrayList(),
    var allArticlesList: ArrayList<Article> = ArrayList(),
    var adViewsMap: HashMap<String, AdManagerAdView> = HashMap(),
    var nativeAdsViewsMap: HashMap<String, AdUnit> = HashMap(),
    var videosMap: HashMap<String, VideoDetails> = HashMap(),
    var bannerImg: String? = null,
    var fromRefresh: Boolean = false
)
