package unnamed

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import actions.ActionHandler
import arrangement.Arrangements
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import com.renvevik.viewmodel.MySectionViewModel
import graphics.Shapes
import helpers.ComposerUtils
import material.ProgressIndicator
import material.TextComposable
import modifiers.ModifierExtensions
import node.LayoutNodeCompanion
import runtime.ComposeUtils
import runtime.Composer2
import runtime.MutableState
import runtime.SectionState
import shape.CornerShapes
import text.FontWeight
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory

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

    /**
     * (flags and 11) == 2 means no argument changed. When the composer can also skip, the previous
     * output is kept as is.
     */
    override fun invoke(composer: Composer2, flags: Int) {
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifierCompanion = ModifierCompanion.instance
        val outerPadding = 24f
        val columnModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1f),
            outerPadding
        )

        // Outer column node
        val horizontalAlignment = Alignments.horizontalAlign
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalDefault, horizontalAlignment, composer, 0)
        val keyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentLocalMap()
        val modifier = ModifierFactory.materialize(composer, columnModifier)
        val nodeFactory = LayoutNodeCompanion.nodeFactory

        // Each startReusableNode must be matched by a later endGroup(true). This outer column is
        // closed last, at the very end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        val setMeasurePolicy = LayoutNodeCompanion.setMeasurePolicy
        ComposeUtils.update(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = LayoutNodeCompanion.setLocalMap
        ComposeUtils.update(composer, compositionLocalMap, setLocalMap)
        val setKeyHash = LayoutNodeCompanion.setKeyHash
        // The key hash is only written on first insertion or when it differs from the remembered
        // value, so an unchanged node is not touched.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerUtils.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = LayoutNodeCompanion.setModifier
        ComposeUtils.update(composer, modifier, setModifier)

        // Section header title
        val sectionHeaderAlign = HorizontalAlignElement(horizontalAlignment)

        // Select tab label text by sectionState index
        val tabLabelText = when (sectionState.intValue) {
            // Index 0 and 1 have their own texts. Any other value, including a negative one, falls
            // through to the third string.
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
        // This uses the same index mapping as the title, so title and subtitle always change
        // together.
        val subtitleText = when (sectionState.intValue) {
            0 -> context.getString(2131952784)
            1 -> context.getString(2131952782)
            else -> context.getString(2131952780)
        }
        // The subtitle reuses the 22 sp header size but passes no weight, unlike the title.
        val subtitleSize = UiUtils.scaledSp(headerFontSize, composer)
        TextComposable.text(
            subtitleText, rowAlignment,
            ThemeColors.resolve(context, false, ColorRole.subtitle, composer, 2).secondary.value,
            subtitleSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 130992
        )

        // Button shown on the first tab only
        composer.startReplaceGroup(420679992)
        // The replace group opened just above is closed after this block whether or not it runs.
        // That keeps the group structure the same on every tab.
        if (sectionState.intValue == 0) {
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
            // 16 is used here as padding and again below as the label's sp size.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(buttonModifier, buttonPadding, 6)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalDefault, Alignments.verticalAlign, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentLocalMap()
            val rowNodeModifier = ModifierFactory.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, rowPolicy, setMeasurePolicy)
            ComposeUtils.update(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerUtils.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUtils.update(composer, rowNodeModifier, setModifier)

            // Fixed-size inner column holding the label or the indicator
            val boxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.p(modifierCompanion, 130f),
                32f
            )
            // The fixed 130 by 32 box keeps the button the same size whether the label or the
            // spinner is shown.
            val boxPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalCentered, Alignments.innerHorizontal, composer, 54)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentLocalMap()
            val boxNodeModifier = ModifierFactory.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(composer, boxPolicy, setMeasurePolicy)
            ComposeUtils.update(composer, boxLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposerUtils.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeUtils.update(composer, boxNodeModifier, setModifier)

            // Each branch has its own replace group, so switching isRefreshing replaces one child
            // with the other.
            if (!isRefreshing.value) {
                composer.startReplaceGroup(1753869676)
                val buttonLabel = context.getString(2131952779)
                // The label is 16 sp because it reuses buttonPadding.
                val labelSize = UiUtils.scaledSp(buttonPadding, composer)
                TextComposable.text(
                    buttonLabel, null,
                    ThemeColors.resolve(context, false, ColorRole.buttonText, composer, 2).accent,
                    labelSize, headerWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 130962
                )
                composer.endGroup(false)
            } else {
                // Progress spinner during refresh
                composer.startReplaceGroup(1754396025)
                // The spinner is 24 by 24 because it reuses outerPadding as its size.
                ProgressIndicator.circular(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.p(modifierCompanion, outerPadding),
                        outerPadding
                    ),
                    ThemeColors.resolve(context, false, ColorRole.progress, composer, 2).accent,
                    0f, 0L, 0, composer, 6, 28
                )
                composer.endGroup(false)
            }
            // This closes the inner box node, and the next line closes the row node. The order
            // must mirror how they were opened.
            composer.endGroup(true)
            composer.endGroup(true)
        }
        // This closes the replace group started before the tab check; the next line closes the
        // outer column node.
        composer.endGroup(false)
        composer.endGroup(true)
    }
}
