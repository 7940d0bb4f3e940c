/*
 * Shows an author page as a Compose screen that is driven by the MutableState fields declared
 * further down. onViewCreated takes the author id from the navigation url or the authorId
 * argument, observes AuthorViewModel, and fills those states. Filling them switches the screen
 * from a spinner to AuthorScreenComposable. The composable's callbacks route links to the in-app
 * or device browser, or to ArticleNavigator, and myObradexClick toggles following through the
 * activity-scoped MySectionViewModel. onResume colours the status bar and reports the view once a
 * name is known, and onPause re-registers Pushwoosh tags and authors from the stored preferences.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.jalrevel.obradex.R
import com.renvevik.activities.BaseActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.Item
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.viewmodel.AuthorViewModel
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushwooshNotificationSettings
import screens.MainScreenComposables
import unnamed.ThemeProvider
import com.renvevik.objects.Article
import com.renvevik.util.ArticleNavigator
import com.renvevik.util.WebUtil

class AuthorFragment : GlobalFragment() {
    companion object {
        /**
         * Tag for the Log.e calls in onViewCreated and onOpenCallback.
         */
        val TAG = "AuthorFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The content reads the state fields while composing, so each later assignment to them in
        // onViewCreated or the callbacks recomposes this view.
        val view = ComposeView(requireContext()).apply {
            setContent {
                Box(modifier = Modifier
                    .fillMaxSize()
                ) {
                    // loadingState is set to true in onViewCreated and stays true until the author
                    // observer fires or an exception is caught.
                    if (loadingState.value) {
                        CircularProgressIndicator(color = ThemeProvider.getColors(context, false) {}.blue, modifier = Modifier
                            .align(
                                Alignment.Center
                            )
                            .padding(40.dp))
                    } else {
                        // The Glide request manager is bound to this ComposeView.
                        // onInterestedClick2 only flips the dialog state, while onInterestedClick1
                        // changes the follow state.
                        MainScreenComposables.AuthorScreenComposable(
                            requestManager = Glide.with(this@apply),
                            authorItems = authorState,
                            showDialog = showDialogState,
                            interested = interestedState,
                            isRefreshing = refreshState,
                            onInterestedClick1 = {
                                myObradexClick()
                            },
                            onInterestedClick2 = {
                                showDialogState.value = !showDialogState.value
                            },
                            onBackClick = { findNavController().popBackStack() },
                            onOpen = { url, isOpen -> onOpenCallback(url, isOpen) },
                            readMore = { url, articleContent -> onReadMoreCallback(url, articleContent) },
                            onClose = { makeVisible, articlePos, articlesList -> onCloseCallback(makeVisible, articlePos, articlesList) },
                            onSocialPost = { item, isVideo -> onSocialPostCallback(item, isVideo) },
                            onSocialPostArticle = { url, article, tag, isOpen -> onSocialPostArticleCallback(url, article, tag, isOpen) })
                    }
                }
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        try {
            // The preference defaults to true, so Pushwoosh registration runs unless pushAlerts
            // was explicitly stored as false.
            if (UserPreferences.getInstance().preferences.getBoolean("pushAlerts", true)) {
                val client = Pushwoosh.getInstance()
                PushwooshNotificationSettings.setMultiNotificationMode(true)

                // The stored set is deserialized through a TypeToken of HashSet<Map<String,
                // String>> and then cast. A failing read or cast is swallowed by the catch below,
                // so pausing carries on.
                var tags: Set<Map<String?, String?>?> = HashSet()
                tags = UserPreferences.getInstance().getObject(
                    "pushTags",
                    object : TypeToken<HashSet<Map<String, String>>>() {}.type
                ) as Set<Map<String?, String?>?>

                val authors = UserPreferences.getInstance().getStringSet("pushAuthors")

                // Registers the client with both the tag set and the followed author names read
                // from preferences.
                Utils.pushwooshRegister(client, requireContext(), tags, authors as Set<String>?)
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // resolveAttribute with resolveRefs true yields the colour resource id behind
            // commonBackColor, which getColor turns into the status bar colour.
            val typedValue = TypedValue()
            var theme = requireContext().theme
            theme.resolveAttribute(R.attr.commonBackColor, typedValue, true)
            val color = typedValue.resourceId
            (activity as BaseActivity?)!!.applyStatusBarColor(requireContext().getColor(color))
        } catch (e: Exception) {
            // Do nothing
        }

        // authorName starts as "", so a resume before the author has loaded reports nothing. Once
        // loaded, every resume reports the view again, in addition to the report sent by the
        // observer.
        if (authorName != null && authorName != "") {
            reportView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            loadingState.value = true
            // articleSetupDone becomes true after 4000 ms even if the author request has not
            // returned.
            Handler().postDelayed({ articleSetupDone = true }, 4000)

            var id: String? = null
            if (args.url != null) {
                // Example: "ty-writer/123?author=x" gives "123", the text between "ty-writer/" and
                // "?author". Without "?author", indexOf returns -1, substring throws, and the
                // catch clears the spinner.
                if ((args.url as String).startsWith("ty-writer/")) {
                    val url = args.url as String
                    id = url.substring(url.indexOf("ty-writer/") + "ty-writer/".length, url.indexOf("?author"))
                } else {
                    val url = args.url as String
                    // Example: ".../cmlink/WRITER-55?author=x" first gives "WRITER-55", and
                    // removing the "WRITER-" prefix leaves "55".
                    val authorId = url.substring(url.indexOf("cmlink/") + "cmlink/".length, url.indexOf("?author"))
                    val regex = Regex("WRITER-")
                    id = regex.replace(authorId, "")
                }
            }
            // The url wins when present, and args.authorId is used only when there is no url.
            if (id == null) {
                id = args.authorId
            }

            if (id != null) {
                // The pair carries the author Item and whether the user already follows them. If
                // neither source gives an id, no request is made and loadingState stays true.
                authorViewModel.getAuthor(id, null).observe(viewLifecycleOwner, Observer {
                    authorState.value = it.first
                    interestedState.value = it.second
                    this.authorName = it.first.title
                    // Storing the id here enables myObradexClick, whose add and remove calls are
                    // skipped while personalInterestId is null.
                    personalInterestId = id

                    articleSetupDone = true
                    loadingState.value = false
                    reportView()
                })
                return
            }
        } catch (e: Exception) {
            loadingState.value = false
            Log.e(TAG, e.message, e)
        }
    }

    fun reportView() {
        // Sends "<SCREEN_AUTHOR> - name" as the screen name to analytics and queues a request
        // labelled "<NAV_AUTHOR> - name" with args.url, which may be null when the page was opened
        // by authorId.
        val bundle = Bundle()
        bundle.putString("screen_name", "${getString(R.string.SCREEN_AUTHOR)} - $authorName")
        Utils.firebaseAnalytics(requireContext(), "view_screen", bundle)
        HtzAppUtils.queueArticleRequest(requireContext(), args.url, "${getString(R.string.NAV_AUTHOR)} - $authorName")
    }

    private val authorViewModel: AuthorViewModel by viewModels()

    private val mySectionViewModel: MySectionViewModel by activityViewModels()

    private val args: AuthorFragmentArgs by navArgs()

    /**
     * The empty string means no author has loaded yet, and onResume checks for it.
     */
    internal var authorName: String? = ""
    internal var personalInterestId: String? = null
    /**
     * SupervisorJob keeps one failing coroutine, such as a follow call, from cancelling the others
     * launched here.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val authorState: MutableState<Item?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val showDialogState: MutableState<Boolean> = mutableStateOf(false)
    val interestedState: MutableState<Boolean> = mutableStateOf(false)
    val refreshState: MutableState<Boolean> = mutableStateOf(false)

    private var articleSetupDone = false

    internal fun myObradexClick() {
        // The previous value is captured before launching because the Main coroutine below flips
        // interestedState. The IO coroutine may run after that flip and would otherwise read the
        // new value.
        val wasInterested = interestedState.value
        coroutineScope.launch {
            val i = if (wasInterested) {
                personalInterestId?.let {
                    mySectionViewModel.removePersonalInterest(requireContext(), it, true)
                }
                // Action code passed to AnalyticsHub for the removal path; 157 is passed for the
                // adding path.
                158
            } else {
                personalInterestId?.let {
                    mySectionViewModel.addPersonalInterest(requireContext(), it, true)
                }
                157
            }

            // Analytics failures are ignored so they cannot affect the follow change already made.
            try {
                AnalyticsHub.getInstance()?.action(
                    action = i,
                    authorId = personalInterestId,
                    authorName = authorName,
                    campaignName = "button on author page",
                    featureType = "content",
                    feature = "Author",
                    campaignDetails = authorName)
            } catch (e: Exception) {}
        }

        // The toggle happens at once on the main thread, independent of whether the add or remove
        // call succeeds.
        coroutineScope.launch(Dispatchers.Main) {
            interestedState.value = !interestedState.value
        }
    }

    /** A link of the author page: [isOpen] opens it in the app's browser, otherwise in the device browser. */
    fun onOpenCallback(url: String, isOpen: Boolean) {
        try {
            // Any failure to open the url is logged, and the screen stays as it is.
            if (isOpen) Utils.openInnerBrowser(requireContext(), url) else WebUtil.openBrowser(requireContext(), url)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    /** "Read more" on a teaser: opens the article page at [url]; [articleContent] is its teaser text. */
    fun onReadMoreCallback(url: String, articleContent: String) {
        // The Article carries only the link and the teaser text; the page at the link supplies the
        // rest.
        val article = Article()
        article.link = url
        article.firstParagraph = articleContent
        // Passes the author page url and the same "<NAV_AUTHOR> - name" label that reportView
        // queues.
        ArticleNavigator.openArticle(requireContext(), article, null, args.url, "${getString(R.string.NAV_AUTHOR)} - $authorName")
    }

    /**
     * An article closed its page: [makeVisible] shows the author screen again, and the article at
     * [articlePos] of [articlesList] is the one to reopen when the list is shown anew.
     */
    fun onCloseCallback(makeVisible: Boolean, articlePos: Int, articlesList: ArrayList<Article>) {
        // Only the visibility is restored, and only when makeVisible is true.
        if (makeVisible) {
            view?.visibility = View.VISIBLE
        }
    }

    /** A social post teaser: a video post or a link post opens its link in the device browser. */
    fun onSocialPostCallback(item: Item, isVideo: Boolean) {
        // Falls back to canonicalLink, and does nothing when neither link is set.
        val link = item.link ?: item.canonicalLink ?: return
        // A non-video post passes isOpen true and opens in the in-app browser. A video post passes
        // false and opens in the device browser.
        onOpenCallback(link, !isVideo)
    }

    /** An article teaser of a social post: [isOpen] opens [article] in the app, otherwise its [url] in the browser; [tag] names the list. */
    fun onSocialPostArticleCallback(url: String, article: Article, tag: String, isOpen: Boolean) {
        // With isOpen, the article opens in the app under the given url and tag. Otherwise only
        // the url is sent to the device browser.
        if (isOpen) {
            ArticleNavigator.openArticle(requireContext(), article, null, url, tag)
        } else {
            onOpenCallback(url, false)
        }
    }
}
