package com.renvevik.util

object UrlUtils {

    @JvmStatic
    fun isEmpty(url: String?): Boolean = url.isNullOrEmpty()

    /**
     * Links that open in the app's web view rather than as a native article: story pages (games,
     * riddles, static and story articles) and external, tag or label pages.
     */
    @JvmStatic
    fun isWebViewUrl(url: String): Boolean = CommonUtils.isStoryUrl(url) || CommonUtils.isExternalUrl(url)
}
