/*
 * Builds the navigation menu in Compose and handles the menu's outbound actions. renderNavigation
 * reads menu items from MenuController, flattens parents and sub-items into navigationItems, and
 * publishes them through itemsState; it then draws the gradient panel with its header.
 * renderNavSection emits content only once that state is non-empty, and renderNavItem draws a
 * single item. renderOnboardingBanner counts the remaining onboarding days from stored
 * preferences. The open functions either close the menu or log an analytics action, then navigate
 * in-app, start LoginActivity, or hand a URL to an external browser.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.MenuController
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.NavigationItem
import com.renvevik.objects.NavigationItemsList
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.WebUtil
import java.util.Date
import java.util.concurrent.TimeUnit
import com.renvevik.util.NavUtil.findNavController
import unnamed.ComposableBlock
import unnamed.ComposeScreenContent
import unnamed.ItemAction
import unnamed.ThemeHost
import unnamed.appFontFamily
import unnamed.dpToSp

object NavMenuContent {
    /**
     * A flattened menu list that each renderNavigation call rebuilds from scratch; the same list
     * object is then assigned to itemsState.
     */
    var navigationItems = ArrayList<NavigationItem>()
    /**
     * An observable list read by renderNavSection. In this file only renderNavigation writes it,
     * so the section stays empty until that function has run.
     */
    val itemsState = mutableStateOf<List<NavigationItem>>(ArrayList())

    @Composable
    fun renderNavSection(activity: NewMainActivity, openBottomSheetState: MutableState<Boolean>) {
        // An empty list means the menu items have not been published yet, so nothing is emitted,
        // not even the layout-direction wrapper.
        if (itemsState.value.isNotEmpty()) {
            CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection) {
                (ComposeScreenContent(4, activity, openBottomSheetState) as @Composable () -> Unit)()
            }
        }
    }

    @Composable
    fun renderNavItem(activity: NewMainActivity, item: NavigationItem, openBottomSheetState: MutableState<Boolean>) {
        // The scope is remembered so it survives recomposition, and it is handed to
        // ComposableBlock for work started from the item.
        val openScope = rememberCoroutineScope()
        // Hidden items emit nothing. A shown item that is neither of type "more" nor named also
        // emits nothing.
        if (item.isShown) {
            if (item.type != null && item.type == "more") {
                Box {
                    val iconModifier = Modifier.height(38.dp).width(18.dp).padding(vertical = 10.dp)
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(ThemeHost.icons(activity, key = ThemeKeys.moreIcon).moreIcon),
                        contentDescription = "",
                        modifier = iconModifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = ItemAction(item, 10)
                        )
                    )
                }
            } else if (item.name != null) {
                CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection) {
                    (ComposableBlock(item, activity, openScope, openBottomSheetState) as @Composable () -> Unit)()
                }
            }
        }
    }

    @Composable
    fun renderOnboardingBanner(context: Context) {
        val onboardingLevel = HtzAppUtils.getOnboardingLevel()
        // Days left until the onboarding period ends, counting the current day.
        var daysOfCurrent = 0L
        // The count stays 0 while onboarding is inactive, which hides the banner below whatever
        // the level.
        if (HtzAppUtils.isOnboardingActive()) {
            try {
                val preferences = UserPreferences.getInstance()
                val startTimeInMilliseconds = preferences.sharedPreferences.getLong("onboardingStartTimeMs", 0L)
                val preferences2 = UserPreferences.getInstance()
                val periodTimeInMilliseconds = preferences2.sharedPreferences.getLong("onboardingPeriodTimeMs", 0L)
                // If both keys are missing, the expiry is 0 ms, so the difference is far negative
                // and the count is clamped to 0.
                val expireTimeInMilliseconds = startTimeInMilliseconds + periodTimeInMilliseconds
                val expireTime = Date(expireTimeInMilliseconds)
                val today = Date()
                val diff = expireTime.time - today.time
                // DAYS.convert truncates toward zero, and one is then added so the current day
                // counts. For example, 36 hours left gives 1 + 1 = 2 days, while 30 hours past
                // expiry gives -1 + 1 = 0.
                daysOfCurrent = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
                if (daysOfCurrent <= 0L) {
                    daysOfCurrent = 0L
                }
            } catch (e: Exception) {
                daysOfCurrent = 0L
            }
        }
        // The banner is shown only for levels 1 to 3 with at least one day left.
        if (onboardingLevel in 1..3 && daysOfCurrent > 0L) {
            var text = String.format(context.getString(2131952667), daysOfCurrent)
            // A separate string resource is used when exactly one day remains.
            if (daysOfCurrent == 1L) {
                text = String.format(context.getString(2131952668), daysOfCurrent)
            }
            val spacing = 12.dp
            val bannerBackground = ThemeHost.colors(context, key = ThemeKeys.bannerBackground).navigationColors.bannerBackground
            Row(modifier = Modifier.background(bannerBackground).padding(spacing)) {
                Image(
                    painter = painterResource(ThemeHost.icons(context, key = ThemeKeys.bannerIcon).onboardingIcon),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize().padding(end = 4.dp)
                )
                val textColor = ThemeHost.colors(context, key = ThemeKeys.bannerText).bannerTextColors.primary
                Text(
                    text = text,
                    color = textColor,
                    fontSize = dpToSp(spacing),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    fontFamily = appFontFamily
                )
                // This is the only weighted child in the Row, so it takes all leftover width and
                // pushes the action text to the far end.
                Spacer(modifier = Modifier.weight(5f))
                val actionColor = ThemeHost.colors(context, key = ThemeKeys.bannerAction).linkColor
                Text(
                    text = stringResource(2131952669),
                    modifier = Modifier.clickable(onClick = { MenuActionRunner(context, 5)() }),
                    color = actionColor,
                    fontSize = dpToSp(spacing),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    fontFamily = appFontFamily
                )
            }
        }
    }

    fun openWebPage(activity: NewMainActivity, name: String, url: String, referrerUrl: String?) {
        // The menu is closed before navigation starts, so it stays closed even when navigation
        // throws and the exception is swallowed.
        activity.showMenu.value = false
        val navigationItem = NavigationItem()
        navigationItem.name = name
        navigationItem.url = url
        val items = ArrayList<NavigationItem>()
        items.add(navigationItem)
        try {
            val mainScreenArgs = Bundle()
            // The target screen receives a one-item list, so position 0 refers to the page built
            // above.
            mainScreenArgs.putSerializable("swipeItems", NavigationItemsList(items))
            mainScreenArgs.putSerializable("curUrl", url)
            mainScreenArgs.putSerializable("position", 0)
            mainScreenArgs.putSerializable("referrerUrl", referrerUrl)
            mainScreenArgs.putSerializable("isMain", false)
            activity.findNavController().navigate(R.id.mainScreen, mainScreenArgs, null)
        } catch (e: Exception) {
        }
    }

    fun openInChrome(activity: NewMainActivity, name: String, url: String) {
        activity.showMenu.value = false
        var obtainedUrl = url
        try {
            // Relative paths get the R.string.acloudmall prefix, so "/a/b" becomes that string
            // followed by "/a/b". URLs that start with "http" or already contain the prefix pass
            // through unchanged.
            if (!obtainedUrl.startsWith("http") && !obtainedUrl.contains(activity.getString(R.string.acloudmall))) {
                obtainedUrl = activity.getString(R.string.acloudmall) + obtainedUrl
            }
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(obtainedUrl))
            // Pinned to Chrome. If Chrome cannot take the intent, startActivity throws and the
            // catch falls back to openInBrowser with the same, prefixed url.
            intent.setPackage("com.android.chrome")
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        } catch (e: Exception) {
            // Here obtainedUrl already holds the prefixed value, unless the failure came from the
            // prefix lookup itself.
            WebUtil.openBrowser(activity, obtainedUrl)
        }
    }

    fun openSettings(context: Context) {
        try {
            // The cast throws when the context is not a NewMainActivity. The catch then skips only
            // the analytics event, and the settings screen still opens.
            AnalyticsHub.Companion.getInstance()?.action(action = 169, campaignDetails = "app settings", feature = "app navigation", featureType = "content", pathOrUrl = (context as NewMainActivity).getScreenName())
        } catch (e: Exception) {
        }
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        // Passes "settings_main" as the screen_name extra; openReadingList starts the same
        // activity with a different screen_name.
        bundle.putString("screen_name", "settings_main")
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun openContactUs(activity: NewMainActivity) {
        // Analytics errors are caught separately, so they never block the navigation that follows.
        try {
            AnalyticsHub.Companion.getInstance()?.action(action = 41, campaignDetails = "contact us", feature = "app navigation", featureType = "Marketing", pathOrUrl = activity.getScreenName())
        } catch (e: Exception) {
        }
        try {
            val bundle = Bundle()
            bundle.putString("url", activity.getString(R.string.contactUsUrl))
            bundle.putString("title", activity.getString(R.string.contact_us))
            activity.findNavController().navigate(R.id.contactUsView, bundle, null)
        } catch (e: Exception) {
        }
    }

    fun openReadingList(activity: NewMainActivity) {
        try {
            val instance: AnalyticsHub? = AnalyticsHub.Companion.getInstance()
            if (instance != null) {
                val component2: String? = activity.getScreenName()
                instance.action(action = 147, additionalInfo = "reading list", campaignDetails = "Reading list", feature = "app navigation", featureType = "content", pathOrUrl = component2)
            }
        } catch (e: Exception) {
        }
        // Logged-in users go straight to the in-app reading list. Others get LoginActivity with a
        // pre-login screen_name instead.
        if (UserPreferences.getInstance().isLoggedIn()) {
            try {
                activity.findNavController().navigate(R.id.readNanoPapersView, null, null)
            } catch (e: Exception) {
            }
        } else {
            val intent = Intent(activity, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString("screen_name", "pre_login/{abuse_email}")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    @Composable
    fun renderNavigation(activity: NewMainActivity, openBottomSheetState: MutableState<Boolean>) {
        // Both branches rebuild navigationItems from MenuController; only the ordering differs
        // between the dark and light themes.
        if (ThemeHost.isDark) {
            val list = MenuController.instance.getMenuItems()
            activity.resources
            navigationItems = ArrayList()
            if (list != null) {
                // In the dark theme, each parent is followed by its sub-items in their own order,
                // so [A(a1, a2), B] becomes A, a1, a2, B.
                for (item in list) {
                    navigationItems.add(item)
                    if (item.subItems != null) {
                        for (subItem in item.subItems) {
                            navigationItems.add(subItem)
                        }
                    }
                }
            }
            // This assignment runs on every recomposition of renderNavigation, replacing the state
            // value and notifying readers such as renderNavSection.
            itemsState.value = navigationItems
        } else {
            // Sub-items go before their parent in reverse, then the whole list is reversed.
            val list = MenuController.instance.getMenuItems()
            activity.resources
            navigationItems = ArrayList()
            if (list != null) {
                for (item in list) {
                    if (item.subItems != null) {
                        for (subItem in item.subItems.reversed()) {
                            navigationItems.add(subItem)
                        }
                    }
                    navigationItems.add(item)
                }
            }
            // With the same input, the loop builds a2, a1, A, B, and reversing gives B, A, a1, a2.
            // Parent order flips, while each parent still precedes its sub-items in their original
            // order.
            navigationItems.reverse()
            itemsState.value = navigationItems
        }
        val isConnected = UserPreferences.getInstance().isLoggedIn()
        val firstName = UserPreferences.getInstance().getString("firstName")
        val interactionSource = remember { MutableInteractionSource() }
        val configuration = LocalConfiguration.current
        // The screen width in pixels, used to scale the gradient.
        val screenWidth = with(LocalDensity.current) { configuration.screenWidthDp.dp.roundToPx() }
        val gradientColors = listOf(
            ThemeHost.colors(activity, key = ThemeKeys.navGradientStart).navigationColors.gradientStart,
            ThemeHost.colors(activity, key = ThemeKeys.navGradientEnd).navigationColors.gradientEnd
        )
        val width = screenWidth.toFloat()
        // The glow is centred at the top middle of the screen and spreads to 0.8 of the width. On
        // a 1080 px screen, that gives a centre of (540, 0) and a radius of 864 px.
        val background = Brush.radialGradient(
            colors = gradientColors,
            center = Offset(width / 2, 0f),
            radius = width * 0.8f
        )
        val statusBars = WindowInsets.statusBars
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth()
                .clickable { }
                .background(background)
                .padding(top = with(density) { statusBars.getTop(density).toDp() })
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides ThemeHost.layoutDirection) {
                // The header receives the login state and first name read above, laid out in the
                // theme's direction.
                NavigationHeader(isConnected, activity, interactionSource, openBottomSheetState, firstName)
            }
        }
    }
}
