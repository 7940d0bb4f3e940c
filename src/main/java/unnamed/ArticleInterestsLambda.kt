/*
 * Runs one of two unrelated composable bodies depending on kind, and the three untyped fields mean
 * different things in each. Kind 0 casts first to NewMainActivity and the other two fields to
 * Boolean states, then shows ShareBottomSheet for the article. Any other kind runs inside a flow
 * row, casting first to a chip limit, second to a Context and third to MySectionViewModel, and
 * emits one chip per interest up to that limit. All casts happen inside invoke, so a field of the
 * wrong type fails only when its branch runs, with a ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingModifiers
import app.article.ui.AnimatedVisibilityScope
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Article
import com.renvevik.objects.Interest
import com.renvevik.viewmodel.MySectionViewModel
import functions.ComposeContentFunction
import androidx.compose.runtime.Updater
import layout.Arrangements
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.FlowRowScope
import material.TextComposable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.MutableState

import screens.ArticleScreens
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Three-parameter composable lambda whose constructor arguments are stored untyped and cast
 * separately in each branch.
 */
class ArticleInterestsLambda(
    val first: Any?,
    val article: Article,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : ComposeContentFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Local copy of the second field; the first and third fields are read directly.
        val second = this.second
        when (kind) {
            0 -> {
                val visEnter = p1 as AnimatedVisibilityScope
                val animComposer = p2 as Composer2
                val buttonsState = second as MutableState<Boolean>
                val shareSheetState = third as MutableState<Boolean>
                // Both MutableState objects are passed by reference, so the sheet shares them with
                // whoever built this lambda; the changed flags fold in Article's stability shifted
                // left by 3.
                ArticleScreens.ShareBottomSheet(
                    first as NewMainActivity,
                    article,
                    buttonsState,
                    shareSheetState,
                    animComposer,
                    0xD88 or (Article.`$stable` shl 3)
                )
                return Unit

            }

            else -> {
                // Chip branch: called from a flow row with the composer and a changed mask as its
                // third argument.
                val chipRow = p1 as FlowRowScope
                val chipComposer = p2 as Composer2
                val mask = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if (!((mask and 0x51) == 16 && chipComposer.skipping)) {
                    // A null limit or a null interests list emits nothing, even though the body is
                    // not skipped.
                    val chipLimit = first as Int?
                    if (chipLimit != null) {
                        // subList needs a limit between 0 and the interests size; with 5 interests
                        // and a limit of 3, only the first three chips are rendered.
                        val visibleInterests = article.interests?.subList(0, chipLimit)
                        visibleInterests?.forEach { singleInterest ->
                            val isNameOnly = singleInterest.contentId.trim() == ""
                            val context = second as Context
                            if (isNameOnly) {
                                // The two chip kinds use different replace-group keys, so an
                                // interest changing kind on recomposition replaces its group
                                // instead of reusing mismatched slots.
                                chipComposer.startReplaceGroup(-160961497)
                                val expertName = singleInterest.name
                                // A name-only interest with a null name emits nothing, but its
                                // replace group is still opened and closed.
                                if (expertName != null) {
                                    // Each name label sits in its own column padded by 5 on every
                                    // side.
                                    val chipColumnModifier = PaddingModifiers.padding(
                                        androidx.compose.ui.Modifier, 5f
                                    )
                                    val barColumn = columnMeasurePolicy(
                                        Arrangements.chipColumn,
                                        androidx.compose.ui.Alignment.Start, chipComposer, 6
                                    )
                                    val chipPrevFlags = chipComposer.compoundKeyHash
                                    val densityLocal =
                                        chipComposer.currentCompositionLocalMap
                                    val barGroupModifier =
                                        (
                                            chipComposer).materialize(
                                            chipColumnModifier
                                        )
                                    val factoryAction =
                                        androidx.compose.ui.node.ComposeUiNode.Constructor
                                    chipComposer.startReusableNode()
                                    if (chipComposer.inserting) {
                                        chipComposer.createNode(
                                            factoryAction
                                        )
                                    } else {
                                        chipComposer.useNode()
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                        chipComposer).set(barColumn,
                                        androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                                    )
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                        chipComposer).set(densityLocal,
                                        androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                                    )
                                    val hashAction =
                                        androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                                    if (chipComposer.inserting || chipComposer.rememberedValue() != chipPrevFlags) {
                                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                            chipComposer).set(
                                            chipPrevFlags,
                                            hashAction
                                        )
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                        chipComposer).set(barGroupModifier,
                                        androidx.compose.ui.node.ComposeUiNode.SetModifier
                                    )
                                    // The text color comes from theme content under the
                                    // interest-name key; the text is 14 converted to sp in the
                                    // primary font.
                                    val chipTextColor = ThemeHost.hostContentWithFlag(
                                        context,
                                        false,
                                        ArticleStyleKeys.interestName,
                                        chipComposer,
                                        2
                                    ).textColor
                                    val chipFont = ThemeColorSets.primaryFont
                                    TextComposable.text(
                                        expertName,
                                        null,
                                        chipTextColor,
                                        ArticleComposables.dpToSp(
                                            14,
                                            chipComposer
                                        ),
                                        null,
                                        chipFont,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        1,
                                        0,
                                        null,
                                        null,
                                        chipComposer,
                                        0,
                                        3072,
                                        122802
                                    )
                                    // Closes the column node; it stays inside the null check
                                    // because the node is only started there.
                                    chipComposer.endNode()
                                }
                                chipComposer.endReplaceGroup()
                            } else {
                                chipComposer.startReplaceGroup(-160092753)
                                val interestPrev =
                                    MySectionViewModel.`$stable`
                                // The full chip gets the context, the interest, the view model and
                                // the fixed source label "in page "; the flags combine 0xC08 with
                                // Interest stability shifted by 3 and view model stability shifted
                                // by 6.
                                ForMeArticleRenderer.renderInterestChip(
                                    context, singleInterest,
                                    third as MySectionViewModel, "in page ", chipComposer,
                                    (Interest.`$stable` shl 3) or 0xC08 or (interestPrev shl 6)
                                )
                                chipComposer.endReplaceGroup()
                            }
                        }
                    }
                } else {
                    chipComposer.skipToGroupEnd()
                }
                return Unit

            }
        }
    }
}
