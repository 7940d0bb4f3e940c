package com.renvevik.fragments

/**
 * Run once the article page has loaded and its author turns out to be followed (author push
 * notifications enabled): the page is told to show the "unfollow" state of its follow button, the
 * same call UrlHandler makes after the user follows.
 */
internal fun toggleAuthorAlertAction(fragment: ArticleFragment) {
    fragment.webView?.loadUrl("javascript:Obradex.Iphone.setUnfollow();")
}
