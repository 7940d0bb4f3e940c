/*
 * Adds horizontal spacing to two-column teasers of the article feed shown through a ConcatAdapter.
 * For each child it maps the position into the feed adapter and reads the teaser's feeder type. It
 * then sets item offsets by column, or puts margins on the inner card for feeder type 193, or
 * leaves every offset at zero.
 */
package com.renvevik.adapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.FeedItem
import com.jalrevel.obradex.R

class HorizontalTeaserMargin(
    private val concatAdapter: ConcatAdapter,
    private val feedAdapter: ArticlesFeedAdapter,
    private val outerMargin: Int,
    private val innerMargin: Int
) : RecyclerView.ItemDecoration() {


    /**
     * Replaces the card's layout params with new FrameLayout params whose margins depend on the
     * column, and a span index other than 0 or 1 leaves all margins at zero.
     */
    private fun setWeekendTypeMargins(view: View) {
        val card = view.findViewById<CardView>(R.id.teaser_card) ?: return
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        when ((view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex) {
            0 -> {
                params.setMargins(outerMargin, 0, innerMargin, outerMargin)
            }
            1 -> {
                params.setMargins(innerMargin, 0, outerMargin, outerMargin)
            }
        }
        card.layoutParams = params
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        // Converts the ConcatAdapter position into an index inside feedAdapter so the feed item
        // can be looked up.
        val relativePosition = concatAdapter.findRelativeAdapterPositionIn(
            feedAdapter, viewHolder, position
        )

        val feedItem = feedAdapter.getItem(relativePosition)
        val feederType = (feedItem as? FeedItem.Teaser)?.articleInfo?.feederType

        // Offsets are reset first so that non-teaser and non-horizontal items get no spacing.
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = 0
        outRect.right = 0

        // This feeder type gets its margins on the teaser card instead of the item offsets
        if (feederType == 193) {
            setWeekendTypeMargins(view)
            return
        }

        if (!Article.typesHorizontal.contains(feederType)) {
            return
        }

        // With outerMargin 16 and innerMargin 8, column 0 gets 16 left and 8 right and column 1
        // gets 8 left and 16 right, which leaves a gap of 16 between columns, matching the outer
        // edges.
        when ((view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex) {
            0 -> {
                outRect.left = outerMargin
                outRect.right = innerMargin
            }
            1 -> {
                outRect.left = innerMargin
                outRect.right = outerMargin
            }
        }
    }
}
