/*
 * Composes the section header by emitting Compose UI nodes directly through the Composer. An outer
 * column holds a title and subtitle chosen by sectionState.intValue and, only when that value is
 * 0, a clickable row wrapping a fixed-size inner column. The inner column shows either a text
 * label or a progress indicator depending on isRefreshing.value. Every node follows the same
 * sequence of startReusableNode, create-or-reuse, four Updater sets and a matching endNode, and
 * these starts and ends must stay nested in order. The click handler receives all five constructor
 * values, so it shares isRefreshing, sectionState and viewModel with this content.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import actions.ActionHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import com.renvevik.viewmodel.MySectionViewModel
import graphics.Shapes
import helpers.ComposerUtils; import androidx.compose.runtime.Updater
import material.ProgressIndicator
import material.TextComposable
import modifiers.ModifierExtensions
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.MutableState
import runtime.SectionState
import shape.CornerShapes
import androidx.compose.ui.text.font.FontWeight
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Content of the section header: a title, a caption and, for the first tab,
 * a button that shows a label, or a progress indicator while [isRefreshing] is set.
 */
class SectionContentLambda(
    val openArticle: ActionHandler,
    val context: Context,
    val isRefreshing: MutableState<Boolean>,
    val sectionState: SectionState,
    val viewModel: MySectionViewModel
) : Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, flags: Int) {
        // Compose skip check: when the change flags show nothing to update and the composer allows
        // skipping, the group is skipped and the nodes emitted earlier stay as they are, so
        // nothing below runs.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifierCompanion = androidx.compose.ui.Modifier
        // 24f pads the outer column here and is reused as both sizes of the refresh indicator
        // further down, so changing it resizes that indicator too.
        val outerPadding = 24f
        val columnModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1f),
            outerPadding
        )

        // Outer column node
        val horizontalAlignment = Alignments.horizontalAlign
        val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 0)
        // Key hash, composition locals and materialized modifier are read before
        // startReusableNode, in the same order as for the two nodes below, and are then written
        // into the node by the Updater calls.
        val keyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val modifier = (composer).materialize(columnModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor

        composer.startReusableNode()
        // On first composition a new node is created from ComposeUiNode.Constructor; on
        // recomposition the existing node at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only for a newly created node or when it differs from the
        // remembered value, which avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, setModifier)

        // Section header title
        val sectionHeaderAlign = HorizontalAlignElement(horizontalAlignment)

        // Select tab label text by sectionState index
        val tabLabelText = when (sectionState.intValue) {
            // Any intValue other than 0 or 1, negatives included, falls through to the third
            // string; the subtitle maps the same way, so both texts always come from the same tab.
            0 -> context.getString(2131952785)
            1 -> context.getString(2131952783)
            else -> context.getString(2131952781)
        }

        val fontFamily = AppFonts.primary
        val headerFontSize = 22f
        val titleSize = UiUtils.scaledSp(headerFontSize, composer)
        val headerWeight = FontWeight.heading
        TextComposable.text(
            tabLabelText, sectionHeaderAlign,
            ThemeColors.resolve(context, false, ColorRole.title, composer, 2).value,
            titleSize, headerWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196608, 0, 130960
        )

        // Tab subtitle text
        val rowAlignment = HorizontalAlignElement(horizontalAlignment)
        val subtitleText = when (sectionState.intValue) {
            0 -> context.getString(2131952784)
            1 -> context.getString(2131952782)
            else -> context.getString(2131952780)
        }
        // The subtitle reuses the 22f size of the title but passes null where the title passes
        // headerWeight. Its colour comes from the secondary field of the resolved theme colours
        // rather than the value field.
        val subtitleSize = UiUtils.scaledSp(headerFontSize, composer)
        TextComposable.text(
            subtitleText, rowAlignment,
            ThemeColors.resolve(context, false, ColorRole.subtitle, composer, 2).secondary.value,
            subtitleSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 130992
        )

        // Button shown on the first tab only
        composer.startReplaceGroup(420679992)
        // The replace group started just before this check is closed outside it, so the group
        // exists with or without the button and the slot layout stays aligned when intValue
        // switches to or from 0.
        if (sectionState.intValue == 0) {
            // The click handler is built anew on each composition from the same five values this
            // lambda holds.
            val buttonModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.a_2.b(
                    ComposerUtils.alignWith(
                        horizontalAlignment,
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.t(
                                ModifierExtensions.withShape(
                                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0f, 8f, 0f, 0f, 13),
                                    CornerShapes.rounded(4f)
                                )
                            ),
                            3
                        )
                    ),
                    ThemeColors.resolve(context, false, ColorRole.buttonBackground, composer, 2).value,
                    Shapes.defaultShape
                ),
                false,
                null,
                InterestButtonClick(openArticle, context, isRefreshing, sectionState, viewModel),
                7
            )

            // Button row node
            val buttonPadding = 16f
            // buttonPadding (16f) pads the row here and is also passed to scaledSp as the button
            // label's size below, so changing it changes both.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(buttonModifier, buttonPadding, 6)
            val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, Alignments.verticalAlign, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowNodeModifier = (composer).materialize(rowModifier)
            // Second nested node: the row is emitted inside the outer column and stays open until
            // the second endNode, after the inner column has closed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowNodeModifier, setModifier)

            // Fixed-size inner column holding the label or the indicator
            val boxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.p(modifierCompanion, 130f),
                32f
            )
            val boxPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, Alignments.innerHorizontal, composer, 54)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxNodeModifier = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxNodeModifier, setModifier)

            // Reading isRefreshing.value during composition subscribes this content to it, so
            // flipping the state recomposes and swaps label and indicator. Each branch has its own
            // replace group key, so the two contents never share slots.
            if (!isRefreshing.value) {
                composer.startReplaceGroup(1753869676)
                val buttonLabel = context.getString(2131952779)
                val labelSize = UiUtils.scaledSp(buttonPadding, composer)
                TextComposable.text(
                    buttonLabel, null,
                    ThemeColors.resolve(context, false, ColorRole.buttonText, composer, 2).accent,
                    labelSize, headerWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 130962
                )
                composer.endReplaceGroup()
            } else {
                // Progress spinner during refresh
                composer.startReplaceGroup(1754396025)
                // The indicator gets outerPadding (24f) through the same two modifier calls that
                // give the inner column its 130f and 32f.
                ProgressIndicator.circular(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.p(modifierCompanion, outerPadding),
                        outerPadding
                    ),
                    ThemeColors.resolve(context, false, ColorRole.progress, composer, 2).accent,
                    0f, 0L, 0, composer, 6, 28
                )
                composer.endReplaceGroup()
            }
            // The first endNode closes the inner column and the second closes the row; both run
            // only inside the button branch, matching the two starts made there.
            composer.endNode()
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer column started at the top; it runs on every path that is not skipped,
        // because the early return happens before that node is started.
        composer.endNode()
    }
}
