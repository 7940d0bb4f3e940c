/*
 * Draws one of two Compose screens, picked by variant, when the Compose runtime invokes it with a
 * composer and a change mask. Variant 0 draws a one-dp themed divider above a transparent TabRow
 * whose selected index comes from responseState. Any other variant builds a scrollable column by
 * emitting layout nodes straight on the composer. Inside it sit a content column (action icon,
 * general interests, a toggle row, author interests), a banner column (optional article section,
 * interest chips) and a one-shot LaunchedEffect. Every startReusableNode must be closed by a
 * matching endNode in nesting order. Remembered slots hold the scroll state, interaction source,
 * click handler and effect block.
 */
package app.navigation

import android.content.Context
import com.renvevik.activities.NewMainActivity
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.fragments.ForMeInterestsComposeFragment
import com.renvevik.objects.Interest
import com.renvevik.util.DisplayUtils
import com.renvevik.viewmodel.MySectionViewModel
import lambdas.ClickActions
import outline.ComposeOutline
import unnamed.AppFonts
import unnamed.ThemeProvider
import unnamed.ForMeArticleRenderer
import unnamed.InterestTabsContent
import unnamed.TextUnits
import unnamed.ToggleRowContent
import unnamed.ComposeNodes
import unnamed.callComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Composable body for the For Me interests screens: variant 0 draws the interests tab row,
 * any other variant draws the scrollable interests settings column.
 */
