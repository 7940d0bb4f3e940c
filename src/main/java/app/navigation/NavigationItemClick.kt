/*
 * Reacts to a tap on a navigation item in three steps. First it clears the loading flag, puts the
 * activity back on its default screen and hides the menu. Then openItem routes by URL, and finally
 * an analytics action is logged. Routing checks, in a fixed order, for category, video, story,
 * external and agents URLs, and the first match navigates and returns. Any other item opens the
 * article web view with a swipe list made of the item and its siblings.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.util.UrlHelpers
import helpers.NavigationHelpers
import unnamed.ThemeHost

/**
 * Handles main navigation item clicks.
 */
internal fun navigationItemClick(
    loadingState: MutableState<Boolean>,
    mainActivity: NewMainActivity,
    item: NavigationItem,
) {
    // These resets run before openItem, so the new screen opens over the default screen with the
    // menu closed.
    loadingState.value = false
    mainActivity.screenState.setValue(mainActivity.defaultScreen)
    mainActivity.menuVisibleState.setValue(false)

    openItem(mainActivity, item)

    // Routing has already run by this point. A null hub or any exception here is ignored, so
    // analytics can never block navigation.
    try {
        val analyticsHub = AnalyticsHub.getInstance()
        if (analyticsHub != null) {
            val categoryId = mainActivity.getCategoryId()
            analyticsHub.action(
                actionId = 133,
                category = item.name,
                item = item.name,
                location = "main navigation",
                info = "Content",
                from = categoryId
            )
        }
    } catch (e: Exception) {}
}

private fun openItem(mainActivity: NewMainActivity, item: NavigationItem) {
    val rCategories = mainActivity.getResources()
    val rAltCategories = rCategories

    // Both strings come from the same Resources object. A URL that contains either one opens the
    // category details screen, with the URL and a "right" tab marker.
    if (item.url != null &&
        (item.url!!.contains(rCategories.getString(R2.string.categories)) ||
         item.url!!.contains(rAltCategories.getString(R2.string.categories_italic)))
    ) {
        try {
            val bundle = Bundle()
            bundle.putSerializable("lastClickedTab", "right")
            bundle.putSerializable("fromUrl", item.url)
            NavigationHelpers.navController(mainActivity).b(R2.id.categoryDetailsFragment, bundle, null)
        } catch (e: Exception) {}
        return
    }

    // The checks run in order, so a category URL that also contains "/video" is handled above and
    // never reaches this branch.
    if (item.url != null && item.url!!.contains("/video")) {
        try {
            val bundle = Bundle()
            bundle.putString("url", item.url)
            bundle.putString("name", item.name)
            NavigationHelpers.navController(mainActivity).b(R2.id.videoFragment, bundle, null)
        } catch (e: Exception) {}
        return
    }

    // This branch has no try block, so an exception thrown while navigating leaves
    // navigationItemClick before it logs analytics.
    if (item.url != null && UrlHelpers.isStoryUrl(item.url!!)) {
        val bundle = Bundle()
        bundle.putSerializable("url", item.url)
        bundle.putSerializable("referrerUrl", "")
        NavigationHelpers.navController(mainActivity).b(R2.id.storyFragment, bundle, null)
        return
    }

    // External URLs open through AccountNavigator with the item's name and URL, and no in-app
    // destination is used.
    if (item.url != null && UrlHelpers.isExternalUrl(item.url!!)) {
        AccountNavigator.openInChrome(mainActivity, item.name, item.url)
        return
    }

    if (item.url != null && item.url!!.contains("/agents")) {
        try {
            NavigationHelpers.navController(mainActivity).b(R2.id.agentsWebViewFragment, null, null)
        } catch (e: Exception) {}
        return
    }

    val arrayList = ArrayList<NavigationItem>()
    val subItems = item.subItems
    val parentItem = item.parentItem

    if (subItems != null && subItems.size > 0) {
        arrayList.add(item)
        for (subItem in subItems) {
            // The check "!= true" also keeps subitems whose URL is null.
            if (subItem.type == null && subItem.url?.contains("http") != true) {
                arrayList.add(subItem)
            }
        }
    } else if (parentItem != null) {
        arrayList.add(parentItem)
        for (subItem in parentItem.subItems) {
            if (subItem.type == null && subItem.url?.contains("http") != true) {
                arrayList.add(subItem)
            }
        }
    } else {
        arrayList.add(item)
    }

    // In left-to-right layouts the list is reversed, and the position below undoes the reversal.
    // For example, [P, A, B] becomes [B, A, P], and for A the position is 3 − 1 − 1 = 1. That is
    // A's index in the original order, which is also the value RTL gives.
    if (!ThemeHost.isRTL) {
        arrayList.reverse()
    }

    try {
        val bundle = Bundle()
        val positionsToShowList = NavigationItemsList(arrayList)
        bundle.putSerializable("swipeItems", positionsToShowList)
        bundle.putSerializable("curUrl", item.url)
        // If the item was filtered out, indexOf returns −1. The position is then −1 in RTL and the
        // list size otherwise.
        bundle.putSerializable("position", if (ThemeHost.isRTL) arrayList.indexOf(item) else arrayList.size - arrayList.indexOf(item) - 1)
        bundle.putSerializable("isMain", false)
        NavigationHelpers.navController(mainActivity).b(R2.id.articleWebViewFragment, bundle, null)
    } catch (e: Exception) {}

    if (item.url == null) return

    // A "/d-academy" URL has already gone to the article view. If the dAcademyAccess preference is
    // missing or false, the login screen is also opened on its welcome page.
    if (item.url!!.contains("/d-academy")) {
        if (!UserPreferences.getInstance().preferences.getBoolean("dAcademyAccess", false)) {
            try {
                val loginIntent = Intent(mainActivity, LoginActivity::class.java)
                val extras = Bundle()
                extras.putString("screen_name", "d_academy_welcome")
                extras.putBoolean("fromDAcademySection", true)
                loginIntent.putExtras(extras)
                mainActivity.startActivity(loginIntent)
            } catch (e: Exception) {}
        }
        return
    }
}
