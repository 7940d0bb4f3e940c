/*
 * Adapts a list of FeedItem objects into data-bound RecyclerView rows. getItemViewType turns each
 * item into an integer view type: negative constants for titles, the teaser's own feederType
 * number, or 212 for top news. onCreateViewHolder maps that number to a generated layout binding,
 * and ViewHolder.bind fills the binding through BR variable ids. The three view/ad caches and
 * feedItems are shared by every teaser row. Teaser impressions are reported on the main thread 500
 * ms after binding, deduplicated by article id. setFeedItems replaces the whole list and redraws
 * every row.
 */
package com.renvevik.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.dto.Article
import com.renvevik.interfaces.VisibilityFragment
import com.renvevik.objects.FeedItem
import com.renvevik.objects.NativeAd
import com.jalrevel.obradex.BR
import com.jalrevel.obradex.databinding.ItemHeaderBoxDeepDiveBinding
import com.jalrevel.obradex.databinding.ItemPromotion500Binding
import com.jalrevel.obradex.databinding.ItemPromotion80Binding
import com.jalrevel.obradex.databinding.ItemPromotion86Binding
import com.jalrevel.obradex.databinding.ItemSection212Binding
import com.jalrevel.obradex.databinding.ItemTeaser10Binding
import com.jalrevel.obradex.databinding.ItemTeaser115Binding
import com.jalrevel.obradex.databinding.ItemTeaser116Binding
import com.jalrevel.obradex.databinding.ItemTeaser11Binding
import com.jalrevel.obradex.databinding.ItemTeaser12Binding
import com.jalrevel.obradex.databinding.ItemTeaser14Binding
import com.jalrevel.obradex.databinding.ItemTeaser1511Binding
import com.jalrevel.obradex.databinding.ItemTeaser1512Binding
import com.jalrevel.obradex.databinding.ItemTeaser1513Binding
import com.jalrevel.obradex.databinding.ItemTeaser15Binding
import com.jalrevel.obradex.databinding.ItemTeaser17Binding
import com.jalrevel.obradex.databinding.ItemTeaser18Binding
import com.jalrevel.obradex.databinding.ItemTeaser191Binding
import com.jalrevel.obradex.databinding.ItemTeaser192Binding
import com.jalrevel.obradex.databinding.ItemTeaser193Binding
import com.jalrevel.obradex.databinding.ItemTeaser20Binding
import com.jalrevel.obradex.databinding.ItemTeaser210Binding
import com.jalrevel.obradex.databinding.ItemTeaser302Binding
import com.jalrevel.obradex.databinding.ItemTeaser30Binding
import com.jalrevel.obradex.databinding.ItemTeaser310Binding
import com.jalrevel.obradex.databinding.ItemTeaser40Binding
import com.jalrevel.obradex.databinding.ItemTeaser410Binding
import com.jalrevel.obradex.databinding.ItemTeaser41Binding
import com.jalrevel.obradex.databinding.ItemTeaser43Binding
import com.jalrevel.obradex.databinding.ItemTeaser50Binding
import com.jalrevel.obradex.databinding.ItemTeaser510Binding
import com.jalrevel.obradex.databinding.ItemTeaser600Binding
import com.jalrevel.obradex.databinding.ItemTeaser65Binding
import com.jalrevel.obradex.databinding.ItemTeaser710Binding
import com.jalrevel.obradex.databinding.ItemTeaser900Binding
import com.jalrevel.obradex.databinding.ItemTeaser90Binding
import com.jalrevel.obradex.databinding.ItemTeaser91Binding
import com.jalrevel.obradex.databinding.ItemTeaser92Binding
import com.jalrevel.obradex.databinding.ItemTeaser941Binding
import com.jalrevel.obradex.databinding.ItemTeaser94Binding
import com.jalrevel.obradex.databinding.ItemTeaser950Binding
import com.jalrevel.obradex.databinding.ItemTeaserBinding
import com.jalrevel.obradex.databinding.ItemTitleSectionBinding
import com.jalrevel.obradex.databinding.ItemTitleWeekendBinding

/**
 * Article ids added to teaserImpressionsViewedList stop later impression reports for the same id.
 * A list supplied by the caller lets that record outlive this adapter instance. When
 * visibilityFragment is null, impressions are always reported and never queued.
 */