@OptIn(ExperimentalLayoutApi::class, InternalComposeApi::class)
class ForMeInterestsContent(
    val context: Context,
    val responseState: androidx.compose.runtime.State<*>,
    val interestsState: Any,
    val payload: Any,
    val extra: Any,
    val callback: Any,
    val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * The constructor fields change meaning with variant. For 0, responseState holds the selected
     * tab index, payload the tab list, extra a scope, callback a one-argument function and
     * interestsState a k0.c_2. Otherwise, responseState holds an InterestActionResponse, payload a
     * MySectionViewModel, extra and interestsState the two sections' androidx.compose.runtime.MutableState states, and callback a
     * ForMeInterestsComposeFragment. A mismatch throws ClassCastException at the cast.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only variant 0 selects the tab row, and every other value falls through to the settings
        // column.
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The mask is tested against 0xb, and skipping happens only when the result is 2
                // and the composer allows it. For example, changed = 2 gives 2 and skips, while
                // changed = 3 gives 3 and recomposes.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // A full-width strip one dp high, painted below with the theme's dividerColor,
                    // so the line sits directly above the tab row.
                    val dividerModifier = (
                        modifier.fillMaxWidth(1.0f)).height(1f.dp)
                    val dividerLambda = ForMePagerSingletons.dividerLambda
                    callComposable(composer) { Spacer(dividerModifier.background(
                        ThemeProvider.colors(context, false, dividerLambda, composer, 2).dividerColor, androidx.compose.ui.graphics.RectangleShape)) }
                    // The height comes from NewMainActivity.tabRowHeight, so this row matches that
                    // value wherever else it is used.
                    val tabRowModifier = (
                        modifier.fillMaxWidth(1.0f)).height(NewMainActivity.tabRowHeight.dp)
                    // The same transparent colour is passed as both container and content colour,
                    // so the row paints no background of its own.
                    val transparent = Color.Transparent
                    // Reading responseState.value during composition ties this scope to that
                    // state, so a tab change recomposes it. Any Number is accepted, and anything
                    // else throws ClassCastException.
                    val selectedIndex = (responseState.value as Number).toInt()
                    val onTabSelected = callback as Function1<*, *>
                    val tabs = payload as List<*>
                    val scope = extra as kotlinx.coroutines.CoroutineScope
                    // The fixed key keeps one lambda instance in the slot table across
                    // recompositions while its captured tabs, state, scope and callback are
                    // refreshed, so TabRow gets a stable tabs lambda.
                    val tabsContent = callComposable(composer) { rememberComposableLambda(-229650409, true,
                        InterestTabsContent(tabs, responseState, scope, onTabSelected, context)) }
                    // The arguments are, in order, the selected index, the modifier, the container
                    // and content colours, and the indicator taken from interestsState.
                    callComposable(composer) { TabRow(selectedIndex, tabRowModifier, transparent, transparent, interestsState as @Composable (List<TabPosition>) -> Unit,
                        tabs = tabsContent as @Composable () -> Unit) }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // This is the same change-mask skip test as in variant 0.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // rememberScrollState keeps the scroll position in the slot table, so the
                    // column does not jump back to the top on recomposition.
                    val scrollModifier = Modifier.fillMaxSize().verticalScroll(callComposable(composer) { rememberScrollState() })
                    val screenLambda = ForMeInterestsSingletons.screenLambda
                    // The screen background colour comes from the theme, and the content column
                    // below paints the surface colour over it.
                    val screenColors = ThemeProvider.colors(context, false, screenLambda, composer, 2).screenColors
                    val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                    // Leaves room for the status bar at the top of the screen
                    val screenModifier = (
                        scrollModifier.background(screenColors.background, rectangleShape)).padding(
                        0.0f.dp, DisplayUtils.toDp(DisplayUtils.statusBarHeight(context), context).dp, 0.0f.dp, 0.0f.dp)
                    // Top arrangement and Start alignment are shared by all three column nodes in
                    // this branch.
                    val verticalArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start

                    // Outer column node
                    val screenPolicy = ComposeNodes.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    // The key hash and locals are captured before the node starts, so they
                    // describe this exact position in the composition.
                    val screenKeyHash = composer.compoundKeyHash
                    val screenLocals = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against the current
                    // locals before the modifier is stored on the node.
                    val screenMaterialized = composer.materialize(screenModifier)
                    val nodeFactory = ComposeNodes.Constructor
                    composer.startReusableNode()
                    // On first composition a new layout node is created from the shared factory,
                    // and on later passes the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
                    // Each Updater.set call writes to the node only when the value differs from
                    // the one stored, so unchanged policies and locals cost nothing.
                    androidx.compose.runtime.Updater<Any>(composer).set(screenPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(composer).set(screenLocals, setLocals)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered hash no
                    // longer matches, keeping saved state attached to the right node.
                    if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
                        ComposeOutline.updateKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(composer).set(screenMaterialized, setModifier)

                    // The inner column fills the width on the surface colour and ends with 30dp of
                    // bottom padding. It stays open until the endNode after the author section, so
                    // everything up to there nests inside it.
                    val contentModifier = (
                        modifier.fillMaxWidth(1.0f)).background(
                        ThemeProvider.colors(context, false, ForMeInterestsSingletons.contentLambda, composer, 2)
                            .screenColors.surface, rectangleShape)
                    // 30dp is reused as the start padding of the titles and rows and as the
                    // content column's bottom gap.
                    val largeSpacing = 30f
                    val contentColumnModifier = contentModifier.padding(0.0f.dp, 0.0f.dp,
                        0.0f.dp, largeSpacing.dp)

                    // Content column node
                    val contentPolicy = ComposeNodes.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = composer.materialize(contentColumnModifier)
                    // This node starts while the outer column is still open, which makes it the
                    // outer column's first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        ComposeOutline.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(contentMaterialized, setModifier)

                    val wrapModifier = modifier.wrapContentSize()
                    val iconPadding = 20f
                    // The box is aligned TopEnd and is clickable, with the padding placed after
                    // clickable. The 20dp top and end padding therefore counts as part of the
                    // touch area.
                    val iconBoxModifier = (
                        ComposeOutline.align(Alignment.TopEnd, wrapModifier).clickable(
                            onClick = ContextActions(context, 3) as () -> Unit)).padding(0.0f.dp, iconPadding.dp, iconPadding.dp, 0.0f.dp)
                    val topStart = Alignment.TopStart

                    // Icon box node
                    val iconBoxPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(topStart, false)
                    val iconBoxKeyHash = composer.compoundKeyHash
                    val iconBoxLocals = composer.currentCompositionLocalMap
                    val iconBoxMaterialized = composer.materialize(iconBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(iconBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(iconBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                        ComposeOutline.updateKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(iconBoxMaterialized, setModifier)
                    // The painter is resolved from the theme's actionIcon resource on each
                    // composition.
                    val actionIcon = callComposable(composer) { painterResource(
                        ThemeProvider.icons(context, false, ForMeInterestsSingletons.iconLambda, composer, 2).actionIcon,
                        ) }
                    val iconSize = 18f
                    // The icon is drawn at 18 by 18 dp with an empty content description.
                    callComposable(composer) { Image(actionIcon, "",
                        (modifier.height(
                            iconSize.dp)).width(iconSize.dp)) }
                    // This closes only the icon box, so the following title and sections are still
                    // children of the content column.
                    composer.endNode()

                    val smallSpacing = 10f
                    val sectionTopSpacing = 40f
                    // The title padding is 30dp at the start, 40dp on top and 10dp below.
                    val generalTitleModifier = modifier.padding(largeSpacing.dp,
                        sectionTopSpacing.dp, 0.0f.dp, smallSpacing.dp)
                    val generalTitle = context.getString(2131952746)
                    val generalTitleColors = ThemeProvider.colors(context, false,
                        ForMeInterestsSingletons.generalTitleLambda, composer, 2).textColorSet
                    val titleFont = AppFonts.primary
                    val titleTextSize = 16f
                    // The 16-unit size is passed through TextUnits.dpToSp with the composer, and
                    // the same conversion is repeated for every title.
                    val generalTitleSize = TextUnits.dpToSp(titleTextSize, composer)
                    val titleWeight = FontWeight.Bold
                    callComposable(composer) { Text(generalTitle, generalTitleModifier, generalTitleColors.primary, fontSize = generalTitleSize,
                        fontWeight = titleWeight, fontFamily = titleFont, softWrap = false, maxLines = 2,
                        ) }
                    val responseState = this.responseState
                    // The general list is read from the current response value, so a new response
                    // recomposes the section with fresh data.
                    val generalInterests: ArrayList<Interest> = (responseState.value as InterestActionResponse)
                        .generalInterests
                    val generalLabel = context.getString(2131952748)
                    val viewModelStability = 0
                    val sectionChanged = (viewModelStability shl 9) or 0x1c8
                    // The general section's expanded state comes from interestsState, while the
                    // author section further down uses extra. The two sections therefore expand
                    // independently.
                    val generalState = interestsState as androidx.compose.runtime.MutableState<*>
                    val viewModel = payload as MySectionViewModel
                    // The general section gets its list, its own state, the shared view model and
                    // its label string.
                    callComposable(composer) { ExtendInterestsSection(context, generalInterests as ArrayList<Interest?>, generalState as androidx.compose.runtime.MutableState<Boolean>,
                        viewModel, generalLabel) }

                    val centerVertically = Alignment.CenterVertically
                    // Children of the row are spaced 10dp apart and centred vertically. The row
                    // fills the width with the same 30, 40, 0 and 10dp padding as the general
                    // title.
                    val rowArrangement = Arrangement.spacedBy(smallSpacing.dp)
                    val toggleRowModifier = (
                        modifier.fillMaxWidth(1.0f)).padding(largeSpacing.dp, sectionTopSpacing.dp,
                        0.0f.dp, smallSpacing.dp)

                    // Toggle row node
                    val toggleRowPolicy = ComposeNodes.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54)
                    val toggleRowKeyHash = composer.compoundKeyHash
                    val toggleRowLocals = composer.currentCompositionLocalMap
                    val toggleRowMaterialized = composer.materialize(toggleRowModifier)
                    // The row is emitted while the content column is open, so it lies between the
                    // general and author sections.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(toggleRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(toggleRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != toggleRowKeyHash) {
                        ComposeOutline.updateKeyHash(toggleRowKeyHash, composer, toggleRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(toggleRowMaterialized, setModifier)
                    val toggleTitle = context.getString(2131952745)
                    val toggleTitleColors = ThemeProvider.colors(context, false,
                        ForMeInterestsSingletons.toggleTitleLambda, composer, 2).textColorSet
                    val toggleTitleSize = TextUnits.dpToSp(titleTextSize, composer)
                    // The toggle title uses the same font, weight and size as the other titles,
                    // but with no padding of its own, because the row's padding and spacing place
                    // it.
                    callComposable(composer) { Text(toggleTitle, Modifier, toggleTitleColors.primary, fontSize = toggleTitleSize, fontWeight = titleWeight, fontFamily = titleFont,
                        softWrap = false, maxLines = 2) }
                    // The toggle is always laid out left-to-right
                    callComposable(composer) { CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr,
                        rememberComposableLambda(-1578757420, true, ToggleRowContent(2, responseState, context)) as @Composable () -> Unit) }
                    // This closes the toggle row, and the author section that follows is again a
                    // direct child of the content column.
                    composer.endNode()

                    val authorInterests: ArrayList<Interest> = (responseState.value as InterestActionResponse)
                        .authorInterests
                    val authorLabel = context.getString(2131952747)
                    // The author section uses the extra state, the same view model, and the author
                    // list from the same response.
                    callComposable(composer) { ExtendInterestsSection(context, authorInterests as ArrayList<Interest?>, extra as androidx.compose.runtime.MutableState<Boolean>,
                        viewModel, authorLabel) }
                    // This closes the content column, so the banner column that follows is its
                    // sibling inside the outer column.
                    composer.endNode()

                    // The banner column is kept 50dp above whatever comes after it.
                    val bannerColumnModifier = modifier.padding(0.0f.dp, 0.0f.dp, 0.0f.dp,
                        50f.dp)

                    // Banner column node
                    val bannerColumnPolicy = ComposeNodes.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    val bannerColumnKeyHash = composer.compoundKeyHash
                    val bannerColumnLocals = composer.currentCompositionLocalMap
                    val bannerColumnMaterialized = composer.materialize(bannerColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(bannerColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(bannerColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bannerColumnKeyHash) {
                        ComposeOutline.updateKeyHash(bannerColumnKeyHash, composer, bannerColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(bannerColumnMaterialized, setModifier)
                    // The replace group wraps the conditional box, so slots after it keep their
                    // positions whether showType127 is true or false.
                    composer.startReplaceGroup(510404735)
                    // When showType127 is false the group stays empty. When it is true, a box with
                    // 15dp top padding holds the rendered interest section.
                    if ((responseState.value as InterestActionResponse).showType127) {
                        val bannerBoxModifier = modifier.padding(0.0f.dp, 15f.dp, 0.0f.dp,
                            0.0f.dp)

                        // Banner box node
                        val bannerBoxPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(topStart, false)
                        val bannerBoxKeyHash = composer.compoundKeyHash
                        val bannerBoxLocals = composer.currentCompositionLocalMap
                        val bannerBoxMaterialized = composer.materialize(bannerBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(bannerBoxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Any>(composer).set(bannerBoxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != bannerBoxKeyHash) {
                            ComposeOutline.updateKeyHash(bannerBoxKeyHash, composer, bannerBoxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(bannerBoxMaterialized, setModifier)
                        // This cast requires callback to also be a callbacks.NavigationCallback,
                        // and it is reached only while showType127 is true.
                        callComposable(composer) { ForMeArticleRenderer.renderInterestSection(callback as callbacks.NavigationCallback,
                            viewModel) }
                        // This closes only the banner box, and the banner column stays open for
                        // the chips.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()

                    // The chips title is padded 30dp on both sides, 25dp on top and 10dp below.
                    val chipsTitleModifier = modifier.padding(largeSpacing.dp, 25f.dp,
                        largeSpacing.dp, smallSpacing.dp)
                    val chipsTitle = context.getString(2131952749)
                    val chipsTitleColors = ThemeProvider.colors(context, false,
                        ForMeInterestsSingletons.chipsTitleLambda, composer, 2).textColorSet
                    val chipsTitleSize = TextUnits.dpToSp(titleTextSize, composer)
                    callComposable(composer) { Text(chipsTitle, chipsTitleModifier, chipsTitleColors.primary, fontSize = chipsTitleSize, fontWeight = titleWeight,
                        fontFamily = titleFont, softWrap = false, maxLines = 2) }
                    val chipsPadding = modifier.padding(largeSpacing.dp, 0.0f.dp,
                        largeSpacing.dp, 0.0f.dp)
                    composer.startReplaceGroup(510437513)
                    val rememberedSource = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // On first composition rememberedValue returns Composer.Empty, so a new source
                    // is made. On later compositions the stored source is reused, so pressed state
                    // is not lost across recompositions.
                    val interactionSource = (if (rememberedSource == empty)
                        ComposeOutline.rememberInteractionSource(composer) else rememberedSource) as MutableInteractionSource
                    var rememberedClick = ComposeOutline.nextGroupRemembered(510441093, composer, false)
                    // The click handler is built once from ClickActions(21) and stored, so
                    // clickable receives the same instance on every recomposition.
                    if (rememberedClick == empty) {
                        rememberedClick = ClickActions(21)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onChipsClick = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    // Passing null as the indication means clickable draws no press effect. The
                    // whole padded chip area responds to taps.
                    val chipsModifier = chipsPadding.clickable(interactionSource, null,
                        onClick = onChipsClick)
                    // 12dp separates chips within a line and also separates wrapped lines, because
                    // the same spacing is used for both arrangements.
                    val chipSpacing = 12f
                    val chipArrangement = Arrangement.spacedBy(chipSpacing.dp)
                    // The chip content lambda is kept under a fixed key and captures the
                    // response's userInterests, the context and the view model.
                    callComposable(composer) { FlowRow(chipsModifier, Arrangement.spacedBy(chipSpacing.dp), chipArrangement,
                        content = rememberComposableLambda(944154524, true, InterestChipsContent((responseState.value as InterestActionResponse).userInterests, context, viewModel, 2)) as @Composable FlowRowScope.() -> Unit,
                        ) }
                    // This closes the banner column, so the effect below belongs to the outer
                    // column.
                    composer.endNode()

                    // With Unit as the key, the effect starts once when this content enters
                    // composition and is not restarted by recomposition.
                    val effectKey = Unit
                    composer.startReplaceGroup(-1234357742)
                    var rememberedEffect = composer.rememberedValue()
                    // The effect block is created on first composition and stored, so later passes
                    // hand LaunchedEffect the same instance.
                    if (rememberedEffect == empty) {
                        rememberedEffect = LaunchedEffectBlocks(2, null)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    callComposable(composer) { LaunchedEffect(effectKey, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                    // This last endNode closes the outer column and balances the first
                    // startReusableNode in this branch.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
