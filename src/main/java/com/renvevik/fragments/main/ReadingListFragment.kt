/*
 * Shows the user's saved reading list as a Compose screen inside a fragment, with category chips,
 * pull-to-refresh and per-item alert and delete buttons. `onResume` calls `loadArticles`, which
 * observes the view model's articles. Each emission rebuilds `allArticles`, drops chips whose
 * section no longer has articles, and re-filters into `filteredArticles`, the list the UI draws.
 * Deleting an item plays an exit animation. The item's composable then removes it from
 * `allArticles`, records its id in `hiddenArticleIds` and asks the view model to remove it. The
 * screen's mutable state lives in fragment fields, so composables and lifecycle callbacks read and
 * write the same values.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.appFontFamily
import unnamed.layoutDirectionRtl
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.Category
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.viewmodel.ReadingListViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.readingListBackgrounds
import unnamed.readingListColors
import unnamed.readingListSp

class ReadingListFragment : GlobalFragment() {

    /**
     * Scoped to the activity, so this view model instance is shared with other fragments of the
     * same activity rather than created per fragment.
     */
    private val viewModelDelegate = activityViewModels<ReadingListViewModel>()

    /**
     * The list the UI renders. It is always a separate `ArrayList` from `allArticles`, so in-place
     * edits of `allArticles` do not change what is on screen until `filterBySection` runs again.
     */
    private val filteredArticles = mutableStateOf(ArrayList<Article>())
    /**
     * Plain list, not Compose state, holding every loaded article across all sections. Changing it
     * alone does not trigger recomposition.
     */
    private var allArticles = ArrayList<Article>()
    private val categories = mutableStateOf(ArrayList<Category>())
    private val emptyStateVisible = mutableStateOf(false)
    private val refreshing = mutableStateOf(false)
    private val deleteDialogShown = mutableStateOf(false)
    /**
     * Holds the `value` of the chosen category. The literal "all" means no section filter and is
     * also the value `pruneCategories` always keeps.
     */
    private val selectedCategory = mutableStateOf("all")
    private val query = mutableStateOf("")
    /**
     * Id of the single article whose alert is active. At most one article at a time shows the
     * Close icon instead of the bell.
     */
    private val alertArticleId = mutableStateOf("")
    /**
     * Comma-joined ids of articles that finished their delete animation. Items are matched against
     * the comma-split pieces, so an id is only found on an exact match, not as a substring of
     * another id.
     */
    private val hiddenArticleIds = mutableStateOf("")
    private val alertPending = mutableStateOf(false)

    companion object {
        const val ZERO = 0
    }

    @Composable
    fun AlertAndDelete(
        article: Article,
        onDeleteClick: (Article) -> Unit,
        onAlertClick: (Article) -> Unit,
        onCancelAlertClick: (Article) -> Unit
    ) {
        // Forces right-to-left for this row, so the alert/close button and the delete button keep
        // their mirrored order whatever the surrounding direction is.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the article matching `alertArticleId` gets the cancel button. Every other
                // row shows the bell that starts an alert.
                if (alertArticleId.value == article.id) {
                    IconButton(onClick = { onCancelAlertClick(article) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                } else {
                    IconButton(onClick = { onAlertClick(article) }) {
                        Icon(Icons.Filled.Notifications, contentDescription = null)
                    }
                }
                IconButton(onClick = { onDeleteClick(article) }) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
        }
    }

    @Composable
    fun CategoryChips(onChipItemClick: (String?) -> Unit) {
        // Uses the shared `layoutDirectionRtl` value rather than a fixed direction, as the page
        // container does.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionRtl) {
            LazyRow {
                // The same `category.value` is passed as both the selection key and the click
                // value, so a chip is highlighted exactly when a click on it would select it.
                items(categories.value) { category ->
                    CategoryChip(category.value, category.label, category.value, onChipItemClick)
                }
            }
        }
    }

    @Composable
    fun ReadingListHeader(backButtonClick: () -> Unit) {
        val context = LocalContext.current
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = backButtonClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                // The title is read from resources through the composition's context, so it
                // follows the current locale and configuration.
                Text(context.getString(R.string.reading_list))
            }
        }
    }

    @Composable
    fun ReadingListItem(
        dialogTopPopupState: MutableState<Boolean>,
        article: Article,
        onReadingListItemClick: (Article) -> Unit
    ) {
        // Remembered per item, keyed by the surrounding `key(categoryId, article.id)`. Switching
        // category therefore starts each item visible again.
        val visibleState = remember { MutableTransitionState(true) }
        // Once the exit animation has finished, the article stays hidden and the categories are refreshed
        if (visibleState.isIdle && !visibleState.currentState && !visibleState.targetState) {
            // This runs during composition, so it mutates `allArticles` directly.
            // `pruneCategories` may re-run `filterBySection`, which then republishes
            // `filteredArticles` without the deleted article.
            allArticles.removeAll { it.id == article.id }
            pruneCategories()
            updateEmptyState()
            // Ids are joined with commas into a single string, and the check stops the same id
            // from being appended, and removed from the stored list, again on a later recomposition.
            if (!hiddenArticleIds.value.split(",").contains(article.id!!)) {
                hiddenArticleIds.value = hiddenArticleIds.value + "," + article.id
                viewModelDelegate.value.removeArticle(requireContext(), article.id!!)
            }
        }
        // Once hidden, an article is skipped even if it is still in `filteredArticles`, for
        // example before the next reload replaces the list.
        if (!hiddenArticleIds.value.split(",").contains(article.id!!)) {
            AnimatedVisibility(visibleState = visibleState) {
                Box(Modifier.clickable { onReadingListItemClick(article) }) {
                    AlertAndDelete(
                        article,
                        onDeleteClick = { visibleState.targetState = false },
                        onAlertClick = {
                            alertArticleId.value = it.id.orEmpty()
                            dialogTopPopupState.value = true
                        },
                        onCancelAlertClick = {
                            alertArticleId.value = ""
                            dialogTopPopupState.value = false
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun ReadingListItemsContainer(
        onItemClick: (Article) -> Unit,
        articlesListState: MutableState<ArrayList<Article>>,
        dialogTopPopupState: MutableState<Boolean>,
        categoryId: String,
        visible: Boolean
    ) {
        // Draws nothing when the empty state is showing or the filtered list is empty, so the
        // snackbar host and list exist only when there are rows.
        if (visible && articlesListState.value.isNotEmpty()) {
            Box(Modifier.fillMaxHeight().fillMaxWidth()) {
                val scope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
                val context = LocalContext.current
                // The 38dp strip with a very high z-index keeps the snackbar drawn above the list
                // rows that scroll beneath it.
                Box(
                    Modifier.height(38.dp).fillMaxWidth().zIndex(1000f),
                    contentAlignment = Alignment.Center
                ) {
                    SnackbarHost(snackbarHostState) { Snackbar(it) }
                }
                LazyColumn(Modifier.align(Alignment.TopCenter).fillMaxHeight()) {
                    items(articlesListState.value) { article ->
                        key(categoryId, article.id) {
                            ReadingListItem(dialogTopPopupState, article, onItemClick)
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ReadingListPageContainer(backButtonClick: () -> Unit, dialogTopPopupState: MutableState<Boolean>) {
        val context = LocalContext.current
        val currentConfiguration = LocalConfiguration.current
        val density = LocalDensity.current
        // Collected as Compose state, starting at null, so the `LaunchedEffect` below restarts
        // whenever the activity publishes a new notify result.
        val notifyResult = (activity as NewMainActivity).viewModel.getNotifyResult().collectAsState(null)
        // Screen width in pixels drives the gradient geometry. For example, 400dp at density 2
        // gives 800px, so the gradient is centred at (400, 0), the top middle, with radius 640px.
        val screenWidth = with(density) { currentConfiguration.screenWidthDp.dp.roundToPx().toFloat()}
        val brush = if (Utils.needToActivateDarkMode(requireContext()))
            Brush.radialGradient(listOf(Color(0xFF0E2853), Color(0xFF191919)),
                Offset(screenWidth/2f,0f),
                screenWidth * 0.8f)
        else Brush.radialGradient(listOf(Color(0xFFE7EFFC), Color(0xFFF9F9F9)),
            Offset(screenWidth/2f,0f),
            screenWidth * 0.8f)
        val scope = rememberCoroutineScope()
        // Local to this composable and separate from the fragment's `refreshing` field. Only this
        // flag drives the pull indicator.
        val isRefreshing = remember {
            mutableStateOf(false)
        }
        // Pulling past 120dp triggers a refresh, and the indicator rests 180dp down while
        // refreshing. The callback passed to `loadArticles` runs after each emission has been
        // applied, and clears the flag on the main thread.
        val pullRefreshState = rememberPullRefreshState(isRefreshing.value, {
            isRefreshing.value = true
            loadArticles(false) {
                scope.launch {
                    withContext(Dispatchers.Main){
                        isRefreshing.value = false
                    }
                }
            }
        }, 120.dp, 180.dp)
        Box(Modifier.fillMaxSize().background(brush).pullRefresh(pullRefreshState)) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionRtl) {
                Scaffold(
                    topBar = {
                        ReadingListHeader(backButtonClick)
                    },
                    containerColor = Color.Transparent
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                    ) {
                        // The Scaffold's top padding is added by hand as a spacer, because the
                        // column ignores the `PaddingValues` otherwise.
                        Spacer(Modifier.requiredHeight(it.calculateTopPadding()))
                        // Null chip values are ignored. Passing `force` false means tapping the
                        // already-selected chip does not rebuild the filtered list.
                        CategoryChips { value -> value?.let { filterBySection(it, false) } }
                        ReadingListItemsContainer(
                            onItemClick = { },
                            articlesListState = filteredArticles,
                            dialogTopPopupState = dialogTopPopupState,
                            categoryId = selectedCategory.value,
                            visible = !emptyStateVisible.value
                        )
                    }
                }
            }
            // Drawn after the Scaffold inside the same Box, so the indicator sits on top of the
            // content at the top centre.
            PullRefreshIndicator(
                isRefreshing.value, pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = readingListColors(context) {}.progressIndicator,
                backgroundColor = readingListBackgrounds(context) {}.refreshIndicator)
        }

        // Keyed on the result value, so each distinct result triggers at most one reload. The null
        // initial value does nothing.
        LaunchedEffect(key1 = notifyResult.value) {
            notifyResult.value?.let {
                // Reloads only while this fragment is the current navigation destination, so
                // results arriving while another screen is on top are ignored here.
                val state = findNavController().currentBackStackEntry?.destination?.id == R.id.readingListFragment
                if (state){
                    loadArticles(false)
                }
            }
        }
    }

    @Composable
    fun CategoryChip(selectionKey: String?, title: String?, clickValue: String?, onChipItemClick: (String?) -> Unit) {
        val context = LocalContext.current
        // The argument is a percentage, so corners are 26% of the chip's smaller side rather than
        // a fixed dp.
        val shape = RoundedCornerShape(26)
        Row(
            Modifier
                .padding(horizontal = 6.dp, vertical = 4.dp)
                .border(1.dp, readingListColors(context) {}.chipBorder, shape)
                .clip(shape)
                .background(
                    if (selectedCategory.value == selectionKey) readingListColors(context) {}.chipSelected
                    else Color.Transparent
                )
                .clickable { onChipItemClick(clickValue) }
                .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A category without a label still renders as an empty bordered chip that can be
            // clicked.
            if (title != null) {
                Text(
                    title,
                    Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = readingListColors(context) {}.chipText,
                    fontSize = readingListSp(12f),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Analytics failures are caught and ignored, so they cannot stop the view from being set
       // up.
       try {
           AnalyticsHub.getInstance()?.let {
               it.request(AnalyticsHub.PageType.READING_LIST, getString(R.string.reading_list))
           }
       }catch (e:java.lang.Exception){}
        var activity = requireActivity()
        try {
            val window = activity.window
            val typedValue = TypedValue()
            val theme = activity.theme
            // The gradient drawable comes from a theme attribute, so the window background follows
            // the active theme. Any failure while resolving or applying it is swallowed and leaves
            // the window unchanged.
            theme.resolveAttribute(R.attr.readingListGradient, typedValue, true)
            val background = activity.getDrawable(typedValue.resourceId)
            // This flag is needed for the transparent status bar colour to take effect, letting
            // the window background show behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(background)
        } catch (e: Exception) {
        }
}

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    var activity = activity as NewMainActivity
    // Hides the activity's bottom bar whenever this view is created. Nothing shown here restores
    // it.
    activity.bottomBarVisible.value=false
    return ComposeView(requireContext()).apply {
    setContent {
        val dialogTopPopupState = remember { mutableStateOf(false) }
        ReadingListPageContainer(backButtonClick = {
            this@apply.findNavController().popBackStack()
        }, dialogTopPopupState)
    }
}
}
    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so returning from another screen refreshes the
        // list and chips.
        loadArticles(true)
    }
    private fun loadArticles(firstLoad: Boolean, action: (() -> Unit)? = null) {
        if (firstLoad) {
            // Only the first load marks `refreshing`. Pull-to-refresh uses its own flag inside the
            // composable.
            refreshing.value = true
        }

        // Each call registers another observer on the returned data, tied to the view lifecycle,
        // so updates stop when the view is destroyed.
        viewModelDelegate.value.getArticlesAndCategories(requireContext())
            .observe(
                viewLifecycleOwner
            ) {
                if (!it.isNullOrEmpty()) {
                    emptyStateVisible.value = false
                    // `allArticles` is cleared and refilled in place, not replaced, so any code
                    // holding this list sees the new contents.
                    allArticles.clear()
                    allArticles.addAll(it.map {
                        it.toLegacyArticle()
                    })

                    // Prunes chips against the new articles before filtering. If the selected
                    // section has vanished, selection falls back to "all".
                    pruneCategories()

                    // Forced, so the list is rebuilt even though the selected category has not
                    // changed.
                    filterBySection(selectedCategory.value, true)

                    refreshing.value = false
                } else {
                    // A null or empty emission only shows the empty state if `allArticles` is
                    // already empty. Otherwise the previous articles stay on screen.
                    updateEmptyState()
                }
                // Runs after filtering, so a pull-refresh caller sees updated lists when it
                // clears its indicator.
                action?.invoke()

            }
    }

    /**
     * Only ever switches the empty state on. It is switched off in `loadArticles` when a non-empty
     * emission arrives.
     */
    private fun updateEmptyState() {
        if (allArticles.isEmpty()) {
            emptyStateVisible.value = true
            // With no articles left, all chips are dropped as well.
            categories.value = ArrayList()
        }
    }

    private fun pruneCategories() {
        val availableSections = ArrayList(allArticles.map {
            it.sectionId
        })
        // Only keeps existing chips and never adds new ones. A chip survives if it is "all" or
        // some loaded article has its section id.
        categories.value = ArrayList(categories.value.filter {
            it.value == "all" || availableSections.contains(it.value)
        })
        val categoryValues = ArrayList(categories.value.map { it.value })
        // Also taken when the chip list is empty, since then no value matches. The selection is
        // reset to "all" and the full list is republished.
        if (!categoryValues.contains(selectedCategory.value)) {
            selectedCategory.value = "all"
            filterBySection(selectedCategory.value, true)
        }
    }

    private fun filterBySection(
        sectionValue: String,
        force: Boolean
    ) {
        // Without `force`, re-selecting the current section skips the copy. The selection itself
        // is still written below either way.
        if (force || sectionValue != selectedCategory.value) {
            filteredArticles.value = if ("all" == sectionValue) {
                // A shallow copy, so later `clear`, `addAll` or `removeAll` on `allArticles`
                // cannot change the list being displayed.
                allArticles.clone() as ArrayList<Article>
            } else {
                // Articles are matched by exact section id. An unknown section yields an empty
                // list, which hides the item container.
                ArrayList(allArticles.filter {
                    it.sectionId == sectionValue
                })
            }
        }
        selectedCategory.value = sectionValue

    }
}
