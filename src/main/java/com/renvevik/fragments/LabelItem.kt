/*
 * A feed item holding one Article, whose equality, hash and text form all come from that article
 * alone.
 */
package com.renvevik.fragments

import com.renvevik.objects.Article

class LabelItem(
    val article: Article
) : FeedItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelItem) return false
        return article == other.article
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }

    override fun toString(): String {
        return "LabelItem(article=$article)"
    }
}
