package com.renvevik.util

import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList

/** Filters of a list of legacy articles (the lists of a section page are SectionListUtils'). */
object ArticleListUtils {

    /**
     * The articles a section list shows, in order: without null entries and those of a null type
     * or of a non-article type, by the same rules as [SectionListUtils.filterArticlesLists].
     */
    @JvmStatic
    fun filterArticles(articles: List<Article?>?): ArrayList<Article?> {
        val list = ArticlesList()
        list.articles = ArrayList(articles ?: emptyList())
        return ArrayList<Article?>(SectionListUtils.filterArticlesLists(listOf(list)))
    }
}
