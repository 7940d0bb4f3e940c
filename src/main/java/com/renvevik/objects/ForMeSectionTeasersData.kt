/*
 * Collects a section teaser list's data: its list items, all its articles, web, ad and native ad
 * views each kept in a map under a string key, and an optional banner image.
 */
package com.renvevik.objects

import android.webkit.WebView

import com.google.android.gms.ads.admanager.AdManagerAdView

data class ForMeSectionTeasersData(var items: ArrayList<SectionListItem> = arrayListOf(), var allArticlesList : ArrayList<Article> = arrayListOf(),
                             var webViewsMap : HashMap<String, WebView> = hashMapOf(),
                             var adViewsMap : HashMap<String, AdManagerAdView> = hashMapOf(),
                             var nativeAdsViewsMap : HashMap<String, AdUnit> = hashMapOf(),
                             var bannerImg : String? = null)
