/*
 * Sealed feed entry types, so a when over FeedItem can cover every case: a section title, one
 * article teaser, or a top-news group of articles.
 */
package com.renvevik.objects

import com.renvevik.data.remote.dto.Article
import com.renvevik.data.remote.dto.Props

sealed class FeedItem {
    data class Title(val title: String?,
                     val sectionPath: String?,
                     val type: String?,
                     val props: Props?) : FeedItem() {
        companion object {
            /**
             * String constants for Title; being const in the companion, they need no instance.
             */
            const val TYPE_WEEKEND = "htzWeekend"
            const val TYPE_PROP_BINGE = "bingeSubject"
        }
    }

    data class Teaser(val articleInfo: Article) : FeedItem()

    data class TopNews(val articles: MutableList<Article>) : FeedItem ()
}
