/*
 * Shows the user's saved reading list as a scrolling list, or an empty-state view when there are
 * no articles. onCreateView builds the layout, wires the adapter, scroll and pull-to-refresh
 * listeners, starts collecting the view model's article flow and then requests a fetch. Each
 * emission switches between the two containers and reloads the adapter. Adapter callbacks send
 * taps to the article pager and send removal, cancellation and reminder actions to an
 * activity-scoped view model. Scroll position is reported to a shared menu view model, and screen
 * analytics are sent on every resume.
 */
package com.renvevik.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renvevik.adapters.ReadingListAdapter
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.custom.CenteredImageSpan
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.data.remote.dto.Article
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.ReadingListViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentReadingListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ReadingListFragment : Hilt_ReadingListFragment(R.layout.fragment_reading_list) {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentReadingListBinding? = null

    @Inject
    lateinit var analytics: AnalyticsHub
    private val binding: FragmentReadingListBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * shared with other fragments in the same activity.
     */
    private val readingListViewModel: ReadingListViewModel by activityViewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()

    /**
     * Assigned in setRecyclerView, and adapterListener reads it when an article is clicked.
     */
    lateinit var adapter: ReadingListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReadingListBinding.inflate(inflater, container, false)

        // The bitwise and is nonzero only when FLAG_LAYOUT_NO_LIMITS is set among the window
        // flags.
        val isLayoutNoLimits: Boolean = requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0
        val statusBarColor = requireActivity().window.statusBarColor

        // Content draws under the status bar, so push it below
        if (isLayoutNoLimits || statusBarColor == Color.TRANSPARENT) {
            binding.readingListFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }

        binding.topBar.toolbar.title = getString(R.string.reading_list)
        binding.topBar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // setRecyclerView must run before observeArticles, because the collector calls into
        // adapter.
        setRecyclerView()
        setEmptyView()
        setOnRefresh()
        observeArticles()

        // The fetch is requested after the collector is launched, and the collector receives
        // values only once the view lifecycle is at least RESUMED.
        readingListViewModel.fetchArticles()

        analytics.request(
            AnalyticsHub.PageType.READING_LIST,
            "/account/reading-list?_app=true"
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Screen analytics are registered on every return to the foreground, not only on first
        // creation.
        analyticsRegistrations()
    }


    /**
     * Sends one screen-view event and three registrations, all labelled from string resources. An
     * exception from any call is caught and ignored, and the calls after it in the block are
     * skipped.
     */
    private fun analyticsRegistrations() {
        try {
            val bundle = Bundle()
            bundle.putString(
                FirebaseAnalyticsCustomParams.Param.screen_name,
                getString(R.string.firebase_screen_rlist)
            )

            AnalyticsUtil.firebaseAnalyticsViewEvent(
                requireContext(),
                FirebaseAnalyticsCustomParams.Event.view_screen,
                bundle
            )
            AnalyticsUtil.googleAnalyticsRegistration(
                requireContext(),
                getString(R.string.analytics_screen_rlist)
            )
            AnalyticsUtil.chartBeatRegistration(
                requireContext(),
                getString(R.string.analytics_screen_rlist),
                getString(R.string.analytics_screen_rlist)
            )
            AnalyticsUtil.kilkayaRegistration(
                requireContext(),
                getString(R.string.reading_list_bi_url),
                getString(R.string.analytics_screen_rlist),
                "section"
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The view-model calls that need a context are skipped when context is null, which happens
     * while the fragment is detached.
     */
    private val adapterListener: ReadingListAdapter.Listener =
        object : ReadingListAdapter.Listener {
            override fun onClickArticle(article: Article) {
                // Passes the adapter's whole current list, not only the tapped article, so the
                // pager can page between the articles.
                ArticlePagerFragment.openArticle(
                    findNavController(),
                    article,
                    adapter.getArticles()
                )
            }

            // Visibility is decided from the list the adapter passes in, so removing the only
            // remaining article gives an empty list and shows emptyContainer at once.
            override fun removeArticle(articleId: String, articles: List<Article>) {
                context?.let { readingListViewModel.removeArticle(it, articleId) }
                showSnackBar(R.string.article_removed)
                if (articles.isEmpty()) {
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.articlesContainer.visibility = View.GONE
                } else {
                    binding.emptyContainer.visibility = View.GONE
                    binding.articlesContainer.visibility = View.VISIBLE
                }

                analytics.action(
                    action = 156,
                    articleId = articleId,
                    feature = "Reading List Page - Remove From List",
                    featureType = "Content",
                    pageType = AnalyticsHub.PageType.READING_LIST
                )
            }

            override fun cancelNotification(articleId: String) {
                context?.let { readingListViewModel.cancelNotification(it, articleId) }
                showSnackBar(R.string.notification_cancelled)
            }

            // Scheduling a reminder shows no snackbar, unlike removal and cancellation.
            override fun notifyTomorrow(articleId: String) {
                context?.let { readingListViewModel.notifyTomorrow(it, articleId) }
            }

            override fun notifyNextWeek(articleId: String) {
                context?.let { readingListViewModel.notifyNextWeek(it, articleId) }
            }
        }

    /**
     * Collection stops when the view falls below RESUMED and is cancelled together with the view,
     * so binding is touched only while the view exists. A null list and an empty list are both
     * treated as empty.
     */
    private fun observeArticles() {
        viewLifecycleOwner.lifecycleScope.launch {
            readingListViewModel.articles
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { articles ->
                    if (articles.isNullOrEmpty()) {
                        binding.emptyContainer.visibility = View.VISIBLE
                        binding.articlesContainer.visibility = View.GONE
                        // Clears the rows so that stale articles do not remain behind the empty
                        // view.
                        adapter.clearArticles()
                    } else {
                        binding.emptyContainer.visibility = View.GONE
                        binding.articlesContainer.visibility = View.VISIBLE
                        adapter.setArticles(articles)
                    }
                }
        }
    }

    private fun setEmptyView() {
        val icon = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_reading_list
        )
        // If the drawable cannot be loaded, the subtitle text is not set at all.
        icon?.let {
            val color = ContextCompat.getColor(requireContext(), R.color.highlightColor)
            // SRC_ATOP keeps the icon's alpha shape and replaces its colors with the highlight
            // tint.
            icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            // The drawable needs bounds before the span can measure and draw it, and intrinsic
            // size keeps its natural dimensions.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            // The icon is drawn over the character at index 10 of the subtitle
            binding.emptyLayout.iconText.text = SpannableStringBuilder(getString(R.string.empty_reading_list_subtitle_icon)).apply {
                // The span covers exactly one character, from index 10 inclusive to 11 exclusive,
                // so the string must have at least 11 characters or setSpan throws.
                setSpan(CenteredImageSpan(icon), 10, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Each state has its own swipe-refresh container. Each one clears its spinner immediately and
     * refetches, so the spinner does not follow the fetch.
     */
    private fun setOnRefresh() {
        binding.emptyContainer.setOnRefreshListener {
            binding.emptyContainer.isRefreshing = false
            readingListViewModel.fetchArticles()
        }

        binding.articlesContainer.setOnRefreshListener {
            binding.articlesContainer.isRefreshing = false
            readingListViewModel.fetchArticles()
        }
    }

    private fun setRecyclerView() {
        adapter = ReadingListAdapter(adapterListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisiblePos =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Positions 0 and 1 count as the top: a first visible item of 1 gives AT_TOP, and
                // 2 gives OTHER. With no items, findFirstVisibleItemPosition returns -1, which
                // also gives AT_TOP.
                menuViewModel.setScrollState(if (firstVisiblePos < 2) MenuViewModel.ScrollState.AT_TOP else MenuViewModel.ScrollState.OTHER)
            }
        })
    }

    /**
     * Anchored to binding.root, so it may only be called while the view exists.
     */
    private fun showSnackBar(@StringRes message: Int) {
        Snackbar.make(binding.root, getString(message), Snackbar.LENGTH_SHORT).show()
    }
}
