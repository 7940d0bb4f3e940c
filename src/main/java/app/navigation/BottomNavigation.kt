/*
 * Draws the app's bottom navigation bar in Jetpack Compose: five tabs, an optional sliding
 * indicator under the selected tab, and, for users without a product, at most one notice strip
 * beneath the tabs. renderBottomBar builds the tab items from four optional links plus a fixed
 * home slot and passes them to renderTabs. renderTabs hands the TabRow an indicator lambda that
 * calls drawTabIndicator, which in turn draws the bar through renderDivider. Tab clicks are first
 * logged through trackTabEvent and then dispatched in a coroutine. The selected index and
 * indicator flag are MutableState owned by the caller, so changing either one recomposes the bar.
 */
package app.navigation

import android.content.Context
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Link
import com.renvevik.util.UserUtil
import app.image.DispatchLambda
import app.image.NoticeContainerFactory
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import unnamed.TabSelectAction
import unnamed.ThemeProvider.colors

@Composable
fun drawTabIndicator(
    tabPositions: List<TabPosition>,
    selectedTabIndex: Int
) {
   val context = LocalContext.current

    // Every change of selectedTabIndex starts a transition from the old tab's position to the new
    // one.
    val transition = updateTransition(selectedTabIndex, "")

    // The left and right edges are animated as two separate values, each with its own spec. The
    // bar can therefore stretch or shrink during a move instead of sliding at a fixed width.
    val indicatorStart by transition.animateDp(transitionSpec = { AnimationSpecFactory.SLIDE_BACKWARD.invoke(this, currentComposer, 0) as FiniteAnimationSpec<Dp> }) {
        tabPositions[it].left
    }
    val indicatorEnd by transition.animateDp(transitionSpec = { AnimationSpecFactory.SLIDE_FORWARD.invoke(this, currentComposer, 0) as FiniteAnimationSpec<Dp> }) {
        tabPositions[it].right
    }

    // The width is always the distance between the two animated edges. For a tab spanning 0–80dp,
    // the box is 80dp wide, and renderDivider's 26dp side padding leaves a 28dp visible bar.
    renderDivider(
        colors(context, false, BottomBarPart.INDICATOR).blue,
        Modifier.fillMaxSize()
            .wrapContentSize(Alignment.TopStart)
            .offset(x = indicatorStart)
            .width(indicatorEnd - indicatorStart)
    )
}

@Composable
fun renderBottomBar(
    activity: NewMainActivity,
    menuFarLeft: Link?,
    menuLeft: Link?,
    menuRight: Link?,
    menuFarRight: Link?,
    isIndicatorEnabled: MutableState<Boolean>,
    selectedTabIndexState: MutableState<Int>,
    onTabClick: TabSelectAction
) {
    Column(
        modifier = Modifier.wrapContentHeight()
            .wrapContentWidth()
            .background(colors(activity, false, BottomBarPart.BAR).background)
    ) {
        // The list order fixes each tab's index, and that index is used by TabRow, the indicator
        // and tabs[index] in the click handler. The home slot is always index 2.
        val tabs = listOf(
            BottomNavItem(
                label = if (menuFarLeft?.name.isNullOrEmpty()) {
                    // A link whose name is null or empty falls back to a string resource. The !!
                    // on the else branch cannot throw, because isNullOrEmpty returned false.
                    stringResource(2131952413)
                } else {
                    menuFarLeft!!.name
                },
                imageUrl = if (activity.isDarkMode.value) { menuFarLeft?.darkModeImage } else { menuFarLeft?.image },
                buttonPosition = "farLeft",
                link = menuFarLeft,
                newBadge = menuFarLeft?.badge
            ),
            BottomNavItem(
                label= if (menuLeft?.name.isNullOrEmpty()) {
                    stringResource(2131952415)
                } else {
                    menuLeft!!.name
                },
                imageUrl = if (activity.isDarkMode.value) { menuLeft?.darkModeImage } else { menuLeft?.image },
                buttonPosition = "left",
                link = menuLeft,
                newBadge = menuLeft?.badge
            ),
            BottomNavItem(
                label = null,
                imageUrl = null,
                buttonPosition = "home"
            ),
            BottomNavItem(
                label= if (menuRight?.name.isNullOrEmpty()) {
                    stringResource(2131952412)
                } else {
                    menuRight!!.name
                },
                imageUrl = if (activity.isDarkMode.value) { menuRight?.darkModeImage } else { menuRight?.image },
                buttonPosition = "right",
                link = menuRight,
                newBadge = menuRight?.badge
            ),
            BottomNavItem(
                label= if (menuFarRight?.name.isNullOrEmpty()) {
                    stringResource(2131952414)
                } else {
                    menuFarRight!!.name
                },
                imageUrl = if (activity.isDarkMode.value) { menuFarRight?.darkModeImage } else { menuFarRight?.image },
                buttonPosition = "farRight",
                link = menuFarRight,
                newBadge = menuFarRight?.badge
            )
        )

        // Keyed on onTabClick, so the same dispatcher is reused across recompositions until a
        // different callback is passed in.
        val onItemClick = remember(onTabClick) { DispatchLambda(onTabClick, 6) }

        renderTabs(tabs, { index -> onItemClick.invoke(tabs[index]) }, isIndicatorEnabled, selectedTabIndexState)
        // The notice area is composed only for users without a product.
        if (!UserUtil.hasProduct())
            renderNotice(activity)
    }
}

