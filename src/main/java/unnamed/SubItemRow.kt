/*
 * Composes one entry of a vertical list of sub-items as a row. The row's left column holds a
 * marker and, for every entry but the last, a connecting line; the item title follows when it is
 * non-null. index and size decide both the line and the title's bottom padding, so callers must
 * pass the entry's position and the list's length. Colors come from AppTheme.palette with themes
 * from SubItemSingletons. ItemClickHandler, built from subItem, context and label, goes into the
 * title's modifier.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.renvevik.objects.ArticleSubItem
import widgets.TextSizes; import androidx.compose.ui.materialize

/**
 * index is zero-based against size, so the last entry is index == size - 1. label may be null and
 * is only passed to ItemClickHandler.
 */
class SubItemRow(
    val context: Context,
    val subItem: ArticleSubItem,
    val index: Int,
    val size: Int,
    val label: String?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {

        o1 as androidx.compose.runtime.Composer
        o2 as Number
        val i = o2.toInt()
        // The test passes only when bit 1 of o2 is set and bits 0 and 3 are clear, for example 2
        // or 6. If o1.skipping is also true, nothing is drawn.
        if ((i and 0xb) == 2 && o1.skipping) {
            o1.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val rowTheme = SubItemSingletons.rowTheme
            // The row background comes from the surface palette of rowTheme; the dot and the title
            // look up their own themes separately below.
            val rowColor =
                AppTheme.palette(
                    context,
                    false,
                    rowTheme,
                    o1,
                    2
                ).surfacePalette
            val backgroundColor = rowColor.background

            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val rowModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        base,
                        backgroundColor,
                        rectangle
                    ), 1f
                ), androidx.compose.foundation.layout.IntrinsicSize.Min
            )
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, o1, 0)
            val rowHash = o1.compoundKeyHash
            val rowLocals = o1.currentCompositionLocalMap
            val rowMaterialized = (o1).materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // The row node opens here and closes at the final endNode. The left column opened next
            // closes before the title is composed, so the title is the row's second child.
            o1.startReusableNode()
            if (o1.inserting)
                o1.createNode(nodeFactory)
            else
                o1.useNode()
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (o1.inserting || o1.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(rowMaterialized, setModifier)


            // This one value is the base of both the left column's modifier and the connecting
            // line's modifier.
            val fillHeight: FillElement = androidx.compose.foundation.layout.c_2.b
            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                fillHeight,
                6f,
                0f,
                0f,
                0f,
                14
            )

            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, o1, 0)
            val columnHash = o1.compoundKeyHash
            val columnLocals = o1.currentCompositionLocalMap

            val columnMaterialized = (o1).materialize(columnModifier)

            o1.startReusableNode()

            if (o1.inserting)

                o1.createNode(nodeFactory)
            else
                o1.useNode()

            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnLocals, setLocals)
            if (o1.inserting || o1.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(o1).set(columnMaterialized, setModifier)


            // Round marker of the item.
            J.r_2.a(
                androidx.compose.foundation.a_2.b(
                    L6.b.m(
                        androidx.compose.foundation.layout.c_2.m(base, 10f),
                        Q.f_2.a
                    ),
                    AppTheme.palette(
                        context,
                        false,
                        SubItemSingletons.dotTheme,
                        o1,
                        2
                    ).textPalette.accent,
                    rectangle
                ), o1, 0
            )

            // The group is always opened, so the slot layout stays the same whether or not the
            // line is drawn.
            o1.startReplaceGroup(1402043032)
            // For size 3, lastIndex is 2, so entries 0 and 1 get the line and entry 2 does not.
            // For size 0, lastIndex is -1, and no non-negative index passes.
            val lastIndex = size - 1
            // Connecting line below every item but the last.
            if (index < lastIndex) {
                val lineModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.p(
                        fillHeight,
                        2f
                    ),
                    androidx.compose.ui.res.colorResource(2131099748, o1, 0),
                    rectangle
                )
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                J.r_2.a(
                    lineModifier.e(
                        HorizontalAlignElement(centerHorizontally)
                    ),
                    o1,
                    0
                )
            }
            o1.endReplaceGroup()
            // Closes the left column; the marker and the optional line are its only children.
            o1.endNode()
            // A null title leaves the row with only the left column, and the group is still opened
            // and closed.
            o1.startReplaceGroup(-1811104805)
            subItem.title?.let { title ->

                val bottomPadding = if (index == lastIndex) 0f else 20f
                val clickableModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.a_2.n(
                            base,
                            12f,
                            0.0f,
                            0.0f,
                            bottomPadding,
                            6
                        ),
                        0.0f,
                        -3f,
                        1
                    ),
                    false,
                    null,
                    ItemClickHandler(
                        subItem,
                        context,
                        label,
                        19
                    ),
                    7
                )

                val amplifyTextColor =
                    AppTheme.palette(
                        context,
                        false,
                        SubItemSingletons.titleTheme,
                        o1,
                        2
                    ).textPalette

                val fontFamily = Fonts.family
                val smallText = AppTheme.compactText

                // Each branch has its own group key, so a change of compactText swaps slots
                // instead of reusing them. A true value gives size 14 and line height 20, a false
                // value 16 and 24.
                val fontSize: Long
                if (smallText) {
                    o1.startReplaceGroup(1402100040)
                    fontSize = TextSizes.sp(14, o1)
                } else {
                    o1.startReplaceGroup(1402100648)
                    fontSize = TextSizes.sp(16, o1)
                }
                o1.endReplaceGroup()

                val lineHeight: Long
                if (smallText) {
                    o1.startReplaceGroup(1402102632)
                    lineHeight = TextSizes.sp(20, o1)
                } else {
                    o1.startReplaceGroup(1402103240)
                    lineHeight = TextSizes.sp(24, o1)
                }
                o1.endReplaceGroup()

                val weight = androidx.compose.ui.text.font.FontWeight.v

                // The title is composed with clickableModifier and the primary text color of
                // titleTheme.
                W.u2_2.b(
                    title,
                    clickableModifier,
                    amplifyTextColor.primary,
                    fontSize,
                    weight,
                    fontFamily,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    o1,
                    196608,
                    0,
                    129936
                )

            }

            // Closes the title group and then the row node, in the reverse of the order they were
            // opened.
            o1.endReplaceGroup()
            o1.endNode()
        }

        return Unit
    }
}
