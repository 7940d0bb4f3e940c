/*
 * Builds the Compose screens of a personalised section: a main screen with a back bar and a
 * pull-to-refresh list, and a start wizard of three pager pages. ForMeScreen hands the current
 * teaser data to PullToRefreshSections, which draws ForMeHeader, then each item through
 * ForMeArticleRenderer, then showFooter when that flag is set. Header, footer and wizard texts
 * start from string resources. Each text is replaced by a non-blank value from the
 * MyObradexSetting object stored in UserPreferences, and a read error keeps the defaults. Most
 * content is laid out right-to-left. Analytics go through AnalyticsHub with fixed source labels.
 */
@file:JvmName("ForMeScreensKt")

package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.fragments.ForMeInterestsComposeFragment
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.Interest
import com.renvevik.objects.MyObradexSetting
import com.renvevik.util.convertPixelsToDp
import com.renvevik.util.getScreenWidth
import com.renvevik.util.getStatusBarHeight
import com.renvevik.viewmodel.MySectionViewModel
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import unnamed.appFontFamily
import unnamed.ForMeArticleRenderer

@Composable
fun showFooter(context: Context, sectionTeaserData: ForMeSectionTeasersData) {
    // The footer is drawn only when the teaser list has at least one item; for an empty list this
    // composable emits nothing.
    if (sectionTeaserData.items.size > 0) {
        // Each default is replaced only by a stored value that is non-null and not blank after
        // trim, so a whitespace-only setting still shows the resource text.
        var defaultTitle: String = context.getString(R.string.titleForMePage)
        var defaultBody: String = context.getString(R.string.textForMePage)
        try {
            // The anonymous subclass keeps the generic type at runtime, so the stored JSON can be
            // read back as MyObradexSetting rather than an untyped map.
            val footerTypeToken: TypeToken<MyObradexSetting?> =
                object : TypeToken<MyObradexSetting?>() {
                }
            // Settings are stored under "myObradexSettings" and read back through a Gson
            // TypeToken. ForMeHeader, FinishPage and InterestsPage read the same key.
            val footer: MyObradexSetting? =
                UserPreferences.getInstance().getObject("myObradexSettings", footerTypeToken.getType()) as MyObradexSetting?
            if ((footer?.footerTextBold != null) && (footer.footerTextBold.trim() != "")) defaultTitle =
                footer.footerTextBold
            if ((footer?.footerText != null) && (footer.footerText.trim() != "")) defaultBody =
                footer.footerText
        } catch (e: Exception) {
        }
        // The result is the bold title, one space, then the plain body; for example, title "A" and
        // body "B" give "A B" with only "A" in bold.
        val title: AnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(defaultTitle) }
            append(" $defaultBody")
        }
        // This forces right-to-left layout for the footer text, whatever the device direction is.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Text(title)
        }
    }
}

/**
 * This is the root of the main screen: a column filled with the screen background and padded at
 * the top by the status bar height, converted from pixels to dp, so content starts below the bar.
 */
@Composable
fun ForMeScreen(fragment: ForMeComposeFragment, viewModel: MySectionViewModel, onBackButton: () -> Unit,
                onSwipeRefresh: () -> Unit,
                sectionTeasersData: State<ForMeSectionTeasersData>,
                isPersonalListLoadingState: State<Boolean?>,
                fromUrl: String,
                sectionIconRes: Int,
                showFooter: Boolean) {
    val activity: FragmentActivity = fragment.requireActivity()
    val context: Context = fragment.requireContext()
    Column(
        modifier = Modifier
            .background(appColors(context).backgrounds.screen, RectangleShape)
            .padding(top = convertPixelsToDp(getStatusBarHeight(context), context).dp)) {
        TopBar(context) { onBackButton.invoke() }
        // Reading sectionTeasersData.value here subscribes ForMeScreen to the state, so a new
        // teaser list recomposes the whole list below.
        PullToRefreshSections(fragment, viewModel, sectionTeasersData.value, { onSwipeRefresh.invoke() }, fromUrl, sectionIconRes, showFooter)
    }
    // Keyed on Unit, so ActivityTitleUpdater runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        ActivityTitleUpdater(activity)
    }
}

