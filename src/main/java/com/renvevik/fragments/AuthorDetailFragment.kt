/*
 * Shows an author's details followed by their articles in one scrolling list, fed by
 * AuthorViewModel. onCreate asks the view model for the author once per fragment instance.
 * onCreateView inflates the binding, builds the two adapters joined by a ConcatAdapter, and only
 * then starts collecting the view model's flows, because the collectors write into those lateinit
 * adapters. When an author name arrives, the screen is registered with several analytics tools,
 * and scrolling tells the activity-scoped MenuViewModel whether the list is near its top.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.adapters.ArticlesFeedAdapter
import com.renvevik.adapters.AuthorDetailAdapter
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.custom.FirebaseAnalyticsCustomParams.Event
import com.renvevik.custom.FirebaseAnalyticsCustomParams.Param
import com.renvevik.objects.AuthorDetails
import com.renvevik.objects.FeedItem
import com.renvevik.util.AnalyticsUtil
import com.renvevik.viewmodel.AuthorViewModel
import com.renvevik.viewmodel.MenuViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentAuthorDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthorDetailFragment :
    Hilt_AuthorDetailFragment(R.layout.fragment_author_detail) {

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * Scoped to the activity, so the scroll state set here is shared with anything else using that
     * activity's MenuViewModel.
     */
    private val menuViewModel: MenuViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it survives view recreation and keeps the load started in
     * onCreate.
     */
    internal val authorViewModel: AuthorViewModel by viewModels()

    private val args: AuthorDetailFragmentArgs by navArgs()

    // Initialized in `setRecyclerView` method that's called from `onCreateView`
    internal lateinit var authorDetailAdapter: AuthorDetailAdapter
    internal lateinit var articlesAdapter: ArticlesFeedAdapter

    private var _binding: FragmentAuthorDetailBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Each tracker gets the screen string plus the author's name; any exception stops the
     * remaining registrations and is discarded.
     */
    internal fun analyticsRegistrations(authorName: String) {
        try {
            val firebaseData = bundleOf(Param.screen_name to "${getString(R.string.firebase_screen_author)} - $authorName")
            AnalyticsUtil.firebaseAnalyticsViewEvent(
                requireContext(), Event.view_screen, firebaseData
            )
            AnalyticsUtil.googleAnalyticsRegistration(
                requireActivity(),
                "${getString(R.string.analytics_screen_author)} - $authorName"
            )
            AnalyticsUtil.chartBeatRegistration(
                requireActivity(), "${getString(R.string.analytics_screen_author)} - $authorName",
                "${getString(R.string.analytics_screen_author)} - $authorName"
            )
            // This call also gets a page address built from the author id in the navigation
            // arguments.
            AnalyticsUtil.kilkayaRegistration(
                requireContext(),
                "https://www.newspaper.example/ty-WRITER/${args.authorId}",
                "${getString(R.string.analytics_screen_author)} - $authorName",
                "section"
            )
        } catch (e: Exception) {
            // Do nothing
        }
    }

    private fun observeAuthorDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs on the view lifecycle, stops when the view drops below RESUMED and
            // starts again on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Separate launches let both flows be collected at once, whereas sequential
                // collects would wait for the first flow to end.
                launch {
                    authorViewModel.details.collect { details ->
                        authorDetailAdapter.setAuthorDetails(details ?: AuthorDetails())
                        details?.name?.let { authorName ->
                            analyticsRegistrations(authorName)
                        }
                    }
                }
                launch {
                    authorViewModel.articles.collect { articles ->
                        articlesAdapter.setFeedItems(articles?.map(FeedItem::Teaser) ?: emptyList())
                    }
                }
            }
        }
    }

    private fun setRecyclerView() {
        authorDetailAdapter = AuthorDetailAdapter(object : AuthorDetailAdapter.AuthorCallback {
            override fun toggleAuthorNotification() {
                // The header's notification control delegates to the view model rather than
                // handling the toggle in the adapter.
                authorViewModel.toggleAuthorNotification()
            }
        })
        articlesAdapter = ArticlesFeedAdapter(requireActivity().supportFragmentManager, analytics = analytics)
        // The header adapter's items come first and the articles follow, all in one RecyclerView.
        val adapter = ConcatAdapter(
            authorDetailAdapter,
            articlesAdapter
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = binding.recyclerView.layoutManager as LinearLayoutManager
                // Positions 0 and 1 count as the top, so a first visible item of 1 gives AT_TOP
                // and 2 gives OTHER; the state is set on every scroll event.
                if (lm.findFirstVisibleItemPosition() < 2) {
                    menuViewModel.setScrollState(MenuViewModel.ScrollState.AT_TOP)
                } else {
                    menuViewModel.setScrollState(MenuViewModel.ScrollState.OTHER)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onCreateView, so a view recreated from the back stack
        // does not request the author again.
        authorViewModel.getAuthorInfo(args.authorId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthorDetailBinding.inflate(inflater, container, false)
        setRecyclerView()
        observeAuthorDetails()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the binding once the view is gone.
        _binding = null
    }
}
