package com.renvevik.objects

import android.webkit.WebView

import k7.c_2

/**
 * As a data class, copy() shares these same lists and maps. It does not duplicate the WebViews or
 * ad views they hold.
 */
data class ForMeSectionTeasersData(var items: ArrayList<SectionListItem> = arrayListOf(), var allArticlesList : ArrayList<Article> = arrayListOf(),
                             var webViewsMap : HashMap<String, WebView> = hashMapOf(),
                             var adViewsMap : HashMap<String, c_2> = hashMapOf(),
                             var nativeAdsViewsMap : HashMap<String, AdUnit> = hashMapOf(),
                             var bannerImg : String? = null)
