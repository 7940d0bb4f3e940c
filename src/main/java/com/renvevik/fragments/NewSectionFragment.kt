/*
 * Shows one news section as a two-column scrolling grid: a header adapter with an optional banner,
 * followed by a feed adapter of articles. The section name and path are read from the fragment
 * arguments in onCreateView. That method then sets up the list and the refresh handler, starts
 * collecting the view model's section flow, and only then requests the data, so the collector is
 * in place before the first result arrives. The scroll position is saved in the activity-scoped
 * MenuViewModel on pause and restored shortly after the list is rebuilt. Teaser impressions queued
 * while the fragment is hidden are reported on resume, skipping any article id already recorded as
 * viewed.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.adapters.ArticlesFeedAdapter
import com.renvevik.adapters.HeaderAdapter
import com.renvevik.adapters.HorizontalTeaserMargin
import com.renvevik.adapters.VerticalTeaserMargin
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.dto.Article
import com.renvevik.interfaces.VisibilityFragment
import com.renvevik.util.NetworkUtil
import com.renvevik.util.UserUtil
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.SectionViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentNewSectionBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewSectionFragment : Hilt_NewSectionFragment(R.layout.fragment_new_section), AnalyticsHub.PageTypeProvider, VisibilityFragment {

    @Inject lateinit var analytics: AnalyticsHub

    private var _binding: FragmentNewSectionBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var feedAdapter: ArticlesFeedAdapter
    private lateinit var headerAdapter: HeaderAdapter

    var sectionPath: String? = null
        private set
    private var sectionName: String? = null
    private var isBiSent: Boolean = false

    private val viewModel: SectionViewModel by viewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()
    /**
     * Ids of articles whose impression has already been reported; the same list is handed to the
     * feed adapter.
     */
    private val teaserImpressionsViewedList: MutableList<String> = mutableListOf()
    /**
     * Articles queued through addArticleToNotViewedList, waiting to be reported in onResume.
     */
    private val teaserImpressionsNotViewedList: MutableList<Article> = mutableListOf()
    /**
     * Set to true in onResume and false in onPause; isFragmentVisible returns it.
     */
    var visible: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            sectionName = it.getString(BUNDLE_SECTION_NAME)
            sectionPath = it.getString(BUNDLE_SECTION_URL)
        }

        _binding = FragmentNewSectionBinding.inflate(inflater, container, false)

        // Must run after the arguments are read, because it tests sectionPath.
        checkSectionForLastVisited()

        setRecyclerView()
        setRefreshView()
        observeSectionInfo()

        getSectionInfo()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        visible = false

        // The cast holds because GridLayoutManager extends LinearLayoutManager. The pixel top of
        // that row is kept as well, so a half-scrolled row is restored exactly; if its view cannot
        // be found, the previously stored offset stays.
        menuViewModel.listState = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val state = menuViewModel.listState

        if (state != null && state >= 0) {
            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
            val view = manager.findViewByPosition(state)
            if (view != null) {
                menuViewModel.listOffset = view.top
            }
        }
    }

    override fun onResume() {
        super.onResume()
        visible = true

        // Each queued article whose id is not yet in the viewed list is reported and then
        // recorded. An exception skips only that article, and the queue is cleared afterwards
        // regardless, so skipped articles are not retried.
        if (teaserImpressionsNotViewedList.size > 0) {
            for (article in teaserImpressionsNotViewedList) {
                try {
                    if (!teaserImpressionsViewedList.contains(article.id)) {
                        analytics.impressionJson(article.biData, sectionPath, getPageType())
                        teaserImpressionsViewedList.add(article.id!!)
                    }
                } catch (e: Exception) { }
            }
            teaserImpressionsNotViewedList.clear()
        }
    }

    private fun checkSectionForLastVisited() {
        sectionPath?.let {
            // Any path containing "/most-read" stores the current time, in milliseconds, under
            // this preference key.
            if (it.contains("/most-read")) {
                Preferences.getInstance().setLongPreference("lastMostPopularVisitedDate", Date().time)
            }
        }
    }

    private fun getSectionInfo(forceRefresh: Boolean = false) {
        val path = sectionPath
        if (path != null) {
            viewModel.fetchSectionInfo(path, forceRefresh)
        } else {
            Log.e(TAG, "Tried to get section info but section path is null")
            // With no path nothing is fetched, so the spinner is stopped here; otherwise a
            // pull-to-refresh would keep spinning.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun observeSectionInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs until the view is destroyed, not just while it is on
            // screen. A null section only hides the progress indicator and stops the refresh
            // spinner.
            viewModel.sectionInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { section ->
                binding.progressIndicator.isVisible = false

                section?.let {
                    it.bannerUrl?.let { url -> setBanner(url) }
                    feedAdapter.setFeedItems(it.feedItems)
                }

                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun setBanner(bannerUrl: String) {
        // The banner is shown only for users without a product and for a URL that is not blank
        // after trimming; every other case disables it.
        if (!UserUtil.hasProduct() && !bannerUrl.trim().equals("")) {
            this.headerAdapter.setBanner(url = bannerUrl)
            this.headerAdapter.setSecName(sectionName)
            this.headerAdapter.enableBanner()
        } else {
            headerAdapter.disableBanner()
        }
    }

    private fun setRecyclerView() {
        headerAdapter = HeaderAdapter()

        feedAdapter = ArticlesFeedAdapter(requireActivity().supportFragmentManager, sectionPath, analytics, teaserImpressionsViewedList, this, getPageType())

        val concatAdapter = ConcatAdapter(headerAdapter, feedAdapter)

        binding.recyclerView.adapter = concatAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            val spanSize = 2
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    // Header rows take both columns, and feed rows use the span of their own item.
                    // Example with one header row: at position 0 the range 1..0 is empty, so the
                    // span is 2; at position 3, 1 is in 1..3, so the span comes from feed item 2.
                    return if (headerAdapter.itemCount == 0) {
                        ArticlesFeedAdapter.getItemSpan(feedAdapter.getItem(position))
                    } else {
                        // Positions after the header rows belong to the feed adapter; header rows span the full width
                        if (headerAdapter.itemCount in 1..position) {
                            ArticlesFeedAdapter.getItemSpan(feedAdapter.getItem(position - headerAdapter.itemCount))
                        } else {
                            spanSize
                        }
                    }

                }
            }
        }


        binding.recyclerView.addItemDecoration(HorizontalTeaserMargin(
            concatAdapter = concatAdapter,
            feedAdapter = feedAdapter,
            outerMargin = resources.getDimensionPixelSize(R.dimen.margin_horizontal_item_outer),
            innerMargin = resources.getDimensionPixelSize(R.dimen.margin_horizontal_item_inner)
        ))

        binding.recyclerView.addItemDecoration(VerticalTeaserMargin(
            concatAdapter = concatAdapter,
            feedAdapter = feedAdapter,
            bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_bottom_small)
        ))

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val position = (binding.recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                // With two columns, positions 0 and 1 make up the first row, so both count as
                // being at the top.
                menuViewModel.setScrollState(if (position < 2) MenuViewModel.ScrollState.AT_TOP else MenuViewModel.ScrollState.OTHER)
            }
        })

        // The restore is posted to run after 100 ms on the main looper, and it bails out if the
        // view was destroyed in the meantime. A stored offset of null or 0 scrolls with offset 0.
        if (menuViewModel.listState != null && menuViewModel.listState!! >= 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (_binding == null) return@postDelayed
                if (menuViewModel.listOffset != null && menuViewModel.listOffset!! != 0) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(menuViewModel.listState!!, menuViewModel.listOffset!!)
                } else {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(menuViewModel.listState!!, 0)
                }
            }, 100)
        }
    }

    private fun setRefreshView() {
        binding.refreshLayout.setOnRefreshListener {
            // A forced refresh asks the view model to fetch again rather than reuse what it has;
            // the spinner is stopped by the collector or by getSectionInfo.
            NetworkUtil.checkNetwork(this)
            getSectionInfo(true)
        }
    }

    override fun addArticleToNotViewedList(article: Article) {
        teaserImpressionsNotViewedList.add(article)
    }

    override fun getPageType(): AnalyticsHub.PageType {
        // Only these two exact paths count as the home page; every other path, including null,
        // reports SECTION.
        return if ((sectionPath == "/mobileApp/") || sectionPath == "/?_app=true") AnalyticsHub.PageType.HOME else AnalyticsHub.PageType.SECTION
    }

    override fun isFragmentVisible(): Boolean {
        return visible
    }

    companion object {
        val TAG = NewSectionFragment::class.simpleName

        private const val BUNDLE_SECTION_NAME = "bundle_name"
        private const val BUNDLE_SECTION_URL = "bundle_url"

        /**
         * The title and path are stored under the same keys that onCreateView reads, so they are
         * restored with the arguments when the fragment is recreated.
         */
        fun newInstance(title: String?, sectionPath: String?): NewSectionFragment {
            return NewSectionFragment().apply {
                arguments = Bundle().also {
                    it.putString(BUNDLE_SECTION_NAME, title)
                    it.putString(BUNDLE_SECTION_URL, sectionPath)
                }
            }
        }
    }
}
