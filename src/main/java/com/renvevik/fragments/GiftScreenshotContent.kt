/*
 * Builds the body of a ConstraintLayout bottom sheet with a close icon, a gift image, and a
 * centered text column that ends in either an action button or a tappable hint. Invoke is the
 * composable content. It resets the shared scope, creates four references and a top guideline,
 * then emits each element as a Box node whose constraints come from remembered blocks tied to
 * those refs or that guideline. Click callbacks are wrapped in remembered lambdas that are rebuilt
 * only when the callback changes. After emission it compares the scope's helper hash with the
 * value read before the reset, and schedules onDismiss as a side effect when the two differ.
 */
package com.renvevik.fragments

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.SizeUtils

/**
 * The Compose runtime calls instances with a composer and a changed bitmask. The enclosing layout
 * shares scope and showState. startGuideline is a dp offset from the top, and showButton picks
 * which of the two action rows is shown.
 */
class GiftScreenshotContent(
    val showState: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onDismiss: () -> Unit,
    val startGuideline: Float,
    val context: Context,
    val onCloseClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val showButton: Boolean,
    val onButtonClick: () -> Unit,
    val onBackClick: () -> Unit,
    val buttonText: String,
    val hintText: String
) : Function2<Composer, Int, Unit> {

    /**
     * Emits nodes in a fixed order that must match between compositions, because the composer
     * reuses nodes by position: sheet box, close box, gift box, then the text box that wraps a
     * column.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and nothing below runs. In that case showState is not written and no side
        // effect is scheduled.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writes showState on every pass that is not skipped, before any layout is built.
            showState.value = Unit
            val cons = scope
            // Read before reset, so the check at the end compares the helpers of this pass against
            // those of the previous pass.
            val previousHelpersHashCode = cons.helpersHashCode
            // Reset comes before createRefs and createGuidelineFromTop so that reference and
            // helper creation starts over in each pass.
            cons.reset()
            composer.startReplaceGroup(-2136927146)
            // Four references, in order: the sheet container, the close button, the gift image and
            // the text block.
            val (ref1, ref2, ref3, ref4) = cons.createRefs()
            // A guideline startGuideline dp below the top; for example, 24f places it 24 dp down.
            // The gift and text blocks are constrained against it.
            val topGuideline = cons.createGuidelineFromTop(startGuideline.dp)
            val modifier = Modifier
            val standardSize = 16f
            val noRadius = 0f
            // Rounds only the top two corners, by 16 dp, and leaves the bottom corners square.
            // Because the clip comes before the background, the later RectangleShape fill is cut
            // to these corners.
            val clipped = modifier.clip(RoundedCornerShape(standardSize.dp, standardSize.dp, noRadius.dp, noRadius.dp))
            val sheetColorsLambda = `ComposableSingletons$GiftBottomSheetKt`.sheetColorsLambda
            // Sheet colors are resolved through AppTheme.colors with sheetColorsLambda, and only
            // sheetBackground is used from them.
            val sheetColors = AppTheme.colors(context, false, sheetColorsLambda, composer, 2)
            val sheetBackground = sheetColors.sheetBackground
            val rectangle = RectangleShape
            val sheetModifier = clipped.background(sheetBackground, rectangle)
            composer.startReplaceGroup(-1315846738)
            var containerConstraints = composer.rememberedValue()
            val empty = Composer.Empty
            // On the first composition the slot holds Composer.Empty, so GiftScreenshotNoopLambda
            // is stored. Later passes reuse the stored block because it depends on no input, which
            // keeps the container's constraint block the same across recompositions.
            if (containerConstraints === empty) {
                containerConstraints = GiftScreenshotNoopLambda
                composer.updateRememberedValue(containerConstraints)
            }
            val containerBlock = containerConstraints as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // Attaches ref1 and its constraint block to the sheet modifier. The layout reads
            // placement from this modifier, not from node order.
            val containerModifier = cons.run { sheetModifier.constrainAs(ref1, containerBlock) }
            val topStart = Alignment.TopStart
            // A Box policy that places children at the top start without forcing min constraints.
            // Every box in this content uses the same kind of policy.
            val containerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val containerHash = composer.compoundKeyHash
            val containerLocals = composer.currentCompositionLocalMap
            // Materializing resolves any composed modifier elements against this composition
            // position before the node receives the modifier.
            val containerMaterialized = composer.materializeModifier(containerModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Each emitted node repeats these steps: reuse the node at this position when
            // recomposing, or create one with ComposeUiNode.Constructor when inserting. Then set
            // the measure policy, composition locals, key hash and modifier before endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(containerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(containerLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is pushed to the node only on insert or when it differs from
            // the value remembered here, so stable recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != containerHash) {
                composer.updateRememberedValue(containerHash)
                composer.apply(containerHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(containerMaterialized, setModifier)
            // Closes the sheet node with no children. The close, gift and text boxes are its
            // siblings, drawn after it and therefore over the rounded background.
            composer.endNode()

            // Close button
            val closeWrapped = modifier.wrapContentSize()
            composer.startReplaceGroup(-1315831110)
            val closeClick = onCloseClick
            // composer.changed compares the callback with the stored value. An unequal
            // onCloseClick rebuilds the CloseClickLambda wrapper; an equal one keeps the old
            // wrapper, so clickable sees the same lambda.
            val closeClickChanged = composer.changed(closeClick)
            var closeClickLambda = composer.rememberedValue()
            if (closeClickChanged || closeClickLambda === empty) {
                closeClickLambda = CloseClickLambda(closeClick)
                composer.updateRememberedValue(closeClickLambda)
            }
            val closeClickAction = closeClickLambda as () -> Unit
            composer.endReplaceGroup()
            val closeClickable = closeWrapped.clickable(onClick = closeClickAction)
            composer.startReplaceGroup(-1315827296)
            // The close button's constraint block captures ref1, so it is rebuilt only when the
            // container reference differs from the remembered one.
            val containerRefChanged = composer.changed(ref1)
            var closeConstraints = composer.rememberedValue()
            if (containerRefChanged || closeConstraints === empty) {
                closeConstraints = RefsLambda(ref1)
                composer.updateRememberedValue(closeConstraints)
            }
            val closeBlock = closeConstraints as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val closeModifier = cons.run { closeClickable.constrainAs(ref2, closeBlock) }
            val closePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val closeHash = composer.compoundKeyHash
            val closeLocals = composer.currentCompositionLocalMap
            val closeMaterialized = composer.materializeModifier(closeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(closePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(closeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != closeHash) {
                composer.updateRememberedValue(closeHash)
                composer.apply(closeHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(closeMaterialized, setModifier)
            // Draws the close icon at 16 by 16 dp from the themed icon set, with content
            // description close for accessibility.
            Image(
                painterResource(
                    AppTheme.icons(context, false, `ComposableSingletons$GiftBottomSheetKt`.closeIconLambda, composer, 2).closeIcon,
                    composer
                ),
                "close",
                modifier.height(standardSize.dp).width(standardSize.dp),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            // Closes the close-button box; the image was its only child.
            composer.endNode()

            // Gift image
            val giftWrapped = modifier.wrapContentSize()
            composer.startReplaceGroup(-1315800507)
            // The gift and text constraint blocks both capture topGuideline and are rebuilt when
            // it changes, for example when a new startGuideline moves the guideline.
            val guidelineChanged = composer.changed(topGuideline)
            var giftConstraints = composer.rememberedValue()
            if (guidelineChanged || giftConstraints === empty) {
                giftConstraints = BarrierLambdaA(topGuideline)
                composer.updateRememberedValue(giftConstraints)
            }
            val giftBlock = giftConstraints as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val giftModifier = cons.run { giftWrapped.constrainAs(ref3, giftBlock) }
            val giftPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val giftHash = composer.compoundKeyHash
            val giftLocals = composer.currentCompositionLocalMap
            val giftMaterialized = composer.materializeModifier(giftModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(giftPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(giftLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != giftHash) {
                composer.updateRememberedValue(giftHash)
                composer.apply(giftHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(giftMaterialized, setModifier)
            // The gift icon is fixed at 80 dp, and the surrounding box wraps it.
            Image(
                painterResource(
                    AppTheme.icons(context, false, `ComposableSingletons$GiftBottomSheetKt`.giftIconLambda, composer, 2).giftIcon,
                    composer
                ),
                "Gift",
                modifier.size(80.dp),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            composer.endNode()

            // Text block
            composer.startReplaceGroup(-1315782923)
            // The text block's constraints come from BarrierLambdaB over the same guideline. The
            // block has no size modifier of its own, so its extent comes from ref4's constraints
            // and the column inside it.
            val textGuidelineChanged = composer.changed(topGuideline)
            var textConstraints = composer.rememberedValue()
            if (textGuidelineChanged || textConstraints === empty) {
                textConstraints = BarrierLambdaB(topGuideline)
                composer.updateRememberedValue(textConstraints)
            }
            val textBlock = textConstraints as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val textBlockModifier = cons.run { modifier.constrainAs(ref4, textBlock) }
            val textBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val textBoxHash = composer.compoundKeyHash
            val textBoxLocals = composer.currentCompositionLocalMap
            val textBoxMaterialized = composer.materializeModifier(textBlockModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textBoxHash) {
                composer.updateRememberedValue(textBoxHash)
                composer.apply(textBoxHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(textBoxMaterialized, setModifier)
            // The column takes the full offered width, then pads 42 dp at start, end and bottom,
            // with no top padding. In a 360 dp wide box this leaves the text 276 dp.
            val columnWidth = modifier.fillMaxWidth(1.0f).wrapContentHeight()
            val columnPadding = 42f
            val columnModifier = columnWidth.padding(start = columnPadding.dp, end = columnPadding.dp, bottom = columnPadding.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            // Children stack from the top and are centered horizontally.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val titleModifier = modifier.padding(top = 12.dp)
            // Every text in this content takes AppTheme.textDirection through its style.
            val textDirection = AppTheme.textDirection
            val titleStyle = TextStyle(textDirection = textDirection)
            val titleColor = AppTheme.colors(context, false, `ComposableSingletons$GiftBottomSheetKt`.titleColorsLambda, composer, 2).primaryText
            val fontFamily = AppFonts.primary
            val textSize = 18f
            // Title and subtitle both use 18 converted by SizeUtils.dpToSp for size and 28 for
            // line height. They differ only in weight (bold versus normal) and in padding.
            val titleFontSize = SizeUtils.dpToSp(textSize, composer)
            val textLineHeight = 28f
            val titleLineHeight = SizeUtils.dpToSp(textLineHeight, composer)
            val boldWeight = FontWeight.Bold
            val titleAlign = TextAlign.Center
            Text(
                title,
                titleModifier,
                titleColor,
                titleFontSize,
                boldWeight,
                fontFamily,
                0L,
                null,
                titleAlign,
                titleLineHeight,
                0,
                false,
                2,
                0,
                null,
                titleStyle,
                composer,
                196656,
                1575936,
                55696
            )
            val subtitlePadding = 24f
            // Subtitle padding is 24 dp on each side, 6 dp above and 20 dp below, on top of the
            // column's 42 dp. In the 360 dp example the subtitle wraps within 228 dp.
            val subtitleModifier = modifier.padding(subtitlePadding.dp, 6.dp, subtitlePadding.dp, 20.dp)
            val subtitleStyle = TextStyle(textDirection = textDirection)
            val subtitleColor = AppTheme.colors(context, false, `ComposableSingletons$GiftBottomSheetKt`.subtitleColorsLambda, composer, 2).primaryText
            val subtitleFontSize = SizeUtils.dpToSp(textSize, composer)
            val subtitleLineHeight = SizeUtils.dpToSp(textLineHeight, composer)
            val normalWeight = FontWeight.Normal
            val subtitleAlign = TextAlign.Center
            Text(
                subtitle,
                subtitleModifier,
                subtitleColor,
                subtitleFontSize,
                normalWeight,
                fontFamily,
                0L,
                null,
                subtitleAlign,
                subtitleLineHeight,
                0,
                false,
                2,
                0,
                null,
                subtitleStyle,
                composer,
                196608,
                1575936,
                55696
            )
            val showActionButton = showButton
            val backClick = onBackClick
            // showButton selects one of two groups with distinct keys. Flipping it replaces the
            // whole row and drops the other branch's remembered wrappers instead of reusing its
            // nodes.
            if (showActionButton) {
                composer.startReplaceGroup(1682359230)
                val buttonWrapped = modifier.wrapContentSize()
                val actionButtonColors = AppTheme.colors(context, false, `ComposableSingletons$GiftBottomSheetKt`.buttonColorsLambda, composer, 2).actionButton
                // An integer RoundedCornerShape is a percentage of the shorter side, so a 40 dp
                // tall button gets corners of about 1.2 dp.
                val buttonShape = RoundedCornerShape(3)
                val buttonBackground = buttonWrapped.background(actionButtonColors.background, buttonShape)
                composer.startReplaceGroup(-499907180)
                val buttonClick = onButtonClick
                val buttonClickChanged = composer.changed(buttonClick)
                var buttonClickLambda = composer.rememberedValue()
                // Wrapper around onButtonClick, rebuilt only when that callback changes.
                if (buttonClickChanged || buttonClickLambda === empty) {
                    buttonClickLambda = ButtonClickLambda(buttonClick)
                    composer.updateRememberedValue(buttonClickLambda)
                }
                val buttonClickAction = buttonClickLambda as () -> Unit
                composer.endReplaceGroup()
                val buttonModifier = buttonBackground.clickable(onClick = buttonClickAction)
                val buttonPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val buttonHash = composer.compoundKeyHash
                val buttonLocals = composer.currentCompositionLocalMap
                val buttonMaterialized = composer.materializeModifier(buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(buttonPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(buttonLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonHash) {
                    composer.updateRememberedValue(buttonHash)
                    composer.apply(buttonHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(buttonMaterialized, setModifier)
                val labelVerticalPadding = 7f
                val labelHorizontalPadding = 25f
                // Pads the label 25 dp horizontally and 7 dp vertically inside the button box.
                val labelPadding = modifier.padding(labelHorizontalPadding.dp, labelVerticalPadding.dp, labelHorizontalPadding.dp, labelVerticalPadding.dp)
                composer.startReplaceGroup(-637410522)
                val backClickChanged = composer.changed(backClick)
                var backClickLambda = composer.rememberedValue()
                if (backClickChanged || backClickLambda === empty) {
                    backClickLambda = BackClickLambda(backClick)
                    composer.updateRememberedValue(backClickLambda)
                }
                val backClickAction = backClickLambda as () -> Unit
                composer.endReplaceGroup()
                // The label is clickable with the same onButtonClick wrapper as its box, so a tap
                // on either one reaches that callback.
                val labelModifier = labelPadding.clickable(onClick = buttonClickAction)
                val labelStyle = TextStyle(textDirection = textDirection)
                val labelColor = AppTheme.colors(context, false, `ComposableSingletons$GiftBottomSheetKt`.buttonTextColorsLambda, composer, 2).buttonLabel
                // Label and hint sizes reuse the 16 that also sets the sheet corners and the close
                // icon size.
                val labelFontSize = SizeUtils.dpToSp(standardSize, composer)
                val labelAlign = TextAlign.Center
                Text(
                    buttonText,
                    labelModifier,
                    labelColor,
                    labelFontSize,
                    boldWeight,
                    fontFamily,
                    0L,
                    null,
                    labelAlign,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    labelStyle,
                    composer,
                    196608,
                    1575936,
                    56720
                )
                // Closes the button box, then the group for the showButton branch.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1683868930)
                // Without a button, a box with corners clipped to 26 percent (about 10.4 dp on a
                // 40 dp tall box) is filled from a color resource and serves as the tappable
                // control.
                val actionBackground = modifier.wrapContentWidth().wrapContentHeight()
                    .clip(RoundedCornerShape(26))
                    .background(colorResource(2131100738, composer), rectangle)
                composer.startReplaceGroup(-499859617)
                val actionClickChanged = composer.changed(backClick)
                var actionClickLambda = composer.rememberedValue()
                if (actionClickChanged || actionClickLambda === empty) {
                    // A click on the box runs onBackClick through this wrapper, which is rebuilt
                    // when onBackClick changes.
                    actionClickLambda = ActionClickLambda(backClick)
                    composer.updateRememberedValue(actionClickLambda)
                }
                val actionClickAction = actionClickLambda as () -> Unit
                composer.endReplaceGroup()
                val actionModifier = actionBackground.clickable(onClick = actionClickAction)
                val actionPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val actionHash = composer.compoundKeyHash
                val actionLocals = composer.currentCompositionLocalMap
                val actionMaterialized = composer.materializeModifier(actionModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(actionPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(actionLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != actionHash) {
                    composer.updateRememberedValue(actionHash)
                    composer.apply(actionHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(actionMaterialized, setModifier)
                val hintVerticalPadding = 7f
                val hintHorizontalPadding = 25f
                val hintPadding = modifier.padding(hintHorizontalPadding.dp, hintVerticalPadding.dp, hintHorizontalPadding.dp, hintVerticalPadding.dp)
                composer.startReplaceGroup(-637362618)
                val linkClickChanged = composer.changed(backClick)
                var linkClickLambda = composer.rememberedValue()
                if (linkClickChanged || linkClickLambda === empty) {
                    // The hint text also runs onBackClick through its own remembered wrapper, so
                    // both the box and the text respond to a tap.
                    linkClickLambda = LinkClickLambda(backClick)
                    composer.updateRememberedValue(linkClickLambda)
                }
                val linkClickAction = linkClickLambda as () -> Unit
                composer.endReplaceGroup()
                val hintModifier = hintPadding.clickable(onClick = linkClickAction)
                val hintStyle = TextStyle(textDirection = textDirection)
                // The hint uses a fixed color value rather than one from AppTheme.colors.
                val hintColor = Color(4281150765L)
                val hintFontSize = SizeUtils.dpToSp(standardSize, composer)
                val hintAlign = TextAlign.Center
                Text(
                    hintText,
                    hintModifier,
                    hintColor,
                    hintFontSize,
                    boldWeight,
                    fontFamily,
                    0L,
                    null,
                    hintAlign,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    hintStyle,
                    composer,
                    196992,
                    1575936,
                    56720
                )
                // Closes the action box, then the group for this branch.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the column.
            composer.endNode()
            // Closes the text box.
            composer.endNode()
            // Ends the replace group opened right after reset, which balances every start made in
            // this pass.
            composer.endReplaceGroup()
            // When the helper hash differs from the value read before reset, onDismiss is
            // registered as a SideEffect, which runs after this composition is applied. An
            // unchanged hash schedules nothing.
            if (cons.helpersHashCode != previousHelpersHashCode) {
                SideEffect(onDismiss, composer)
            }
        }
    }
}
