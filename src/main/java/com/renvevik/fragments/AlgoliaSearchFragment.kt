/*
 * Runs a search screen with a text field that offers autocomplete suggestions and a list that
 * shows matching articles as teasers. Each text change asks SearchViewModel for suggestions and
 * fills AutoCompleteAdapter. The search button, the keyboard's search, done or Enter action, and
 * picking a suggestion all run a full search. Search results are turned into Article objects and
 * passed to ArticlesFeedAdapter. Flows from the view model are collected into the same two
 * adapters, and list scrolling reports a scroll state to the activity-scoped MenuViewModel.
 * onCreateView must assign both lateinit adapters before any result or collector reaches them.
 */
package com.renvevik.fragments

import android.app.Service
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvevik.adapters.ArticlesFeedAdapter
import com.renvevik.adapters.AutoCompleteAdapter
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.data.remote.dto.Article
import com.renvevik.data.remote.SearchResultWrapperNew
import com.renvevik.objects.AutoCompleteItem
import com.renvevik.objects.FeedItem
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.DateUtil
import com.renvevik.util.NavUtil
import com.renvevik.util.Utils
import com.renvevik.viewmodel.MenuViewModel
import com.renvevik.viewmodel.SearchViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentAlgoliaSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class AlgoliaSearchFragment : Hilt_AlgoliaSearchFragment(R.layout.fragment_algolia_search) {
    /**
     * Holds a value only between onCreateView and onDestroyView, so any use of binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentAlgoliaSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * SearchViewModel is scoped to this fragment, while MenuViewModel is shared with the host
     * activity so the activity can react to the scroll state set below.
     */
    internal val searchViewModel: SearchViewModel by viewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()

    @Inject
    lateinit var analytics: AnalyticsHub
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAlgoliaSearchBinding.inflate(inflater, container, false)

        // In Kotlin the infix `and` binds tighter than `!=`, so the flags are masked first. The
        // value is true only when FLAG_LAYOUT_NO_LIMITS is set on the window.
        val isKeyboardOpBefore =
            0 != requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        val statusBarColor = requireActivity().window.statusBarColor
        //Keep the content below the status bar when the window draws under it
        if (isKeyboardOpBefore || statusBarColor == 0)
            binding.searchFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)


        binding.topBar.toolbar.title = getString(R.string.search)
        binding.topBar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // observeSearchResults is started first, but its collectors only run once the view is
        // RESUMED. By then setResultsAdapters has assigned both lateinit adapters they write to.
        observeSearchResults()
        setResultsAdapters()
        setTextListener()
        setOnClick()
        observeSavedStateHandle()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive. Later callbacks
        // must not reach binding after this point.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen leaves the foreground.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is reported again each time the user comes back
        // to it.
        analyticsRegistrations()
    }


    private fun analyticsRegistrations() {
        // Reports one screen view to several analytics tools. Any exception thrown here is caught
        // and ignored, so an analytics failure never interrupts the screen.
        try {
            val bundle = Bundle()
            bundle.putString(
                FirebaseAnalyticsCustomParams.Param.screen_name,
                getString(R.string.firebase_screen_search)
            )
            AnalyticsUtil.firebaseAnalyticsViewEvent(
                requireContext(),
                FirebaseAnalyticsCustomParams.Event.view_screen,
                bundle
            )
            AnalyticsUtil.googleAnalyticsRegistration(
                requireContext(),
                getString(R.string.analytics_screen_search)
            )
            AnalyticsUtil.chartBeatRegistration(
                requireContext(),
                getString(R.string.analytics_screen_search),
                getString(R.string.analytics_screen_search)
            )
            AnalyticsUtil.kilkayaRegistration(
                requireContext(),
                "",
                getString(R.string.analytics_screen_search),
                "section"
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Whitespace-only text returns before any lookup. Each non-blank call observes the LiveData
     * returned for that term, tied to the view lifecycle.
     */
    private fun getAutoCompleteResults(searchTerm: String) {
        if (searchTerm.isBlank()) return
        val results = searchViewModel.searchAutoCompleteHeyday(requireContext(), searchTerm)
        results.observe(viewLifecycleOwner) { searchResults ->
            if (searchResults != null && (!searchResults.authorResults.isNullOrEmpty() || !searchResults.results.isNullOrEmpty())) {
                val autoCompleteItems =
                    mutableListOf<AutoCompleteItem>()
                searchResults.authorResults?.let { authors ->
                    if (authors.isNotEmpty()) {
                        authors.forEach { author ->
                            runCatching {
                                // The author id is everything after the last slash of the URL, so
                                // "a/b/42" gives "42". Without a slash, -1 + 1 = 0 and the whole
                                // URL is used. Authors with a null URL are skipped, and
                                // runCatching drops any author whose mapping throws.
                                val item = author.wrapper.url?.let {
                                    AutoCompleteItem.Author(
                                        id = it.substring(it.lastIndexOf("/") + 1),
                                        name = author.wrapper.title,
                                        image = author.wrapper.image
                                    )
                                }
                                item?.let { autoCompleteItems.add(it) }
                            }
                        }
                    }
                }
                // Plain search terms are added after the authors, so authors are listed first in
                // the dropdown.
                searchResults.results?.let { results ->
                    if (results.isNotEmpty()) {
                        results.forEach { result ->
                            autoCompleteItems.add(AutoCompleteItem.SearchTerm(result))
                        }
                    }
                }
                autoCompleteAdapter.setItems(autoCompleteItems)

            }
        }
    }

    private fun getSearchResults(searchTerm: String) {
        if (searchTerm.isBlank()) return
        // Hides the clear button as soon as a search starts. The text watcher shows it again on
        // the next edit.
        binding.buttonClear.visibility = View.INVISIBLE
        val results = searchViewModel.searchNew(requireContext(), searchTerm)
        // On every emission this closes the keyboard, logs a search request whose path carries the
        // raw term, and then renders the results.
        results.observe(viewLifecycleOwner) { searchResults ->
            view?.findFocus()?.let { focusedView ->
                val inputMethodManager =
                    activity?.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
            analytics.request(
                pageType = AnalyticsHub.PageType.SEARCH,
                pathOrUrl = "/search-results?q=$searchTerm"
            )
            setSearchResultsViewHeyday(searchResults)
        }
    }


    /**
     * Works from the activity's currently focused view. If nothing has focus, the keyboard is left
     * as it is.
     */
    internal fun hideKeyboard() {
        val view = requireActivity().currentFocus
        view?.let {
            val inputMethodManager =
                activity?.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun observeSavedStateHandle() {
        // When this destination receives a navigation result under "key_article_saved", the string
        // value is passed to the article notification dialog.
        NavUtil.observeNavigationResult<String>(
            this,
            rootLayoutId = R.id.algoliaSearchFragment,
            key = "key_article_saved"
        ) {
            findNavController().navigate(
                NavGraphDirections.actionGlobalArticleNotificationDialog(it)
            )
        }
    }

    private fun observeSearchResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below RESUMED and restarted when it
            // returns, so flow emissions never touch the views while they are paused.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Mirrors the end of setSearchResultsViewHeyday: each article is wrapped as a
                    // teaser, the list scrolls to the top, and the dropdown and keyboard close.
                    searchViewModel.searchResults.collect { articles ->
                        searchResultAdapter.setFeedItems(articles.map { article ->
                            FeedItem.Teaser(
                                article
                            )
                        })
                        binding.recyclerView.smoothScrollToPosition(0)
                        binding.textAutocomplete.dismissDropDown()
                        hideKeyboard()
                    }
                }
                launch {
                    searchViewModel.autoCompleteResults.collect { autoCompleteItems ->
                        autoCompleteAdapter.setItems(autoCompleteItems)
                    }
                }
            }
        }
    }


    private fun sendBiAction(searchTerm: String, interaction: String) {
        kotlin.runCatching {
            // JSONObject.quote escapes the term and adds the surrounding quotes, so additionalInfo
            // stays valid JSON. For example, a"b becomes "a\"b".
            analytics.action(
                action = 144,
                feature = "Search Field",
                pageType = AnalyticsHub.PageType.SEARCH,
                additionalInfo = "{\"searchTerm\" : ${JSONObject.quote(searchTerm)}}",
                campaignDetails = interaction
            )
        }
    }

    private fun setOnClick() {
        binding.buttonClear.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, which hides the clear button.
            binding.textAutocomplete.setText(null)
        }
        binding.buttonSearch.setOnClickListener {
            sendBiAction(binding.textAutocomplete.text.toString(), "Enter")
            // The BI action is sent even for blank text, although getSearchResults then returns
            // without searching.
            getSearchResults(binding.textAutocomplete.text.toString())
        }
    }

    /**
     * Assigned in setResultsAdapters. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoCompleteAdapter: AutoCompleteAdapter

    private fun setResultsAdapters() {
        autoCompleteAdapter =
            AutoCompleteAdapter(requireContext())

        binding.textAutocomplete.setAdapter(autoCompleteAdapter)
        binding.textAutocomplete.setOnItemClickListener { adapterView, view, position, id ->
            val item = autoCompleteAdapter.getItem(position)
            when (item) {
                is AutoCompleteItem.SearchTerm -> {
                    sendBiAction(item.text, "Auto complete")
                    // Setting the text also triggers the text watcher, which requests suggestions
                    // again. setSelection then places the cursor after the last character.
                    binding.textAutocomplete.setText(SpannableStringBuilder(item.text))
                    binding.textAutocomplete.setSelection(binding.textAutocomplete.text.toString().length)
                    getSearchResults(binding.textAutocomplete.text.toString())
                }
                is AutoCompleteItem.Author -> {
                    item.name?.let { sendBiAction(it, "Auto complete") }
                    // A null name becomes an empty field, which getSearchResults ignores.
                    // Navigation to the author detail uses the id taken from the URL.
                    binding.textAutocomplete.setText(SpannableStringBuilder(item.name.orEmpty()))
                    getSearchResults(binding.textAutocomplete.text.toString())
                    findNavController().navigate(NavGraphDirections.actionGlobalAuthorDetailFragment(item.id))
                }
                // Article suggestions are not offered on this screen.
                is AutoCompleteItem.Article -> {}
            }

        }

        searchResultAdapter =
            ArticlesFeedAdapter(
                requireActivity().supportFragmentManager,
                analytics = analytics
            )
        binding.recyclerView.adapter = searchResultAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pos =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                menuViewModel.setScrollState(
                    if (pos < 2) MenuViewModel.ScrollState.AT_TOP else MenuViewModel.ScrollState.OTHER)
            }
        })
    }

    private fun setSearchResultsViewHeyday(results: List<SearchResultWrapperNew>?) {
        // A null or empty result list returns early and leaves the previous results on screen.
        if (results.isNullOrEmpty()) return

        // Results with a null URL, or a URL containing "ty-writer" in any letter case, are
        // dropped.
        val articles = results.mapNotNull { result ->
            result.wrapper.url?.takeIf {
                !it.contains("ty-writer", ignoreCase = true)
            }?.let {
                Article().apply {
                    // Unlike the author id, the slash is kept: "a/b/42" gives "/42". Without a
                    // slash, -1 is raised to 0 and the whole objectID is kept.
                    id = result.wrapper.objectID?.substring(result.wrapper.objectID!!.lastIndexOf("/").coerceAtLeast(0))
                    link = it
                    title = result.wrapper.title
                    image = result.wrapper.image
                    date = DateUtil.formatEpochTime(result.wrapper.publishDate)
                    // A URL containing "premium" in any letter case gets cost "2". Every other URL
                    // gets "1".
                    cost = if (it.contains("premium", ignoreCase = true)) "2" else "1"
                    author = result.wrapper.author
                    type = "12"
                }
            }
        }
        searchResultAdapter.setFeedItems(articles.map { article ->
            FeedItem.Teaser(
                article
            )
        })
        binding.recyclerView.smoothScrollToPosition(0)
        binding.textAutocomplete.dismissDropDown()
        hideKeyboard()

    }

    private fun setTextListener() {
        binding.textAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text hides the clear button and skips the lookup. Any non-empty change
                // shows the button and requests suggestions.
                if (text.isNullOrEmpty())
                    binding.buttonClear.visibility = View.INVISIBLE
                else {
                    binding.buttonClear.visibility = View.VISIBLE
                    getAutoCompleteResults(text.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Returns true to consume the event for the search or done action, or for the Enter key.
        // For IME actions the KeyEvent can be null, hence the `?.` on event.
        binding.textAutocomplete.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                sendBiAction(binding.textAutocomplete.text.toString(), "Enter")
                getSearchResults(binding.textAutocomplete.text.toString())
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigned in setResultsAdapters and read by both result paths and the flow collector.
     */
    lateinit var searchResultAdapter: ArticlesFeedAdapter

}