@Composable
fun renderTabs(
    tabs: List<BottomNavItem>,
    onItemClick: (Int) -> Unit,
    isIndicatorEnabled: MutableState<Boolean>,
    selectedTabIndexState: MutableState<Int>
) {
    val ctx = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Reads both MutableStates inside the indicator lambda, so toggling the flag or changing the
    // index redraws the indicator.
    val indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (isIndicatorEnabled.value) {
            drawTabIndicator(tabPositions, selectedTabIndexState.value)
        }
    }

    Column(
        modifier = Modifier.background(colors(ctx, false, BottomBarPart.TABS).background)
    ) {
        // The tab row is always laid out left to right, whatever the app's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            TabRow(
                selectedTabIndex = selectedTabIndexState.value,
                indicator = indicator
            ) {
                // Each Tab's selected flag and the TabRow's selectedTabIndex both come from the
                // same state, which keeps the highlight and the indicator in step.
                tabs.forEachIndexed { index, item ->
                    Tab(
                        selected = index == selectedTabIndexState.value,
                        onClick = {
                            trackTabEvent(ctx, item, false)
                            coroutineScope.launch { onItemClick.invoke(index) }
                        }
                    ) {
                        item.label?.let { Text(it) }
                    }
                }
            }
        }
    }
}

@Composable
fun renderNotice(activity: NewMainActivity) {

    // These holders are remembered before the visibility check, so they stay in the composition
    // and keep their views while the notice is hidden.
    val firstNoticeView = remember { mutableStateOf<View?>(null) }
    val secondNoticeView = remember { mutableStateOf<View?>(null) }
    val thirdNoticeView = remember { mutableStateOf<View?>(null) }

    if (!activity.isNoticeVisible.value){
        return
    }

    // Only one notice is shown, in priority order first, second, third. For example, with the
    // first notice null and the second set, only the second is drawn.
    if (activity.firstNotice.value != null) {
        Box(modifier = Modifier.fillMaxWidth()
            .height(NewMainActivity.noticeHeight)
            .background(colors(activity, false, BottomBarPart.FIRST_NOTICE).background)) {
            AndroidView(
                factory = remember { NoticeContainerFactory(6) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                update = NoticeViewUpdater(activity, firstNoticeView)
            )
        }
        return
    }

    if (activity.secondNotice.value != null) {
        Box(modifier = Modifier.fillMaxWidth()
            .height(NewMainActivity.noticeHeight)
            .background(colors(activity, false, BottomBarPart.SECOND_NOTICE).background)) {
            AndroidView(
                factory = remember { NoticeContainerFactory(7) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                update = NoticeViewUpdater(secondNoticeView, activity, 1)
            )
        }
        return
    }

    if (activity.thirdNotice.value != null) {
        Box(modifier = Modifier.fillMaxWidth()
            .height(NewMainActivity.noticeHeight)
            .background(colors(activity, false, BottomBarPart.THIRD_NOTICE).background)) {
            AndroidView(
                factory = remember { NoticeContainerFactory(8) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                update = NoticeViewUpdater(thirdNoticeView, activity, 2)
            )
        }
        return
    }
}


@Composable
fun renderDivider(color: Color, modifier: Modifier) {
    // Modifier order matters here. Padding is applied before background, so the colour fills only
    // the inner area, 52dp narrower than the incoming width. The bar is 5dp tall with only its
    // bottom corners rounded by 3dp.
    Box(
        modifier = modifier
            .padding(start = 26.dp, end = 26.dp)
            .background(color, RoundedCornerShape(0.dp, 0.dp, 3.dp, 3.dp))
            .fillMaxWidth()
            .height(5.dp)
    )
}

@Composable
fun renderLottieAnimation(context : Context, anim: String) {
    // An empty name falls back to the activity's default animation. This requires context to be a
    // NewMainActivity, or the cast throws.
    val animationName = anim.takeIf { it.isNotEmpty() } ?: (context as NewMainActivity).defaultAnimation

    // The composition is loaded asynchronously from the app's assets, so its value is null until
    // loading finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(animationName))
    // Keying on the composition restarts the progress animation when the loaded composition
    // replaces null or another one. It plays once and then stops.
    val progress = key(composition.value) {
        animateLottieCompositionAsState(composition.value, reverseOnRepeat = false, iterations = 1)
    }

    val animatedProgress = progress.value

    // Progress is passed as a lambda that returns the value read during this composition.
    LottieAnimation(composition.value, { animatedProgress }, Modifier.size(60.dp))

}


fun trackTabEvent(
    context: Context,
    tab: BottomNavItem,
    isCurrent: Boolean) {

    // With no analytics instance available, nothing is logged.
    val instance = AnalyticsHub.getInstance() ?: return

    val linkUrl = tab.link?.path
    // Requires context to be a NewMainActivity, or the cast throws.
    val category = (context as NewMainActivity).getAnalyticsCategory()
    // Only an exact, case-sensitive "dot" badge counts as red. A null or any other badge value
    // gives "regular".
    val type = if (tab.newBadge.equals("dot", false)) "red" else "regular"
    val label = tab.label

    // True logs an impression and false logs a user action. The only call in renderTabs passes
    // false, so tab clicks are logged as actions.
    if (isCurrent) {
        instance.impression(
            feature = "My Obradex red icon",
            campaignDetails = type,
            listName = label,
            listId = tab.buttonPosition,
            campaignName = "Bottom navigation",
            featureType = "Content",
            pageType = category,
            pathOrUrl = linkUrl
        )
    } else {
        instance.action(
            feature = "My Obradex red icon",
            campaignDetails = type,
            action = 153,
            listName = label,
            listId = tab.buttonPosition,
            campaignName = "Bottom navigation",
            featureType = "Content",
            pageType = category,
            pathOrUrl = linkUrl
        )
    }
}
