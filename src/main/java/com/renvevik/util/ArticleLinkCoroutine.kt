/*
 * Resolves a URL on the IO dispatcher, then stores the result as the article's link and opens the
 * article with the given list, name and type.
 */
package com.renvevik.util

import android.content.Context
import com.renvevik.objects.Article
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleLinkCoroutine(private val url: String, private val article: Article, private val context: Context,
                           private val items: ArrayList<Article>?, private val name: String?, private val type: String?) {

    suspend fun resolve() {
        val itemLink =  withContext(Dispatchers.IO) {
            RedirectResolverCoroutine(url)
        }
        // When the result starts with either prefix, nothing is opened and the article's link is
        // left unchanged.
        if(!itemLink.startsWith("links-one.example/") && !itemLink.startsWith("links-two.example/")) {
            article.link = itemLink
            ArticleNavigator.openArticle(context, article, items, name, type)
        }
    }
}