/**
 * Reports a tap on an inner navigation button. The arguments are positional: the button index goes
 * third and the campaign name tenth. A null hub is skipped through ?., and any thrown exception is
 * dropped.
 */
fun trackInnerNavigation(context: Context, campaignName: String, buttonIndex: Int) {
    try {
        val analyticsHub: AnalyticsHub? = AnalyticsHub.getInstance()
        analyticsHub?.action(
            null, null,
            buttonIndex,
            null, null, null,
            null,
            null, null,
            campaignName,
            "Obradex sheli - inner navigation",
            "Content", null,
            null,
            null, null,
            null,
            "obradex-for-me", null,
            null, null,
            null, null,
            null, null,
            null
        )
    } catch (e: Exception) {
    }
}

// Header

@Composable
fun ForMeHeader(fragment: ForMeComposeFragment, sectionIconRes: Int) {
    val context = fragment.requireContext()
    // Welcome + FirstName
    var welcomeMessage: String? = ""
    // The greeting argument gets a leading space plus the first name only for users with access.
    // Otherwise it is empty, so the formatted welcome text carries no name and no stray space.
    if (UserPreferences.getInstance().hasAccess()) {
        welcomeMessage = " " + UserPreferences.getInstance().getStringValue("firstName")
    }
    // welcomePage is a format string whose placeholder takes the argument built above.
    val welcomeTitle = String.format(
        context.getString(R.string.welcomePage),
        welcomeMessage
    )
    // The header title defaults to a resource and is replaced by a non-blank headerText from the
    // stored settings; a read error keeps the default.
    var titleText: String? = context.getString(R.string.titleForMeHeader)
    try {
        val headerTypeToken: TypeToken<MyObradexSetting?> =
            object : TypeToken<MyObradexSetting?>() {
            }
        val headerSettings = UserPreferences.getInstance().getObject(
            "myObradexSettings",
            headerTypeToken.getType()
        ) as MyObradexSetting?
        if (headerSettings?.headerText != null && headerSettings.headerText.trim() != "") titleText =
            headerSettings.headerText
    } catch (e: Exception) {
    }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ForMeHeaderContent(context, fragment, sectionIconRes, welcomeTitle, titleText)
    }
}

// ============================
// Start pager
// ============================

@Composable
fun InterestsWizard(fragment: ForMeInterestsComposeFragment, viewModel: MySectionViewModel, interestsData: State<InterestActionResponse?>) {
    val context = fragment.requireContext()
    // Both flags start false and are remembered across recompositions. They are passed down to
    // ForMeInterestsContent, so the flags live as long as this wizard stays composed.
    val showPaywall = remember { mutableStateOf(false) }
    val interestNavigating = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ForMeInterestsContent(context, interestsData, showPaywall, viewModel, interestNavigating, fragment, 1).invoke(currentComposer, 0)
    }
}

@Composable
fun StartPager(context: Context,
               viewModel: MySectionViewModel,
               interestsData: State<InterestActionResponse?>) {
    // The pager is fixed at three pages. The count is given as a lambda, so the pager reads it
    // when it needs it.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // Marks the start wizard as shown and increments a counter read with default 0; for example, a
    // stored 2 becomes 3. These writes sit in the composable body, so they run on each composition
    // of StartPager, not once per effect.
    UserPreferences.getInstance().saveBoolean("myObradexStartShown", true)
    val count = UserPreferences.getInstance().preferences.getInt("myObradexStartShownCounter", 0)
    UserPreferences.getInstance().saveInt(count + 1, "myObradexStartShownCounter")
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        StartPagerContent(context, pagerState, viewModel, interestsData)
    }
}

/**
 * Maps a wizard page to its analytics label: 0 is tags, 1 is writers, and any other page is the
 * end label (FinishPage passes 2). With fButtonAction true it sends an impression; with false it
 * sends an action whose third argument is fixed.
 */
