/*
 * Shows a Compose video feed for one section, taking the section data from a cached file while it
 * is fresh and from GetArticlesViewModel otherwise. onCreateView copies the navigation arguments
 * and picks the source. Both sources end in handleSectionData, which moves the requested article
 * to the front, splits out type "176" articles into videoArticles and publishes the rest through
 * teasersState. onResume puts the host NewMainActivity into video mode and saves the
 * navigation-bar look, and onPause and onDestroy put it back.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.data.remote.SectionData
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.FileUtil
import com.renvevik.util.CommonUtils
import com.renvevik.util.SectionArticleUtils
import com.renvevik.util.SectionListUtils
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import app.common.setLightStatusBars
import app.shared.SharedHelper
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Date

class VideoFeedFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access; args only forwards to
     * it.
     */
    private val safeArgs: VideoFeedFragmentArgs by navArgs()
    private val args: VideoFeedFragmentArgs get() = safeArgs

    private val mySectionViewModel: MySectionViewModel by viewModels()
    private val getArticlesViewModel: GetArticlesViewModel by viewModels()

    /**
     * Copied from args at the start of onCreateView and read later by fetchFromNetwork and
     * handleSectionData.
     */
    var url: String? = null
    var name: String? = null
    var articleId: String? = null

    /**
     * Compose state read inside setContent, so each new value assigned in handleSectionData
     * redraws VideoFeedScreen.
     */
    private val teasersState = mutableStateOf(SectionTeasersData())
    /**
     * Cleared and refilled in place by handleSectionData, and the screen receives this same list
     * object as labelArticles.
     */
    private val videoArticles = ArrayList<Article>()

    /** Saved by onResume, restored when leaving this screen. */
    private var savedNavigationBarColor: Int? = null
    /**
     * Both saved values stay null until onResume runs, and restoreWindowAppearance then skips
     * reapplying them.
     */
    private var navigationBarLight: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        url = args.url
        name = args.name
        articleId = args.articleId

        // Each slash in url becomes a hyphen before filling the section_files pattern, so
        // "news/video" gives "news-video".
        val fileName = java.lang.String.format(
            requireContext().getString(R.string.section_files),
            url?.replace(Regex("/"), "-")
        )

        // The resource counts minutes, scaled by 60000 below: with 30, the cache goes stale
        // 1,800,000 ms after the file's last modification.
        val REFRESH_INTERVAL = requireContext().getString(R.string.sections_refresh_interval).toInt()
        var refreshData = false
        // Refresh when the file is missing or older than the interval; an exception here leaves
        // refreshData false, so the cached copy is tried.
        try {
            val file = requireContext().getFileStreamPath(fileName)
            if (file.exists()) {
                val lastModDate = Date(file.lastModified())
                if (System.currentTimeMillis() > lastModDate.time + REFRESH_INTERVAL * 60000) {
                    refreshData = true
                }
            } else {
                refreshData = true
            }
        } catch (e: Exception) {
        }

        // A fresh file that does not read back as SectionData still falls through to the network.
        if (!refreshData) {
            val cachedObj = CommonUtils.readObjectFromFile(requireActivity(), fileName)
            if (cachedObj is SectionData) {
                handleSectionData(cachedObj)
            } else {
                fetchFromNetwork(fileName)
            }
        } else {
            fetchFromNetwork(fileName)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                VideoFeedScreen(
                    context = requireContext(),
                    articles = teasersState.value.allArticlesList,
                    labelArticles = videoArticles,
                    startIndex = args.initialPosition,
                    fromUrl = args.fromUrl ?: "",
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    mySectionViewModel = mySectionViewModel,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        restoreWindowAppearance()
    }

    override fun onPause() {
        super.onPause()
        restoreWindowAppearance()
    }

    /** Restores the window state saved in onResume and shows the bottom navigation again. */
    private fun restoreWindowAppearance() {
        // Returns without changes under any other activity type, and onResume makes the same
        // check, so nothing was saved in that case either.
        val activity = activity as? NewMainActivity ?: return
        activity.isVideoPlayerMode.value = false
        activity.isBottomNavVisible.value = true
        val window = activity.window
        window.clearFlags(
            android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.setLightStatusBars(true)

        // Restore the navigation bar state captured in onResume.
        val windowInsetsController = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowInsetsControllerCompat(window, window.decorView)
            } else {
                WindowInsetsControllerCompat(window, window.decorView)
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                WindowInsetsControllerCompat(window, window.decorView)
            } else {
                WindowInsetsControllerCompat(window, window.decorView)
            }
        }
        // This runs from both onPause and onDestroy; the saved values are never cleared, so a
        // second run reapplies the same look.
        navigationBarLight?.let { windowInsetsController.isAppearanceLightNavigationBars = it }
        savedNavigationBarColor?.let { window.navigationBarColor = it }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? NewMainActivity ?: return
        activity.isVideoPlayerMode.value = true
        activity.isBottomNavVisible.value = false
        val window = activity.window
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        val windowInsetsController = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowInsetsControllerCompat(window, window.decorView)
            } else {
                WindowInsetsControllerCompat(window, window.decorView)
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                WindowInsetsControllerCompat(window, window.decorView)
            } else {
                WindowInsetsControllerCompat(window, window.decorView)
            }
        }
        // Captured before the overrides below so restoreWindowAppearance can put them back; each
        // resume overwrites them with the look current at that moment.
        savedNavigationBarColor = window.navigationBarColor
        navigationBarLight = windowInsetsController.isAppearanceLightNavigationBars
        window.setLightStatusBars(false)
        windowInsetsController.isAppearanceLightNavigationBars = false
        window.navigationBarColor = requireActivity().getColor(R.color.black)
    }

    private fun fetchFromNetwork(fileName: String) {
        // With a null url nothing is requested and the screen keeps its empty SectionTeasersData.
        url?.let { u ->
            getArticlesViewModel.getSectionData(u).observe(viewLifecycleOwner) { sectionData ->
                if (sectionData != null) {
                    // A failed cache write is ignored so the fetched data is still shown; a
                    // successful write sets the file time that starts the next refresh interval.
                    runCatching { FileUtil.writeObject(context, fileName, sectionData) }
                    handleSectionData(sectionData)
                }
            }
        }
    }

    internal fun handleSectionData(sectionData: SectionData) {
        // Throws when the section has no main list.
        val mainList = sectionData.main!!
        SectionArticleUtils.prepareSectionArticles(this, mainList, false, getArticlesViewModel)

        val mutableSectionArticlesList = SectionListUtils.filterArticlesLists(mainList)

        val title = if (name != null && name != "") name else if (mainList.isNotEmpty()) mainList[0]!!.title else ""

        val listItems = SectionListUtils.buildSectionListItems(sectionData.main)

        // Start at specific article if provided
        if (articleId != null) {
            // Moves the first item whose article id equals articleId to the front, leaving the
            // order unchanged when nothing matches; a null id never matches because articleId is
            // non-null here.
            val targetListItem = listItems.find { it.article?.id.equals(articleId) }
            if (targetListItem != null && listItems.remove(targetListItem)) {
                listItems.add(0, targetListItem)
            }

            // The same reordering for the article list, so both lists open on the chosen article.
            val targetGalleryArticle = mutableSectionArticlesList.find { it?.id.equals(articleId) }
            if (targetGalleryArticle != null && mutableSectionArticlesList.remove(targetGalleryArticle)) {
                mutableSectionArticlesList.add(0, targetGalleryArticle)
            }
        }

        // Extract video articles
        videoArticles.clear()
        // An explicit iterator allows removal during the pass. Example: [A(176), B, C(176)] leaves
        // [B] here and puts [A, C] in videoArticles. A null element throws at item!!.
        val iter = mutableSectionArticlesList.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (item!!.type == "176") {
                videoArticles.add(item)
                iter.remove()
            }
        }

        // A new object is assigned, which is what lets Compose see the change.
        teasersState.value = SectionTeasersData(
            items = listItems,
            allArticlesList = mutableSectionArticlesList
        )
    }
}
