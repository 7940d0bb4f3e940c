package com.renvevik.util

import com.renvevik.objects.Article
import com.renvevik.objects.ArticlesList
import com.renvevik.objects.SectionListItem

/** A section page's lists as the section screens show them (SectionPageFragment's rules). */
object SectionListUtils {

    /**
     * All articles of all lists in order, without null entries and those of a null type or of the non-article
     * types 41, 50, 95, 96 and 97.
     */
    @JvmStatic
    fun filterArticlesLists(lists: List<ArticlesList?>?): ArrayList<Article> {
        val articles = ArrayList<Article>()
        lists?.forEach { list -> list?.articles?.forEach { if (it != null) articles.add(it) } }
        val iterator = articles.iterator()
        while (iterator.hasNext()) {
            val type = iterator.next().type
            if (type == null || type == "41" || type == "50" || type == "95" || type == "96" || type == "97") {
                iterator.remove()
            }
        }
        return articles
    }

    /**
     * The rows of a section page: every list after the first starts with a title row, then its
     * articles. Consecutive type "13"/"14" articles are paired: the first keeps the second as its
     * next article and the second is hidden from the page.
     */
    @JvmStatic
    fun buildSectionListItems(lists: List<ArticlesList?>?): ArrayList<SectionListItem> {
        val items = ArrayList<SectionListItem>()
        lists?.forEachIndexed { index, list ->
            if (list == null) return@forEachIndexed
            if (index > 0) {
                items.add(SectionListItem(list.title, list.description, list.type))
            }
            val articles = list.articles ?: return@forEachIndexed
            for (j in articles.indices) {
                val article = articles[j] ?: continue
                if (!article.isHideFromSectionPage && (article.type == "13" || article.type == "14")) {
                    val next = articles.getOrNull(j + 1)
                    if (next != null && (next.type == "13" || next.type == "14")) {
                        article.nextArticle = next
                        next.isHideFromSectionPage = true
                    }
                }
                if (!article.isHideFromSectionPage) {
                    items.add(SectionListItem(article))
                }
            }
        }
        return items
    }
}
