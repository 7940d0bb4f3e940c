/*
 * Runs one of two deferred article actions as a no-argument function: a rewatch reset for the
 * teaser video player, or a teaser long-touch action (gift, WhatsApp share, native share, read
 * later). Each public constructor fixes actionType and packs its arguments into untyped fields,
 * and invoke casts them back, so a field means something different in each mode. The Compose
 * MutableState flags are shared with the caller, which sees whatever values invoke writes. Each
 * analytics call sits in its own try, so a logging failure does not stop the user-facing step that
 * follows it.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.k0_2
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerController
import androidx.compose.runtime.MutableState as W_2
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.objects.Article
import com.renvevik.util.ClearValueCoroutine
import com.renvevik.util.Utils
import com.renvevik.util.ReadingListHelper
import com.renvevik.util.StringKeyCollector
import com.renvevik.util.TeaserAction
import E2.f_2
import kotlinx.coroutines.CoroutineScope as E_2
import Oe.H_2
import Oe.T_2
import java.net.URL
import java.util.Date
import podcast.playback.FunctionObserverAdapter

/**
 * The primary constructor is private, so instances come only from the two secondary constructors
 * below. Those set actionType to 0 or 1 and guarantee the field types that invoke later casts to.
 */
class ArticleActionsRunner private constructor(
    val actionType: Int,
    
    val source: Any,
    
    val shareKind: Any,
    val addedToRlist: W_2<Boolean>,
    val showShareLayout: W_2<Boolean>,
    val removedFromRlist: W_2<Boolean>,
    val stateFlag: W_2<Boolean>,
    val contextHolder: Any,
    val itemData: Article,
    val fragmentOrText: Any,
) : () -> Unit {

    /**
     * Dispatches on actionType: 0 is the player rewatch path and any other value is the teaser
     * action path. Nothing is returned; the caller sees results only through the MutableState
     * flags and through started activities or sheets.
     */
    override fun invoke() {
        when (actionType) {
            0 -> {
                // In mode 0 fragmentOrText carries a string that is sent as one field of the
                // rewatch analytics event.
                val textCommittedState = fragmentOrText as String
                (source as PlayerController).seekTo(0L)
                (shareKind as f_2).i()
                // After rewinding to position 0, the shared UI flags are set: addedToRlist and
                // stateFlag become false, showShareLayout and removedFromRlist become true, and
                // the extra Boolean state passed as contextHolder is cleared as well.
                addedToRlist.value = false
                showShareLayout.value = true
                removedFromRlist.value = true
                stateFlag.value = false
                (contextHolder as W_2<Boolean>).value = false
                // Logging runs last and any exception from it is swallowed, so the state changes
                // above are already applied even if analytics fails.
                try {
                    AnalyticsHub.getInstance()?.action(
                        null,
                        null,
                        44,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "rewatch",
                        itemData.getId(),
                        "video player in teaser",
                        "content",
                        null,
                        null,
                        null,
                        null,
                        null,
                        textCommittedState,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                } catch (e: Exception) {
                    // ignore
                }
            }

            else -> {
                // In mode 1 contextHolder holds the Context and fragmentOrText the host Fragment.
                // Several branches cast the context further to NewMainActivity, so it must be one.
                val currentContext = contextHolder as Context
                val activeFragment = fragmentOrText as Fragment
                
                // Passes a ClearValueCoroutine over stateFlag to H_2.y, with the scope stored in
                // source. This runs before the branch is chosen, so it happens for every
                // TeaserAction.
                H_2.y(source as E_2, null, null, ClearValueCoroutine(stateFlag, null), 3)
                // Only the four TeaserAction values below act; any other value ends here after the
                // step above.
                when (
                    (shareKind as TeaserAction)
                ) {
                    TeaserAction.GIFT -> {
                        
                        
                        // Gifting needs account access; without it the subscribe sheet is shown
                        // instead.
                        if (UserPreferences.getInstance().hasAccess()) {
                            val userId: String? =
                                UserPreferences.getInstance().getStringValue("userID")
                            val articleIdVal: String? = itemData.getId()
                            // Both ids are required. If either is null, nothing is saved or
                            // observed, but the analytics event below is still sent.
                            if (articleIdVal != null && userId != null) {
                                // Stores the click time in epoch milliseconds under
                                // lastGiftClickedDate, before the observer is attached.
                                UserPreferences.getInstance()
                                    .saveLong(Date().getTime(), "lastGiftClickedDate")
                                // Passes T_2.a and a StringKeyCollector keyed by the article id to
                                // k0_2.k. It then calls f on the result with the fragment's view
                                // lifecycle owner and a ScreenActionLambda wrapped in
                                // FunctionObserverAdapter. getViewLifecycleOwner throws
                                // IllegalStateException when the fragment has no view, so this
                                // branch requires the view to exist.
                                k0_2.k(
                                    T_2.a,
                                    StringKeyCollector(articleIdVal, null),
                                ).f(
                                    activeFragment.getViewLifecycleOwner(),
                                    FunctionObserverAdapter(
                                        ScreenActionLambda(
                                            currentContext,
                                            activeFragment,
                                            itemData,
                                            10
                                        )
                                    )
                                )
                            }
                            // The NewMainActivity cast is inside this try, so a context of another
                            // type only loses this event.
                            try {
                                AnalyticsHub.getInstance()?.actionWithBiDataObject(
                                    null,
                                    null,
                                    169,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "Gift article",
                                    "Teaser long touch",
                                    "Content",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    (currentContext as NewMainActivity).getPageType(),
                                    null,
                                    currentContext.getPageUrl(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    itemData.biData,
                                )
                            } catch (ignored: Exception) {
                                
                            }
                        } else {
                            val articleIdVal: String? = itemData.getId()
                            if (articleIdVal != null) {
                                // This NewMainActivity cast is outside any try, so a context of
                                // another type throws before the sheet is shown. A null article id
                                // skips both the sheet and its event.
                                GiftBottomSheet.newInstance(
                                    articleIdVal,
                                    itemData.getLink(),
                                    GiftBottomSheet.BottomSheetType.SUBSCRIBE,
                                    (currentContext as NewMainActivity).getPageType()
                                ).p(
                                    activeFragment.getChildFragmentManager(),
                                    GiftBottomSheet.TAG
                                )
                                
                                // Logged only after the sheet has been handed to the child
                                // fragment manager, with the article link in place of the page
                                // URL.
                                try {
                                    AnalyticsHub.getInstance()?.action(
                                        null,
                                        null,
                                        169,
                                        null,
                                        articleIdVal,
                                        null,
                                        null,
                                        null,
                                        "gift icon clicked",
                                        "Gift article",
                                        "Gift icon",
                                        "Marketing",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "Article",
                                        null,
                                        itemData.getLink(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                    )
                                } catch (ignored2: Exception) {
                                    
                                }
                            }
                        }
                    }

                    // Logs first and then shares; the share still runs if logging throws.
                    TeaserAction.WHATSAPP -> {
                        
                        try {
                            AnalyticsHub.getInstance()?.actionWithBiDataObject(
                                null,
                                null,
                                14,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "Whatsapp Share Button",
                                "Teaser long touch",
                                "Content",
                                null,
                                null,
                                null,
                                null,
                                null,
                                (currentContext as NewMainActivity).getPageType(),
                                null,
                                currentContext.getPageUrl(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                itemData.biData,
                            )
                        } catch (e: Exception) {
                            
                        }
                        
                        // The canonical link is used only when it is non-null and has length above
                        // 0; otherwise getLink() is shared, and that value may itself be null.
                        val shareUrlDetailsObj: String? =
                            if (itemData.getCanonicalLink() != null && itemData.getCanonicalLink().length != 0) itemData.getCanonicalLink() else itemData.getLink()
                        Utils.whatsappShare(
                            currentContext,
                            itemData.title,
                            shareUrlDetailsObj
                        )
                    }

                    TeaserAction.SHARE -> {
                        
                        // One outer try covers URL building, both analytics calls and the chooser,
                        // so any failure not caught by an inner try ends the share path silently.
                        try {
                            val finalURL: String? =
                                if (itemData.getCanonicalLink() != null && itemData.getCanonicalLink().length != 0) itemData.getCanonicalLink() else itemData.getLink()
                            // Appends "?" and a string resource to the chosen link. String
                            // concatenation means the result is a non-null String whatever
                            // finalURL holds.
                            var urlDetailsObj: String = finalURL + "?" + currentContext.getString(
                                2131952804
                            )
                            val linkTitleStr = itemData.title.toString()
                            // URL(...).toURI() throws for a string with no known protocol or with
                            // invalid URI syntax. In that case a second string resource is
                            // prepended, and the new value is not checked again.
                            try {
                                URL(urlDetailsObj).toURI()
                            } catch (urlException: Exception) {
                                urlDetailsObj = currentContext.getString(
                                    2131953164
                                ) + urlDetailsObj
                            }
                            try {
                                AnalyticsHub.getInstance()?.actionWithBiDataObject(
                                    null,
                                    null,
                                    14,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "Native Share Button",
                                    "Teaser long touch",
                                    "Content",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    (currentContext as NewMainActivity).getPageType(),
                                    null,
                                    currentContext.getPageUrl(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    itemData.biData,
                                )
                            } catch (e: Exception) {
                                
                            }
                            
                            try {
                                // Strip the site host and keep at most the last 100 characters
                                var pathForQuery: String? = urlDetailsObj.replace(
                                    "https://www.news.example",
                                    "",
                                    false
                                )
                                if (pathForQuery != null && pathForQuery.length > 100) {
                                    // For a 130-character path, lengthDiff is 30 and substring(30)
                                    // keeps characters 30 to 129, which are the last 100. A path
                                    // of 100 characters or fewer is kept whole.
                                    val lengthDiff: Int = pathForQuery.length - 100
                                    pathForQuery = pathForQuery.substring(lengthDiff)
                                }
                                // The trimmed path is sent under article_url in a Firebase event
                                // named Share_Native.
                                val shareParams = Bundle()
                                shareParams.putString("article_url", pathForQuery)
                                Utils.firebaseAnalytics(currentContext, "Share_Native", shareParams)
                            } catch (e: Exception) {
                                // ignore
                            }
                            
                            // Builds a plain-text ACTION_SEND with the title as subject and the
                            // final URL as text. It is shown through a chooser titled from a
                            // string resource, so the user picks the target app.
                            val sendIntent: Intent = Intent(
                                "android.intent.action.SEND"
                            )
                            sendIntent.type = "text/plain"
                            sendIntent.putExtra("android.intent.extra.SUBJECT", linkTitleStr)
                            sendIntent.putExtra("android.intent.extra.TEXT", urlDetailsObj)
                            currentContext.startActivity(
                                Intent.createChooser(
                                    sendIntent,
                                    currentContext.getString(2131951728)
                                )
                            )
                        } catch (e: Exception) {
                            
                        }
                    }

                    TeaserAction.READ_LATER -> {
                        // With access, the reading-list toggle runs first, so the check below
                        // reads the list and flags as they are after the toggle.
                        if (UserPreferences.getInstance().hasAccess()) {
                            PopupArticleHelper.toggleReadingList(
                                currentContext as NewMainActivity,
                                itemData,
                                addedToRlist,
                                showShareLayout,
                                removedFromRlist
                            )
                            // onAddedToReadingList is called only when the article is in the
                            // reading list and removedFromRlist is false after the toggle.
                            if (ReadingListHelper.isInReadingList(itemData.getId()) && !removedFromRlist.value) {
                                PopupArticleHelper.onAddedToReadingList(
                                    currentContext,
                                    itemData
                                )
                            }
                        } else {
                            
                            // Without access, the tap is logged first. Then, if the article has an
                            // id, the reading-list variant of the subscribe sheet is shown; the
                            // NewMainActivity cast at the sheet is outside any try.
                            try {
                                AnalyticsHub.getInstance()?.actionWithBiDataObject(
                                    null,
                                    null,
                                    88,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "Reading List Button",
                                    "Teaser long touch",
                                    "Content",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    (currentContext as NewMainActivity).getPageType(),
                                    null,
                                    currentContext.getPageUrl(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    itemData.biData,
                                )
                            } catch (e: Exception) {
                                
                            }
                            
                            val articleIdVal: String? = itemData.getId()
                            if (articleIdVal != null) {
                                GiftBottomSheet.newInstance(
                                    articleIdVal,
                                    itemData.getLink(),
                                    GiftBottomSheet.BottomSheetType.RLIST_SUBSCRIBE,
                                    (currentContext as NewMainActivity).getPageType()
                                ).p(
                                    activeFragment.getChildFragmentManager(),
                                    GiftBottomSheet.TAG
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Mode 0 constructor. The player goes in source, the ExoPlayer in shareKind, a fifth Boolean
     * state in contextHolder and the analytics string in fragmentOrText.
     */
    constructor(
        source: PlayerController,
        shareKind: ExoPlayer,
        addedToRlist: W_2<Boolean>,
        showShareLayout: W_2<Boolean>,
        removedFromRlist: W_2<Boolean>,
        stateFlag: W_2<Boolean>,
        contextHolder: W_2<Boolean>,
        itemData: Article,
        fragmentOrText: String,
    ) : this(
        actionType = 0,
        source = source,
        shareKind = shareKind,
        addedToRlist = addedToRlist,
        showShareLayout = showShareLayout,
        removedFromRlist = removedFromRlist,
        stateFlag = stateFlag,
        contextHolder = contextHolder,
        itemData = itemData,
        fragmentOrText = fragmentOrText,
    )

    /**
     * Mode 1 constructor. The coroutine scope goes in source, the TeaserAction in shareKind, the
     * Context in contextHolder and the Fragment in fragmentOrText. Its parameter order differs
     * from mode 0: itemData comes third and the four flags come last.
     */
    constructor(
        
        source: E_2,
        
        shareKind: TeaserAction,
        itemData: Article,
        
        contextHolder: Context,
        
        fragmentOrText: Fragment,
        addedToRlist: W_2<Boolean>,
        showShareLayout: W_2<Boolean>,
        removedFromRlist: W_2<Boolean>,
        stateFlag: W_2<Boolean>,
    ) : this(
        actionType = 1,
        source = source,
        shareKind = shareKind,
        addedToRlist = addedToRlist,
        showShareLayout = showShareLayout,
        removedFromRlist = removedFromRlist,
        stateFlag = stateFlag,
        contextHolder = contextHolder,
        itemData = itemData,
        fragmentOrText = fragmentOrText,
    )
}
