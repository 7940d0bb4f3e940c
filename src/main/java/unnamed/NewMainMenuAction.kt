/*
 * Runs one of thirteen click actions, or a default, chosen by caseIndex, for the main activity's
 * breaking news strip and menu. All actions share one MutableState<Any?>: the breaking news cases
 * read a BreakingNews from it and clear it to null, while the menu cases set it to false. Most
 * cases reset navRoute to PRE_LOGIN, and several close the quick menu before opening a page
 * through the nav controller, LoginActivity or NavigationMenuRepository. Analytics calls sit in
 * try blocks whose exceptions are ignored, so a failing AnalyticsHub does not stop the navigation
 * around it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

import app.navigation.PopupArticleHelper
import com.jalrevel.obradex.R

import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.BreakingNews
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.util.NavUtil.findNavController

import java.util.ArrayList

import kotlin.jvm.functions.Function0

class NewMainMenuAction(
    val breakingNewsState: androidx.compose.runtime.MutableState<Any?>,
    val activity: NewMainActivity,
    val caseIndex: Int
) : Function0<Unit> {
    /**
     * The secondary constructor, which takes the activity first, always selects case 2, the login
     * action.
     */
    constructor(activity: NewMainActivity, breakingNewsState: androidx.compose.runtime.MutableState<Any?>) :
        this(breakingNewsState, activity, 2)

    override fun invoke() {
        val activity = this.activity
        val state = breakingNewsState
        when (caseIndex) {
            0 -> {
                // Does nothing when the strip is already dismissed. The value is read through
                // state.value at each step, so it must be cleared only at the end.
                if (state.value != null) {
                    (state.value as BreakingNews).articleId?.let { PopupArticleHelper.markBreakingNewsClicked(it) }
                    // The event's article id and title come from the current BreakingNews, while
                    // the kicker and module are both the fixed text "Breaking News Strip".
                    try {
                        AnalyticsHub.getInstance()?.let { hub ->
                            val screenResolution = activity.screenResolution()
                            hub.action(
                                action = 109,
                                article_id = (state.value as BreakingNews).articleId,
                                kicker = "Breaking News Strip",
                                title = (state.value as BreakingNews).title,
                                content_type_module = "Breaking News Strip",
                                content_type = "content",
                                screen_resolution = screenResolution
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // The article url is passed both as pushArticleId and as pushId, with isSingle
                    // set to the string "true", for articlePagerFragment.
                    val bundle = Bundle()
                    bundle.putSerializable("pushArticleId", (state.value as BreakingNews).url)
                    bundle.putSerializable("isSingle", "true")
                    bundle.putString("pushId", (state.value as BreakingNews).url)
                    val navController = activity.findNavController()
                    navController.navigate(R.id.articlePagerFragment, bundle, null)
                    // Cleared only after every read above, because casting a null state to
                    // BreakingNews would throw; updateColorsValue is raised afterwards.
                    state.value = null
                    activity.updateColorsValue.value = true
                }
            }
            // Dismissal from the close icon does the same bookkeeping as case 0, but with
            // analytics action 0 and no navigation.
            1 -> {
                if (state.value != null) {
                    (state.value as BreakingNews).articleId?.let { PopupArticleHelper.markBreakingNewsClicked(it) }
                    try {
                        AnalyticsHub.getInstance()?.let { hub ->
                            val screenResolution = activity.screenResolution()
                            hub.action(
                                action = 0,
                                article_id = (state.value as BreakingNews).articleId,
                                kicker = "Breaking News Strip",
                                title = (state.value as BreakingNews).title,
                                content_type_module = "Breaking News Strip",
                                content_type = "content",
                                screen_resolution = screenResolution
                            )
                        }
                    } catch (e: Exception) {
                    }
                    state.value = null
                    activity.updateColorsValue.value = true
                }
            }
            2 -> {
                try {
                    AnalyticsHub.getInstance()?.let { hub ->
                        val screenResolution = activity.screenResolution()
                        hub.action(
                            action = 51,
                            feature_name = "connect subscription",
                            content_type_module = "app navigation",
                            content_type = "Login",
                            screen_resolution = screenResolution
                        )
                    }
                } catch (e: Exception) {
                }
                // Here the shared state holds a Boolean. It is set to false and navRoute is reset
                // before LoginActivity starts.
                state.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                val menuItems = helpers.NavigationMenuRepository.navigationItems
                val intent = Intent(activity, LoginActivity::class.java)
                val bundle = Bundle()
                val loginDestination = components.NavDest.LOGIN
                // The login activity receives its target route only through the screen_name extra.
                bundle.putString("screen_name", "pre_login/{abuse_email}")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            3 -> {
                // For search, the state and quick menu are cleared before navigating. If finding
                // the nav controller or navigating throws, the exception is dropped and the click
                // only leaves those cleared values behind.
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                val menuItems = helpers.NavigationMenuRepository.navigationItems
                try {
                    AnalyticsHub.getInstance()?.let { hub ->
                        val screenResolution = activity.screenResolution()
                        hub.action(
                            action = 143,
                            content_type_module = "Search from Header",
                            content_type = "content",
                            screen_resolution = screenResolution
                        )
                    }
                } catch (e: Exception) {
                }
                try {
                    val navController = activity.findNavController()
                    navController.navigate(R.id.searchComposeFragment, null, null)
                } catch (e: Exception) {
                }
            }
            // Case 4 matches case 9, 5 matches 8, and 6 matches 7 step for step; they differ only
            // in which NavigationMenuRepository page they open.
            4 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openMenuPage(activity)
            }
            5 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openMenuSubPage(activity)
            }
            6 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openDefaultMenuPage(activity)
            }
            7 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openDefaultMenuPage(activity)
            }
            8 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openMenuSubPage(activity)
            }
            9 -> {
                state.value = false
                activity.openQuickMenu.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openMenuPage(activity)
            }
            10 -> {
                state.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                // Unlike the other menu cases, this one opens the quick menu and resets
                // closeQuickMenuNo to 0 before anything else.
                activity.openQuickMenu.value = true
                activity.closeQuickMenuNo.value = 0

                // nothing to open when the bookmarks screen is already the current one
                if (activity.currentScreenTitle() != null && activity.currentScreenTitle()!!.equals(
                        activity.getString(R.string.bookmarks_menu_item),
                        false
                    )
                ) {
                    // The title comparison is case-sensitive, so a title that differs only in case
                    // still navigates. On a match the quick menu stays open and no navigation
                    // happens.
                    return
                }
                try {
                    val navController = activity.findNavController()
                    navController.navigate(R.id.bookmarksScreenComposeFragment, null, null)
                } catch (e: Exception) {
                }
            }
            11 -> {
                state.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                try {
                    // The RSS feed is opened as a one-item swipe list on mainScreen, with the feed
                    // url as curUrl, position 0 and isMain false.
                    val item = NavigationItem()
                    val url = activity.getString(R.string.rss_feed_url)
                    item.name = activity.getString(R.string.rss_feed_menu_item)
                    item.url = url
                    val navigationItems = ArrayList<NavigationItem>()
                    navigationItems.add(item)
                    val bundle = Bundle()
                    bundle.putSerializable("swipeItems", NavigationItemsList(navigationItems))
                    bundle.putSerializable("curUrl", url)
                    bundle.putSerializable("position", 0)
                    bundle.putSerializable("isMain", false)
                    val navController = activity.findNavController()
                    navController.navigate(R.id.mainScreen, bundle, null)
                } catch (e: Exception) {
                }
                // Analytics runs after navigation in its own try block, so it is still sent when
                // navigation failed.
                try {
                    AnalyticsHub.getInstance()?.let { hub ->
                        val screenResolution = activity.screenResolution()
                        hub.action(
                            action = 133,
                            feature_name = activity.getString(R.string.rss_feed_menu_item),
                            title = activity.getString(R.string.rss_feed_menu_item),
                            content_type_module = "main navigation",
                            content_type = "Content",
                            screen_resolution = screenResolution
                        )
                    }
                } catch (e: Exception) {
                }
            }

            12 -> {
                state.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                // A navigation failure is swallowed, and the analytics below still runs.
                try {
                    val navController = activity.findNavController()
                    navController.navigate(R.id.subscriptionsListComposeFragment, null, null)
                } catch (e: Exception) {
                }

                // analytics
                try {
                    AnalyticsHub.getInstance()?.let { hub ->
                        val screenResolution = activity.screenResolution()
                        hub.action(
                            action = 133,
                            title = "articles I've read",
                            feature_name = "articles I've read",
                            content_type_module = "main navigation",
                            content_type = "Content",
                            screen_resolution = screenResolution
                        )
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // Any other index, negatives included, opens the default menu page without
                // touching openQuickMenu.
                state.value = false
                activity.navRoute.value = activity.PRE_LOGIN
                helpers.NavigationMenuRepository.openDefaultMenuPage(activity)
            }
        }
    }
}
