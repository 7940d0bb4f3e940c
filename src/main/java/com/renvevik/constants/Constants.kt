/*
 * Holds compile-time strings shared across the app: site URLs and host parts, URL paths, ID
 * prefixes, query fragments, push payload keys, header names and javascript: snippets. As const
 * val, each is inlined at every use site, so a changed value reaches callers only once they are
 * recompiled.
 */
package com.renvevik.constants

@Suppress("SpellCheckingInspection")
object Constants {

    const val LINK = "link"
    const val MAIL = "mail"
    const val TITLE = "title"

    const val MOBILE_HEADER = "ismobileapp"
    const val PLATFORM_HEADER = "platform"
    const val PLATFORM = "ANDROID"
    const val IN_APP = "inapp"

    /**
     * All four URLs use HOST as their host, and MOBILE_URL equals BASE_URL plus PATH_MAIN_OPEN,
     * but each is written out in full, so a host change must be made in every one.
     */
    const val BASE_URL = "https://www.news.example"
    const val MOBILE_URL = "https://www.news.example/mobileApp"
    const val TERMS_URL = "https://www.news.example/misc/terms-and-conditions"
    const val CONTACT_US_URL = "https://www.news.example/misc/contact-us"

    const val DOMAIN = "news.example"
    const val HOST = "www.news.example"
    const val WWW = "www"
    const val SITE_CODE = "85"
    const val APP = "HDC"

    /**
     * PATH_MAIN is PATH_MAIN_OPEN plus a trailing slash, so text containing /mobileApp/ also
     * contains PATH_MAIN_OPEN, but not the reverse.
     */
    const val PATH_MAIN = "/mobileApp/"
    const val ACTION_INTERACTIVE = "interactive."
    const val ACTION_AUTHOR_ALERT = "author.alerts"
    const val ACTION_MAIL = "mailto:"
    const val ACTION_BI = "biAction"
    const val PATH_MAIN_OPEN: String = "/mobileApp"
    const val PATH_MAIN_BS: String = "/?_app=true"
    const val PATH_MAIN_OPEN_BS: String = ".com"
    const val PATH_POST_OPEN_BS: String = "?_app=true"
    const val PATH_LOGIN: String = "/mobile/login"
    const val PATH_NEWSLETTER: String = "/newsletter/"
    const val PATH_NEWSLETTER4ALL: String = "/newsletter4all/"
    const val PATH_READING_LIST: String = "/account/reading-list?_app=true"
    const val PATH_LABELS = "/news-labels/"
    const val PATH_TAGS = "/tags/"
    const val PATH_ST = "/st/"
    const val PATH_SEARCH = "/search-results"

    const val PATH_LOGIN_HTZ = "login.news"
    const val PATH_PROMOTIONS = "promotions.news"

    const val PREFIX_AUTHOR_BS = "writer"
    const val PREFIX_EXTERNAL_BS = "-ext/"
    /**
     * PREFIX_ARTICLE_BS is a prefix of PREFIX_STATIC_BS, so a static path also passes a test for
     * the article prefix; PARAM_STATIC_ARTICLE holds the same text.
     */
    const val PREFIX_ARTICLE_BS = "ty-article"
    const val PREFIX_STATIC_BS = "ty-article-static"

    const val PATH_TAGS_NEW: String = "/ty-tag/"

    const val PARAM_GALLERY: String = "?gallery"
    const val PARAM_IMAGE: String = "?img"
    const val PARAM_IMAGE_BS: String = "/ty-image"
    const val PARAM_AUTHOR: String = "?author"
    const val PARAM_EXTERNAL: String = "type=External"
    const val PARAM_STATIC_ARTICLE = "ty-article-static"
    const val PARAM_YOUTUBE: String = "www.youtube.com/"
    const val PARAM_CAMPAIGN_NAME: String = "campaignName"
    const val PARAM_CAMPAIGN_DETAILS: String = "campaignDetails"
    const val PARAM_FEATURE: String = "feature"
    const val PARAM_FEATURE_TYPE: String = "featureType"
    const val PARAM_DARK_MODE: String = "darkMode"

    const val URL_YOUTUBE = "www.youtube.com"
    const val PROMOTIONS_URL = "promotion.news.example"

    /**
     * Each ID prefix ends in a separator, so prefix plus raw ID reads as one token, e.g. TAG- with
     * 123 gives TAG-123.
     */
    const val PREFIX_ARTICLE = "1."
    const val PREFIX_STATIC = "STATIC-"
    const val PREFIX_EXTERNAL = "EXT-"
    const val PREFIX_AUTHOR = "WRITER-"
    const val PREFIX_TAG = "TAG-"

    const val EXT_MP3 = ".mp3"
    const val EXT_GIF = ".gif"

    const val PUSH_SPECIAL_OFFER_VAL: String = "specialOffer"

    /**
     * These two keys differ only in the case of the final letter, and map lookups are
     * case-sensitive, so a value stored under one is not found by the other.
     */
    const val PUSH_ARTICLE_KEY = "articleId"
    const val PUSH_ARTICLE_KEY_NEW = "articleID"
    const val PUSH_ARTICLE_URL_KEY = "articleUrl"
    const val PUSH_OPEN_SCREEN_KEY = "openScreen"

    const val PARAM_ACTION_ID = "actionId"
    const val PARAM_GRACE_PERIOD = "24HourGrace"

    const val CM_LINK = "cmlink"
    const val HTTPS = "https"
    const val FACEBOOK = "facebook"
    const val TWITTER = "twitter"

    const val YOUTUBE_FULLSCREEN_PARAM = "force_fullscreen"

    /**
     * Loaded as a URL into a WebView, a javascript: string runs as script in the current page, so
     * the objects it names must exist there.
     */
    const val JS_ACTION_FOLLOW = "javascript:Obradex.Iphone.setFollow();"
    const val JS_ACTION_UNFOLLOW = "javascript:Obradex.Iphone.setUnfollow();"
    const val JS_ACTION_PAUSE_TRINITY = "javascript:window.TRINITY_PLAYER.api.pauseAll();"
    const val JS_AUTHOR_TOOLTIP = "javascript:window.HtmlViewer.getAuthorTooltipResponse(Obradex.Iphone.authorTooltip());"

    const val PACKAGE_NAME = "com.example.news"
    const val ADJUST_SCHEME = "News-English-Android"
    const val SPOTIFY = "spotify"
    const val WHATSAPP = "whatsapp"

    const val OUTBRAIN = "paid.outbrain"

}