class ArticlesFeedAdapter(
    val fragmentManager: FragmentManager,
    private val sectionPath: String? = null,
    private val analytics: AnalyticsHub,
    private val teaserImpressionsViewedList: MutableList<String> = mutableListOf(),
    val visibilityFragment: VisibilityFragment? = null,
    private val pageType: AnalyticsHub.PageType? = null,
): RecyclerView.Adapter<ArticlesFeedAdapter.ViewHolder>() {
    /**
     * These maps are created once per adapter, and the same instances are handed to every teaser
     * binding. Anything a layout stores in them therefore persists across rebinds and scrolling
     * for as long as the adapter lives.
     */
    private val webViewCache = HashMap<String, WebView>()
    private val nativeAdCache = HashMap<String, NativeAd>()
    private val dfpAdCache = HashMap<String, AdManagerAdView>()
    /**
     * Starts empty and is only replaced as a whole by setFeedItems, never mutated in place.
     */
    private var feedItems: List<FeedItem> = emptyList()

    /**
     * Returns null for an out-of-range position instead of throwing, unlike onBindViewHolder,
     * which indexes directly.
     */
    fun getItem(position: Int) = feedItems.getOrNull(position)
    override fun getItemCount(): Int {
        return feedItems.size
    }

    /**
     * Example: a teaser whose feederType is 41 yields 41, which inflates ItemTeaser41Binding. A
     * teaser with a null feederType yields 0, and so does a null or unrecognised item. Both then
     * fall through to the default ItemTeaserBinding.
     */
    override fun getItemViewType(position: Int): Int {
        val item = feedItems.getOrNull(position)
        return when {
            item is FeedItem.Title -> when {
                // Kotlin's equals on a nullable String returns false for null, so a title with a
                // null type or props type drops to the next branch rather than throwing.
                item.props != null && item.props.type.equals("bingeSubject") -> VIEW_TYPE_HEADER_BINGE
                item.type.equals("htzWeekend") -> VIEW_TYPE_TITLE_WEEKEND
                else -> VIEW_TYPE_TITLE
            }
            item is FeedItem.Teaser -> item.articleInfo.feederType ?: 0
            item is FeedItem.TopNews -> VIEW_TYPE_TOP_NEWS
            else -> VIEW_TYPE_ERROR
        }
    }

    companion object {
        /**
         * getItemSpan returns SPAN_HORIZONTAL_ITEM (1) only for teasers whose feederType is in
         * Article.typesHorizontal. Every other item, including null, gets SPAN_REGULAR_ITEM (2).
         */
        const val SPAN_REGULAR_ITEM = 2
        private const val SPAN_HORIZONTAL_ITEM = 1
        /**
         * The title types are negative, so they cannot coincide with the positive feederType
         * numbers that onCreateViewHolder matches.
         */
        private const val VIEW_TYPE_ERROR = 0
        private const val VIEW_TYPE_TITLE = -1
        private const val VIEW_TYPE_TITLE_WEEKEND = -2
        private const val VIEW_TYPE_HEADER_BINGE = -3
        private const val VIEW_TYPE_TOP_NEWS = 212

        fun getItemSpan(item: FeedItem?): Int {
            return when {
                item is FeedItem.Teaser && Article.typesHorizontal.contains(item.articleInfo.feederType) -> SPAN_HORIZONTAL_ITEM
                else -> SPAN_REGULAR_ITEM
            }
        }
        private val TAG = ArticlesFeedAdapter::class.java.name
    }

    /**
     * A full notifyDataSetChanged is needed as well as a refresh of the changed items.
     * isFirstOfType and isLastOfType read neighbouring items, so inserting or removing one item
     * can change the flags of the rows around it.
     */
    fun setFeedItems(items: List<FeedItem>) {
        feedItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Direct indexing; RecyclerView only calls this for positions below getItemCount.
        holder.bind(feedItems[position])
    }

    /**
     * The when must stay in step with getItemViewType. Types 80 and 81 share
     * ItemPromotion80Binding. Any number not listed, including VIEW_TYPE_ERROR, gets the generic
     * ItemTeaserBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            212 -> ItemSection212Binding.inflate(inflater, parent, false)
            310 -> ItemTeaser310Binding.inflate(inflater, parent, false)
            41 -> ItemTeaser41Binding.inflate(inflater, parent, false)
            43 -> ItemTeaser43Binding.inflate(inflater, parent, false)
            15 -> ItemTeaser15Binding.inflate(inflater, parent, false)
            50 -> ItemTeaser50Binding.inflate(inflater, parent, false)
            17 -> ItemTeaser17Binding.inflate(inflater, parent, false)
            191 -> ItemTeaser191Binding.inflate(inflater, parent, false)
            193 -> ItemTeaser193Binding.inflate(inflater, parent, false)
            192 -> ItemTeaser192Binding.inflate(inflater, parent, false)
            10 -> ItemTeaser10Binding.inflate(inflater, parent, false)
            11 -> ItemTeaser11Binding.inflate(inflater, parent, false)
            12 -> ItemTeaser12Binding.inflate(inflater, parent, false)
            600 -> ItemTeaser600Binding.inflate(inflater, parent, false)
            92 -> ItemTeaser92Binding.inflate(inflater, parent, false)
            86 -> ItemPromotion86Binding.inflate(inflater, parent, false)
            81 -> ItemPromotion80Binding.inflate(inflater, parent, false)
            80 -> ItemPromotion80Binding.inflate(inflater, parent, false)
            91 -> ItemTeaser91Binding.inflate(inflater, parent, false)
            941 -> ItemTeaser941Binding.inflate(inflater, parent, false)
            94 -> ItemTeaser94Binding.inflate(inflater, parent, false)
            900 -> ItemTeaser900Binding.inflate(inflater, parent, false)
            30 -> ItemTeaser30Binding.inflate(inflater, parent, false)
            18 -> ItemTeaser18Binding.inflate(inflater, parent, false)
            116 -> ItemTeaser116Binding.inflate(inflater, parent, false)
            115 -> ItemTeaser115Binding.inflate(inflater, parent, false)
            510 -> ItemTeaser510Binding.inflate(inflater, parent, false)
            65 -> ItemTeaser65Binding.inflate(inflater, parent, false)
            20 -> ItemTeaser20Binding.inflate(inflater, parent, false)
            14 -> ItemTeaser14Binding.inflate(inflater, parent, false)
            40 -> ItemTeaser40Binding.inflate(inflater, parent, false)
            500 -> ItemPromotion500Binding.inflate(inflater, parent, false)
            90 -> ItemTeaser90Binding.inflate(inflater, parent, false)
            710 -> ItemTeaser710Binding.inflate(inflater, parent, false)
            410 -> ItemTeaser410Binding.inflate(inflater, parent, false)
            302 -> ItemTeaser302Binding.inflate(inflater, parent, false)
            950 -> ItemTeaser950Binding.inflate(inflater, parent, false)
            210 -> ItemTeaser210Binding.inflate(inflater, parent, false)
            1511 -> ItemTeaser1511Binding.inflate(inflater, parent, false)
            1512 -> ItemTeaser1512Binding.inflate(inflater, parent, false)
            1513 -> ItemTeaser1513Binding.inflate(inflater, parent, false)
            VIEW_TYPE_TITLE -> ItemTitleSectionBinding.inflate(inflater, parent, false)
            VIEW_TYPE_TITLE_WEEKEND -> ItemTitleWeekendBinding.inflate(inflater, parent, false)
            VIEW_TYPE_HEADER_BINGE -> ItemHeaderBoxDeepDiveBinding.inflate(inflater, parent, false)
            else -> ItemTeaserBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    /**
     * The binding is typed only as ViewDataBinding, so values are pushed by BR id with
     * setVariable. setVariable returns false and does nothing for a variable that the inflated
     * layout does not declare. That lets every teaser layout receive the same full set of
     * variables.
     */
    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedItem) {
            when (item) {
                is FeedItem.Teaser -> bindTeaser(item)
                is FeedItem.TopNews -> bindTopNews(item)
                is FeedItem.Title -> bindTitle(item)
                else -> {}
            }

            // Forces the bound values onto the views now, instead of on the next frame, so the row
            // is measured with its real content.
            binding.executePendingBindings()
        }

        private fun bindTeaser(teaser: FeedItem.Teaser) {
            binding.setVariable(BR.article, teaser.articleInfo)
            // The whole feed list is passed in, not just this item, so layouts can look at other
            // items too.
            binding.setVariable(BR.feedItems, feedItems)
            binding.setVariable(BR.isFirstOfType, isFirstOfType(teaser.articleInfo.type))
            binding.setVariable(BR.isLastOfType, isLastOfType(teaser.articleInfo.type))
            binding.setVariable(BR.webViewCache, webViewCache)
            binding.setVariable(BR.nativeAdCache, nativeAdCache)
            binding.setVariable(BR.dfpAdCache, dfpAdCache)
            binding.setVariable(BR.fragmentManager, fragmentManager)
            // Prefers animatedGif when it is non-null and not blank after trimming; otherwise
            // falls back to image. Example: animatedGif "  " trims to "", so image is used.
            binding.setVariable(BR.imageUrl, if (teaser.articleInfo.animatedGif != null) { if (teaser.articleInfo.animatedGif!!.trim() != "") teaser.articleInfo.animatedGif else teaser.articleInfo.image } else teaser.articleInfo.image)
            binding.setVariable(BR.articlePageData, teaser.articleInfo.articlePageData)

            // Report the impression after a short delay, or queue it while the fragment is hidden
            try {
                // The visibility check and the report run when the delayed runnable fires, 500 ms
                // after binding, not at bind time.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    try {
                        // While the fragment reports itself hidden, the article is handed to
                        // visibilityFragment to deal with later, and nothing is added to
                        // teaserImpressionsViewedList here. Otherwise articles of type 80, 81, 85
                        // and 86 are never reported. Any other article is reported once, then its
                        // id is recorded so later binds skip it.
                        if (visibilityFragment != null && !visibilityFragment.isFragmentVisible()) {
                            visibilityFragment.addArticleToNotViewedList(teaser.articleInfo)
                        } else if ((teaser.articleInfo.type != "80" && teaser.articleInfo.type != "81" && teaser.articleInfo.type != "85" && teaser.articleInfo.type != "86") && !teaserImpressionsViewedList.contains(teaser.articleInfo.id)) {
                            analytics.impressionJson(teaser.articleInfo.biData,sectionPath, pageType)
                            teaserImpressionsViewedList.add(teaser.articleInfo.id!!)
                        }
                    } catch (_: Exception) {
                    }
                }, 500)
            } catch (_: Exception) {
            }


        }
        /**
         * findFragment throws when the view is not inside a fragment. That case, and fragments
         * that do not implement PageTypeProvider, both give null.
         */
        private fun getPageType(view: View): AnalyticsHub.PageType? {
            return try {
                val fragment = view.findFragment<Fragment>()
                (fragment as? AnalyticsHub.PageTypeProvider)?.getPageType()
            } catch (_: Exception) {
                null
            }
        }


        private fun bindTitle(title: FeedItem.Title) {
            binding.setVariable(BR.title, title)
        }

        private fun bindTopNews(topNews: FeedItem.TopNews) {
            // The top-news row gets its article list plus sectionPath as its url; sectionPath may
            // be null.
            binding.setVariable(BR.articles, topNews.articles)
            binding.setVariable(BR.url, sectionPath)
        }

        /**
         * bindingAdapterPosition is read at bind time, so the flag reflects the current feedItems
         * order. Example: for [Title, teaser "41", teaser "41"], position 1 is first (its
         * predecessor is a Title) and position 2 is not.
         */
        private fun isFirstOfType(type: String?): Boolean {
            if (bindingAdapterPosition == 0) return true

            val previous = feedItems[bindingAdapterPosition - 1]
            return previous !is FeedItem.Teaser || previous.articleInfo.type != type
        }

        /**
         * Despite the variable name, the item inspected is the one after this position. Example:
         * for [teaser "41", teaser "41", Title], position 1 is last because the next item is a
         * Title, and position 0 is not. The final position returns true before any index past the
         * end is read.
         */
        private fun isLastOfType(type: String?): Boolean {
            val position = bindingAdapterPosition
            val feedSize = feedItems.size

            if (position == feedSize - 1) return true

            val previous = feedItems[bindingAdapterPosition + 1]
            return previous !is FeedItem.Teaser || previous.articleInfo.type != type
        }
    }
}
