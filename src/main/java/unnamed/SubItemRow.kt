package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.renvevik.objects.ArticleSubItem
import widgets.TextSizes

/**
 * Draws the entry at position index in a list of size entries: a marker column with a connecting
 * line, then the clickable title. index is expected to run from 0 to size - 1.
 */
class SubItemRow(
    val context: Context,
    val subItem: ArticleSubItem,
    val index: Int,
    val size: Int,
    val label: String?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {

        o1 as c0.o
        o2 as Number
        val i = o2.toInt()
        // The test passes only when bit 1 of o2 is set and bits 0 and 3 are clear, for example 2
        // or 6. If o1.B() is also true, nothing is drawn.
        if ((i and 0xb) == 2 && o1.B()) {
            o1.R()
        } else {
            val base = p0.m_2.a
            val rowTheme = SubItemSingletons.rowTheme
            val rowColor =
                AppTheme.palette(
                    context,
                    false,
                    rowTheme,
                    o1,
                    2
                ).surfacePalette
            val backgroundColor = rowColor.background

            val rectangle = w0.H_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        base,
                        backgroundColor,
                        rectangle
                    ), 1f
                ), J.e0_2.Min
            )
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, o1, 0)
            val rowHash = o1.P
            val rowLocals = o1.m()
            val rowMaterialized = p0.a_2.c(o1, rowModifier)
            val nodeFactory = O0.j_2.b
            o1.b0()
            if (o1.O)
                o1.l(nodeFactory)
            else
                o1.l0()
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(o1, rowPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(o1, rowLocals, setLocals)
            val setKeyHash = O0.j_2.g
            if (o1.O || o1.L() != rowHash) {
                A1.c_2.r(rowHash, o1, rowHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(o1, rowMaterialized, setModifier)


            val fillHeight: FillElement = androidx.compose.foundation.layout.c_2.b
            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                fillHeight,
                6f,
                0f,
                0f,
                0f,
                14
            )

            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, o1, 0)
            val columnHash = o1.P
            val columnLocals = o1.m()

            val columnMaterialized = p0.a_2.c(o1, columnModifier)

            o1.b0()

            if (o1.O)

                o1.l(nodeFactory)
            else
                o1.l0()

            c0.b.z(o1, columnPolicy, setMeasurePolicy)
            c0.b.z(o1, columnLocals, setLocals)
            if (o1.O || o1.L() != columnHash) {
                A1.c_2.r(columnHash, o1, columnHash, setKeyHash)
            }
            c0.b.z(o1, columnMaterialized, setModifier)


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

            o1.X(1402043032)
            // Example: size 3 gives lastIndex 2, so entries 0 and 1 get the line and entry 2 does
            // not. With size 0, lastIndex is -1 and no non-negative index gets a line.
            val lastIndex = size - 1
            // Connecting line below every item but the last.
            if (index < lastIndex) {
                val lineModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.p(
                        fillHeight,
                        2f
                    ),
                    y6.f_2.j(2131099748, o1),
                    rectangle
                )
                val centerHorizontally = p0.c_2.J
                J.r_2.a(
                    lineModifier.e(
                        HorizontalAlignElement(centerHorizontally)
                    ),
                    o1,
                    0
                )
            }
            // Runs whether or not the line was drawn, so both paths close the X call above.
            o1.p(false)
            o1.p(true)
            o1.X(-1811104805)
            // A null title drops the text and its click handler; the marker column is still drawn.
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

                // compactText picks 14 and 20 instead of 16 and 24 for font size and line height.
                // Each choice has its own X key, and both are closed by the shared p(false).
                val fontSize: Long
                if (smallText) {
                    o1.X(1402100040)
                    fontSize = TextSizes.sp(14, o1)
                } else {
                    o1.X(1402100648)
                    fontSize = TextSizes.sp(16, o1)
                }
                o1.p(false)

                val lineHeight: Long
                if (smallText) {
                    o1.X(1402102632)
                    lineHeight = TextSizes.sp(20, o1)
                } else {
                    o1.X(1402103240)
                    lineHeight = TextSizes.sp(24, o1)
                }
                o1.p(false)

                val weight = d1.t_2.v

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

            // Also runs for a null title, so the X call before the let is closed on every path.
            o1.p(false)
            o1.p(true)
        }

        return Unit
    }
}
