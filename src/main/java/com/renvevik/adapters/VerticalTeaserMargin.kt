/*
 * Item decoration that adds a bottom margin under title rows of a feed shown through a
 * ConcatAdapter. Positions are mapped from the concat adapter into feedAdapter. A title gets no
 * margin if its type is htzWeekend or if the item after it is a full-image teaser.
 */
package com.renvevik.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.FeedItem

class VerticalTeaserMargin(
        private val concatAdapter: ConcatAdapter,
        private val feedAdapter: ArticlesFeedAdapter,
        private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)
        val currentPosition = parent.getChildAdapterPosition(view)
        val adjustedPosition = concatAdapter.findRelativeAdapterPositionIn(
                feedAdapter, viewHolder, currentPosition)

        // All sides are zeroed first, so rows that are not titles, and every early return, get no
        // offset.
        outRect.apply {
            right = 0
            left = 0
            top = 0
            bottom = 0
        }

        val title = feedAdapter.getItem(adjustedPosition) as? FeedItem.Title ?: return

        if (title.type == "htzWeekend") return

        // This reads the next item; if it is not a Teaser, articleType is null and the margin
        // applies unless typesFullImage contains null.
        val teaser = feedAdapter.getItem(adjustedPosition + 1) as? FeedItem.Teaser
        val articleType = teaser?.articleInfo?.feederType

        if (Article.typesFullImage.contains(articleType)) return

        outRect.bottom = bottomMargin
    }
}