fun trackWelcomeImpression(context: Context, pageNumber: Int, fButtonAction: Boolean, campaignName: String) {
    var sourceColumn = ""
    when (pageNumber) {
        0 -> sourceColumn = "my interests welcome - tags"
        1 -> sourceColumn = "my interests welcome - writers"
        else -> sourceColumn = "my interests welcome - end"
    }
    if (fButtonAction) {
        val analyticsHub = AnalyticsHub.getInstance()
        analyticsHub?.impression(
            null, null, null, null, null,
            campaignName, sourceColumn, "Content",
            null, null, null, null,
            "obradex-for-me",
            null, null, null, null, null, null
        )
    } else {
        val analyticsHub = AnalyticsHub.getInstance()
        analyticsHub?.action(null, null, 169,
            null, null, null,
            null, null, null, campaignName, sourceColumn, "Content",
            null, null, null, null,
            null, "obradex-for-me", null,
            null, null, null, null, null, null, null)
    }
}

@Composable
fun FinishPage(context: Context) {
    val screenWidth = getScreenWidth(context)
    // The wave image width is 54% of the screen width, rounded to pixels and then converted to dp,
    // and its height is 80% of that. For example, 1080 px gives round(583.2) = 583 px before
    // conversion.
    val startWaveImageSize = convertPixelsToDp(Math.round(screenWidth * 0.54f), context)
    val startWaveImageHeight = 0.8f * startWaveImageSize
    // The page-three title and body each default to a resource and are replaced only by their own
    // non-blank wizardScreen3 values.
    var titleText: String = context.getString(R.string.titleForMePage3)
    var bodyText: String = context.getString(R.string.textForMePage3)
    try {
        val headerTypeToken: TypeToken<MyObradexSetting?> =
            object : TypeToken<MyObradexSetting?>() {
            }
        val headerSetting = UserPreferences.getInstance().getObject(
            "myObradexSettings",
            headerTypeToken.getType()
        ) as MyObradexSetting?
        if (headerSetting?.wizardScreen3Title != null && headerSetting.wizardScreen3Title.trim() != "") titleText =
            headerSetting.wizardScreen3Title
        if (headerSetting?.wizardScreen3Text != null && headerSetting.wizardScreen3Text.trim() != "") bodyText =
            headerSetting.wizardScreen3Text
    } catch (e: Exception) {
    }
    Column(modifier = Modifier.padding(start = 30.dp, end = 30.dp)) {
        Text(
            titleText,
            modifier = Modifier.padding(top = 30.dp),
            color = appColors(context).texts.primary,
            fontSize = textSizeSp(26f),
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            maxLines = 1
        )
        Text(
            bodyText,
            modifier = Modifier.padding(top = 25.dp),
            color = appColors(context).texts.primary,
            fontSize = textSizeSp(20f),
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            maxLines = 4
        )
        Box(
            modifier = Modifier.padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(R.drawable.waves_landscape),
                "",
                Modifier.width(startWaveImageSize.dp).height(startWaveImageHeight.dp)
            )
        }
        Box(
            modifier = Modifier.padding(top = 40.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The finish button closes the host activity when the context is an Activity. With any
            // other context, as? yields null and the tap does nothing.
            Text(
                context.getString(R.string.titleForMePageFinish),
                modifier = Modifier.wrapContentWidth()
                    .background(appColors(context).backgrounds.button, RoundedCornerShape(4.dp))
                    .clickable { (context as? Activity)?.finish() }
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                color = appColors(context).buttonText,
                fontSize = textSizeSp(18f),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                maxLines = 1
            )
        }
    }
    // Sends the end-page impression once each time this page enters composition.
    LaunchedEffect(Unit) {
        trackWelcomeImpression(context, 2, true, "")
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InterestsPage(
    context: Context, pageNumber: Int, viewModel: MySectionViewModel,
    interestsData: InterestActionResponse, pagerState: PagerState
) {
    val scope = rememberCoroutineScope()
    // Page 0 lists general interests and every other page lists author interests. If the chosen
    // list is null, ?. skips the loop and no tags are drawn.
    var interestList: ArrayList<Interest>? = interestsData.generalInterests
    if (pageNumber != 0) {
        interestList = interestsData.authorInterests
    }
    var titleText = context.getString(R.string.titleForMePage1)
    var bodyText = context.getString(R.string.textForMePage1)
    if (pageNumber != 0) {
        titleText = context.getString(R.string.titleForMePage2)
        bodyText = context.getString(R.string.textForMePage2)
    }
    // Page 0 reads the wizardScreen1 values and every other page reads wizardScreen2. Missing or
    // blank values leave the resource texts chosen above.
    try {
        val interestsTypeToken: TypeToken<MyObradexSetting?> =
            object : TypeToken<MyObradexSetting?>() {
            }
        val interestsSettings = UserPreferences.getInstance().getObject(
            "myObradexSettings",
            interestsTypeToken.getType()
        ) as MyObradexSetting?
        if (pageNumber == 0) {
            if (interestsSettings?.wizardScreen1Title != null && interestsSettings.wizardScreen1Title.trim() != "") titleText =
                interestsSettings.wizardScreen1Title
            if (interestsSettings?.wizardScreen1Text != null && interestsSettings.wizardScreen1Text.trim() != "") bodyText =
                interestsSettings.wizardScreen1Text
        } else {
            if (interestsSettings?.wizardScreen2Title != null && interestsSettings.wizardScreen2Title.trim() != "") titleText =
                interestsSettings.wizardScreen2Title
            if (interestsSettings?.wizardScreen2Text != null && interestsSettings.wizardScreen2Text.trim() != "") bodyText =
                interestsSettings.wizardScreen2Text
        }
    } catch (e: Exception) {
    }
    Column(modifier = Modifier.padding(start = 30.dp, end = 30.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                titleText,
                color = appColors(context).texts.primary,
                fontSize = textSizeSp(22f),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                maxLines = 1
            )
            // The counter is shown only after the first page. It is laid out left-to-right inside
            // the right-to-left row.
            if (pageNumber > 0) {
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr
                ) {
                    InterestsCounter(context, interestList)
                }
            }
        }
        Text(
            bodyText,
            modifier = Modifier.padding(bottom = 30.dp),
            color = appColors(context).texts.primary,
            fontSize = textSizeSp(18f),
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            maxLines = 4
        )
        // Swallows taps on the free area between the tags
        FlowRow(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {},
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            interestList?.forEach { interest -> InterestTag(context, interest, viewModel) }
        }
        Row(
            modifier = Modifier.padding(top = 25.dp).wrapContentWidth().align(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // Both buttons animate to the next page, so from page 1 they go to page 2. The scope
            // from rememberCoroutineScope is needed because animateScrollToPage suspends, and the
            // scope is cancelled when this page leaves composition.
            Text(
                context.getString(R.string.titleForMePage1Select),
                modifier = Modifier.wrapContentWidth()
                    .background(appColors(context).backgrounds.button, RoundedCornerShape(4.dp))
                    .clickable { scope.launch { pagerState.animateScrollToPage(pageNumber + 1) } }
                    .padding(horizontal = 16.dp, vertical = 5.dp),
                color = appColors(context).buttonText,
                fontSize = textSizeSp(18f),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                maxLines = 1
            )
            Text(
                context.getString(R.string.titleForMePage1AddMore),
                modifier = Modifier.padding(vertical = 5.dp)
                    .clickable { scope.launch { pagerState.animateScrollToPage(pageNumber + 1) } },
                color = appColors(context).secondaryButtonText,
                fontSize = textSizeSp(18f),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                maxLines = 1
            )
        }
    }
    // Reports this page once as an impression, labelled by pageNumber through
    // trackWelcomeImpression.
    LaunchedEffect(Unit) {
        trackWelcomeImpression(context, pageNumber, true, "")
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefreshSections(fragment: ForMeComposeFragment, viewModel: MySectionViewModel, sectionTeasersData: ForMeSectionTeasersData,
                          onSwipeRefresh: () -> Unit, fromUrl: String, sectionIconRes: Int, showFooter: Boolean) {
    val activity: FragmentActivity = fragment.requireActivity()
    val context: Context = fragment.requireContext()
    // This local flag drives the indicator. It is set true on pull and cleared by the effect
    // below.
    val refreshing = remember { mutableStateOf(false) }
    // A pull must pass 120.dp to trigger a refresh, and while refreshing the indicator rests at
    // 180.dp. The refresh callback is posted to the UI thread through the activity.
    val pullRefreshState = rememberPullRefreshState(
        refreshing.value,
        onRefresh = {
            refreshing.value = true
            activity.runOnUiThread { onSwipeRefresh() }
        },
        refreshThreshold = 120.dp,
        refreshingOffset = 180.dp
    )
    // Restarts whenever the flag changes. When the flag turns true it is reset to false at once,
    // so the spinner ends as soon as the effect runs, not when new data arrives.
    LaunchedEffect(refreshing.value) {
        if (refreshing.value) {
            refreshing.value = false
        }
    }
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // Everything sits in a single lazy item. The header, every section item and the footer
        // therefore compose together instead of one by one as they scroll into view.
        LazyColumn(state = rememberLazyListState()) {
            item {
                ForMeHeader(fragment, sectionIconRes)
                // The footer call is fully qualified because the Boolean parameter showFooter
                // shadows the function of the same name inside this scope.
                sectionTeasersData.items.forEach { ForMeArticleRenderer.renderSectionItem(fragment, viewModel, it, sectionTeasersData, fromUrl, false) }; if (showFooter) app.navigation.showFooter(context, sectionTeasersData)
            }
        }
        // The indicator is drawn after the list, so it sits on top of it, centred at the top of
        // the box.
        PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun TopBar(context: Context, onBackButton: () -> Unit) {
    // The whole row is the tap target for going back, and it shows only the header string, laid
    // out right-to-left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = Modifier.clickable { onBackButton() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(context.getString(R.string.welcomeMessageHeader))
        }
    }
}

@Composable
fun floatToSp(size: Float): TextUnit {
    val fontSizeValue = size
    val fontSizeTextUnit = with(LocalDensity.current) { fontSizeValue.toSp() }
    return fontSizeTextUnit
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExtendInterestsSection(
    context: Context,
    interestsList: java.util.ArrayList<Interest?>,
    extendedState: MutableState<Boolean>,
    viewModel: MySectionViewModel,
    extendText: String
) {
    Box(modifier = Modifier.padding(horizontal = 30.dp)) {
        // Collapsed list shows three lines of tags only
        val maxLines = if (!extendedState.value) 3 else 100
        // The empty clickable without indication takes taps that land between tags, so they do
        // nothing and show no ripple.
        FlowRow(
            modifier = Modifier.padding(bottom = 20.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {},
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            maxLines = maxLines
        ) {
            interestsList.forEach { interest -> InterestTag(context, interest, viewModel) }
        }
        // The overlay exists only while collapsed. It sits at the bottom of the box over the last
        // tag lines. A 40.dp gradient leads into the expand link, and its own empty clickable
        // keeps taps from reaching the tags beneath.
        if (!extendedState.value) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
            ) {
                Column {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(40.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        appColors(context).backgrounds.gradientStart,
                                        appColors(context).backgrounds.gradientEnd
                                    )
                                )
                            )
                    ) {
                    }
                    // Expanding is one-way here: the link sets the shared state to true, and
                    // nothing in this function sets it back.
                    Row(modifier = Modifier.padding(start = 3.dp).clickable { extendedState.value = true }) {
                        Text(
                            extendText,
                            modifier = Modifier.padding(end = 6.dp),
                            color = appColors(context).accent,
                            fontSize = textSizeSp(14f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Start
                        )
                        Image(
                            painterResource(appIcons(context).expandArrow),
                            "",
                            Modifier.height(16.dp).width(16.dp).align(Alignment.CenterVertically)
                        )
                    }
                }
            }
        }
    }
}
