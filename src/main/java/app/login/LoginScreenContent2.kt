/*
 * Builds a dismissible card with a close icon, a title and two buttons, driven by two shared
 * MutableState flags. A non-zero variant only provides ThemeHost.hostValue through
 * CompositionLocals.hostLocal and composes a fresh variant-0 instance inside it, so the card is
 * always composed with that host in scope. Variant 0 emits a box holding an optional circular
 * progress indicator and a centered column. The column holds the close row, the title and the
 * button row. Clicks go to small action objects: the close icon to LimitedOfferAction, the
 * outlined button to ActionThenLaunch (which also receives the scope and both states), and the
 * filled button to ResetAndInvoke with onClose.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.layout.c_2
import borders.Borders
import buttons.Buttons
import clipping.ClipModifiers
import composables.ComposableLambdaFactory
import kotlinx.coroutines.CoroutineScope
import fonts.TextWeight
import graphics.Colors
import graphics.Shapes
import helpers.ComposerUtils
import images.CardLike
import layout.Arrangements
import ui.callbacks.BoxLayout
import ui.callbacks.ColumnLayoutFactory
import layout.RowArrangements
import ui.callbacks.RowMeasurePolicy
import material.ButtonStyles
import material.ProgressIndicator
import material.TextComposable
import node.ComposeSetters
import painters.PainterResources
import platform.CompositionLocals
import resources.StringResources
import runtime.ComposeUtils
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.MutableState
import shapes.RoundedShapes
import textstyle.TextStyleSpec
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierFactory
import unnamed.AppFonts
import unnamed.ArticleComposables
import unnamed.OutlinedButtonContent
import unnamed.ThemeHost

/**
 * A Compose lambda that takes the Composer and its changed flags. A non-zero variant selects the
 * wrapper and 0 selects the card body, and the wrapper passes every other field unchanged to the
 * inner instance.
 */
