package com.renvevik.util

import android.content.Context
import android.content.Intent
import com.jalrevel.obradex.R
import com.renvevik.objects.Article

/** Sharing an article as a gift: its link with the gift token appended, as the article pager does. */
object GiftArticleHelper {

    /**
     * Opens the share chooser with the article's title and its link carrying the gift token, for
     * example https://host/article?gift=TOKEN. Failures are swallowed, like the pager's share.
     */
    @JvmStatic
    fun openGiftedArticle(context: Context, article: Article, token: String) {
        try {
            val url = (article.canonicalLink ?: article.link ?: "")
            val subject = article.title ?: ""
            val gift = "?${context.getString(R.string.native_share_gift_postfix)}$token"
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, "$subject\n\n$url$gift")
            }
            val chooser = Intent.createChooser(shareIntent, context.getString(R.string.article_share_title))
            if (context !is android.app.Activity) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        } catch (e: Exception) {
        }
    }
}