class LoginScreenContent2(
    val context: Context,
    val spinnerVisible: MutableState<Boolean>,
    val dismissState: MutableState<Boolean>,
    val onClose: () -> Unit,
    val onBack: () -> Unit,
    val scope: CoroutineScope,
    val variant: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, paramInt1: Any?): Any {
        if (variant != 0) {
            // case 1: provides the host value and renders the case 0 content inside it
            val composer = composer as Composer2
            // Composition is skipped only when the flags masked with 0xb equal 2 and the composer
            // reports it can skip; skipToGroupEnd then keeps what was emitted before.
            if (paramInt1 as Int and 0xb != 2 || !composer.isSkipping()) {
                val provided = CompositionLocals.hostLocal.provides(ThemeHost.hostValue)
                val onBackLocal = onBack
                val scopeLocal = scope
                // A new inner instance and composable lambda, keyed -1572953822, are created on
                // each run of the wrapper. The inner instance then makes its own skip decision.
                ComposeUtils.provide(
                    provided,
                    ComposableLambdaFactory.composableLambda(
                        -1572953822,
                        LoginScreenContent2(
                            context,
                            spinnerVisible,
                            dismissState,
                            onClose,
                            onBackLocal,
                            scopeLocal,
                            0,
                        ),
                        composer,
                    ),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        // case 0: Main composable content
        val composer = composer as Composer2
        // This is the same skip rule as the wrapper, and a skip jumps to the final else branch.
        if (paramInt1 as Int and 0xb != 2 || !composer.isSkipping()) {
            val modifier = ModifierCompanion
            val filledModifier = c_2.d(modifier, 1.0f)
            // These values are reused further down. 12 also sets the corner radius and the column
            // padding, and 16 sets the title size and the buttons' padding, so changing one
            // constant moves several parts of the card.
            val outerPadding = 12f
            val horizontalPadding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                filledModifier,
                horizontalPadding,
                outerPadding,
                horizontalPadding,
                0.0f,
                8,
            )
            // Clipping comes after padding, so the rounded shape with radius outerPadding applies
            // to the inset card. The background added next is drawn inside that clip.
            val clippedModifier = ClipModifiers.clip(
                paddedModifier,
                RoundedShapes.rounded(outerPadding),
            )
            val themeColors = ThemeHost.hostColors(context, ThemeColorSets.backgroundSlot, composer)
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                clippedModifier,
                themeColors.background,
                Shapes.rectangle,
            )
            val contentAlignment = BoxLayout.measurePolicy(Alignments.topStart, false)
            // This is the node emission pattern, repeated for the box, the column and both rows.
            // It captures the key hash and local map, materializes the modifier, then starts a
            // reusable node, creating it only while inserting and otherwise reusing the existing
            // one.
            val composeState = composer.compoundKeyHash
            val compositionLocalMap = composer.currentLocalMap()
            val boxedModifier = ModifierFactory.materialize(composer, backgroundModifier)
            val composeConstructor = ComposeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeSetters.setMeasurePolicy
            ComposeUtils.set(composer, contentAlignment, setMeasurePolicy)
            val setLocalMap = ComposeSetters.setCompositionLocalMap
            ComposeUtils.set(composer, compositionLocalMap, setLocalMap)
            val setKeyHash = ComposeSetters.setCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from compoundKeyHash, so an unchanged node is left alone.
            if (composer.inserting || composer.rememberedValue() != composeState) {
                ComposerUtils.updateKeyHash(
                    composeState,
                    composer,
                    composeState,
                    setKeyHash,
                )
            }
            val setModifier = ComposeSetters.setModifier
            ComposeUtils.set(composer, boxedModifier, setModifier)
            // The spinner sits in its own replace group, so its appearing or disappearing does not
            // shift the slots of the column that follows.
            composer.startReplaceGroup(10916529)
            val spinner = spinnerVisible
            // Reading spinnerVisible here subscribes this card to it. The same state object is
            // handed to the outlined button's action below.
            if (spinner.value) {
                val spinnerColors = ThemeHost.hostColors(context, ThemeColorSets.spinnerSlot, composer)
                ProgressIndicator.circular(
                    c_2.m(modifier, 50f),
                    spinnerColors.accent,
                    4f,
                    0L,
                    0,
                    composer,
                    390,
                    24,
                )
            }
            composer.end(false)
            // The column is the box's second child. It is padded by outerPadding and uses center
            // arrangement with horizontal centering for the rows and title inside it.
            val paddedModifier2 = androidx.compose.foundation.layout.a_2.j(modifier, outerPadding)
            val horizontalAlignment = Alignments.centerHorizontally
            val centerArrangement = Arrangements.center
            val columnMeasurePolicy = ColumnLayoutFactory.measurePolicy(centerArrangement, horizontalAlignment, composer, 54)
            val composeState2 = composer.compoundKeyHash
            val compositionLocalMap2 = composer.currentLocalMap()
            val boxedModifier2 = ModifierFactory.materialize(composer, paddedModifier2)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, columnMeasurePolicy, setMeasurePolicy)
            ComposeUtils.set(composer, compositionLocalMap2, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != composeState2) {
                ComposerUtils.updateKeyHash(
                    composeState2,
                    composer,
                    composeState2,
                    setKeyHash,
                )
            }
            ComposeUtils.set(composer, boxedModifier2, setModifier)
            val actionModifier = c_2.d(modifier, 1.0f)
            // The close row spans the full width, with closeRowSpacing in the fourth padding slot.
            // The same 10 is also given to the icon's own modifier.
            val paddedModifier3 = c_2.r(actionModifier, 3)
            val closeRowSpacing = 10f
            val backgroundMod = androidx.compose.foundation.layout.a_2.n(
                paddedModifier3, 0.0f, 0.0f, 0.0f, closeRowSpacing, 7,
            )
            val rowMeasurePolicy = RowMeasurePolicy.measurePolicy(
                RowArrangements.start,
                Alignments.top,
                composer,
                6,
            )
            val composeState3 = composer.compoundKeyHash
            val compositionLocalMap3 = composer.currentLocalMap()
            val boxedModifier3 = ModifierFactory.materialize(composer, backgroundMod)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, rowMeasurePolicy, setMeasurePolicy)
            ComposeUtils.set(composer, compositionLocalMap3, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != composeState3) {
                ComposerUtils.updateKeyHash(
                    composeState3,
                    composer,
                    composeState3,
                    setKeyHash,
                )
            }
            ComposeUtils.set(composer, boxedModifier3, setModifier)
            val spacer = c_2.m(modifier, closeRowSpacing)
            // The close action is remembered. A new LimitedOfferAction(dismiss, 5) is created only
            // on first composition or when a different dismissState object arrives, so
            // recompositions reuse the same click lambda.
            composer.startReplaceGroup(-172883449)
            val dismiss = dismissState
            val dismissChanged = composer.changed(dismiss)
            var closeAction = composer.rememberedValue()
            val empty = ComposerEmpty.Empty
            if (dismissChanged || closeAction === empty) {
                closeAction = LimitedOfferAction(dismiss, 5)
                composer.updateRememberedValue(closeAction)
            }
            // The cast relies on this group's remembered slot holding the action stored above.
            val onCloseClick = closeAction as () -> Unit
            composer.end(false)
            val n = androidx.compose.foundation.a_2.f(spacer, false, null, onCloseClick, 7)
            CardLike.image(
                PainterResources.painterResource(
                    ThemeHost.hostContentTyped(
                        context,
                        false,
                        ThemeColorSets.closeIconSlot,
                        composer,
                        2,
                    ).closeIcon,
                    composer,
                ),
                "close",
                n,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
            // end(true) closes the close-row node; the column and the box stay open for the title
            // and the buttons.
            composer.end(true)
            val marginModifier = androidx.compose.foundation.layout.a_2.n(
                modifier, 0.0f, 0.0f, 0.0f, 24f, 7,
            )
            val resolvedTitle = StringResources.stringResource(2131952005, composer)
            val titleColor = ThemeHost.hostColorsTyped(
                context,
                false,
                ThemeColorSets.titleSlot,
                composer,
                2,
            ).textColor
            val titleFont = AppFonts.primaryFamily
            // The title's font size is the same 16 as horizontalPadding, converted to sp. Only
            // size, weight and font family go into the style, while the colour is passed
            // separately to the text call.
            val titleSize = ArticleComposables.toSp(horizontalPadding, composer)
            val titleWeight = TextWeight.title
            val titleStyle = TextStyleSpec(0L, titleSize, titleWeight, titleFont, 0L, null, 0, 0, 0L, 16777177)
            TextComposable.text(
                resolvedTitle,
                marginModifier,
                titleColor,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65528,
            )
            val modifier9 = androidx.compose.foundation.layout.a_2.n(
                c_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 30f, 7,
            )
            // Both buttons share one full-width row centered on both axes, with 30 in the fourth
            // padding slot.
            val buttonsMeasurePolicy = RowMeasurePolicy.measurePolicy(
                centerArrangement,
                Alignments.centerVertically,
                composer,
                54,
            )
            val composeState4 = composer.compoundKeyHash
            val compositionLocalMap5 = composer.currentLocalMap()
            val boxedModifier4 = ModifierFactory.materialize(composer, modifier9)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, buttonsMeasurePolicy, setMeasurePolicy)
            ComposeUtils.set(composer, compositionLocalMap5, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != composeState4) {
                ComposerUtils.updateKeyHash(
                    composeState4,
                    composer,
                    composeState4,
                    setKeyHash,
                )
            }
            ComposeUtils.set(composer, boxedModifier4, setModifier)
            val contentPadding = ButtonStyles.contentPadding
            val buttonData = ButtonStyles.outlinedButtonColors(
                ThemeHost.hostColorsTyped(
                    context,
                    false,
                    ThemeColorSets.outlinedButtonSlot,
                    composer,
                    2,
                ).palette.accent,
                0L,
                0L,
                0L,
                composer,
                0,
                14,
            )
            // Both buttons use a corner radius of 3 and the same padding built from
            // horizontalPadding, but each builds its own shape and modifier instance.
            val cornerRadius = 3f
            val buttonShape = RoundedShapes.rounded(cornerRadius)
            val outlinedModifier = androidx.compose.foundation.layout.a_2.l(
                c_2.s(modifier, null, 3),
                horizontalPadding,
                0.0f,
                2,
            )
            // Unlike the remembered close and filled actions, ActionThenLaunch is built anew on
            // every composition. It receives onBack, the scope and both shared states.
            Buttons.outlined(
                ActionThenLaunch(onBack, scope, spinner, dismiss, 1),
                outlinedModifier,
                false,
                null,
                buttonShape,
                null,
                buttonData,
                null,
                ComposableLambdaFactory.composableLambda(1678829801, OutlinedButtonContent(context, 6), composer),
                composer,
                805306416,
                348,
            )
            // Both colours given to buttonColors are transparent, so the filled button's visible
            // edge is a 1f stroke in the accent of filledButtonSlot.
            val buttonBorder = Borders.stroke(
                ThemeHost.hostColorsTyped(context, false, ThemeColorSets.filledButtonSlot, composer, 2).palette.accent,
                1f,
            )
            val transparent = Colors.transparent
            val buttonAttrs = ButtonStyles.buttonColors(
                transparent,
                transparent,
                composer,
                4,
            )
            val buttonShape2 = RoundedShapes.rounded(cornerRadius)
            val paddedButtonAttrs = androidx.compose.foundation.layout.a_2.l(
                c_2.s(modifier, null, 3),
                horizontalPadding,
                0.0f,
                2,
            )
            // This action is remembered like the close action, but keyed on both dismiss and
            // onClose. A new onClose lambda from the caller therefore replaces the stored
            // ResetAndInvoke.
            composer.startReplaceGroup(-172789842)
            val onCloseLocal = onClose
            val noShadow = composer.changed(dismiss) or composer.changed(onCloseLocal)
            var filledAction = composer.rememberedValue()
            if (noShadow || filledAction === empty) {
                filledAction = ResetAndInvoke(dismiss, onCloseLocal, 1)
                composer.updateRememberedValue(filledAction)
            }
            val onFilledClick = filledAction as () -> Unit
            composer.end(false)
            Buttons.filled(
                onFilledClick,
                paddedButtonAttrs,
                false,
                buttonShape2,
                buttonBorder,
                buttonAttrs,
                ComposableLambdaFactory.composableLambda(1389006571, OutlinedButtonContent(context, 7), composer),
                composer,
                805306416,
                284,
            )
            // Four reusable nodes were started and only the close row was ended explicitly. This
            // call leaves the remaining three, the button row, the column and the box, one flag
            // each.
            ComposerUtils.endNodes(composer, true, true, true)
            return Unit
        } else {
            // A skipped composition leaves the previously emitted card, including its remembered
            // actions, in place.
            composer.skipToGroupEnd()
            return Unit
        }
    }
}
