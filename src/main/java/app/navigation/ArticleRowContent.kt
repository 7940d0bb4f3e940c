/*
 * Renders a label as Compose text in one of three styles picked by kind. Kind 0 opens a layout
 * node with a themed background and puts text scaled from 16 inside it. Kind 1 draws text scaled
 * from 12 in the primary font, coloured from the label theme. Every other kind draws the same size
 * in the secondary font with caption colours. Each branch casts v1 to the Composer and v2 to the
 * change flags, and skips its work when Compose reports nothing new.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import composables.CaptionComposables
import composables.LabelComposables
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.ArticleComposables

/**
 * Composable text blocks for an annotated label, selected by [kind].
 */
class ArticleRowContent(
    private val context: Context,
    private val label: Z0.g_2,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(v1: Any?, v2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = v1 as Composer
                // Masking with 0x0b keeps the change bits, and 0x02 means the input is unchanged,
                // so with v2 = 2 and a skipping composer the group is skipped and the previous
                // output stays.
                if (((v2 as Number).toInt() and 0x0b) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val surfaceColors = AppTheme.colors(context, false, RowComposables.backgroundContent, composer, 2).surfaceColors
                    val shape = androidx.compose.ui.graphics.RectangleShape
                    val background = androidx.compose.foundation.a_2.b(modifier, surfaceColors.background, shape)
                    val horizontalPadding = 12f
                    val columnModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.n(background, horizontalPadding, 0.0f, horizontalPadding, 30f, 2),
                            1.0f
                        ),
                        3
                    )
                    val measurePolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.c(composer, columnModifier)
                    val factory = O0.j_2.b
                    // The node opened here stays open until endNode, after the text. On first
                    // insertion a fresh node comes from the factory; on later compositions the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    c0.b.z(composer, measurePolicy, O0.j_2.f)
                    c0.b.z(composer, localMap, O0.j_2.e)
                    val setCompositeKeyHash = O0.j_2.g
                    // The key hash is written only when the node is new or the remembered value
                    // differs, so an unchanged hash causes no write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b.z(composer, materialized, O0.j_2.d)
                    val fontFamily = AppFonts.primary
                    val fontSize = ArticleComposables.scaledSp(16, composer)
                    val lineHeight = H5.L_2.o(23)
                    val textColors = AppTheme.colors(context, false, RowComposables.textContent, composer, 2).textColors
                    val textAlign = k1.k_2(3)
                    // Emitted between the node's start and endNode, so the text is composed as
                    // that node's content.
                    W.u2_2.c(label, null, textColors.primary, fontSize, null, fontFamily, 0L, textAlign, lineHeight, 0, false, 0, 0, null, null, null, composer, 0, 6, 260530)
                    composer.endNode()
                }
            }
            // Kind 1 opens no container node: its style carries the size, the line height and the
            // label colour, and the text gets only the modifier built below.
            1 -> {
                val composer = v1 as Composer
                if (((v2 as Number).toInt() and 0x0b) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier, 10f, 0.0f, 2)
                    val fontSize = ArticleComposables.scaledSp(12, composer)
                    val lineHeight = ArticleComposables.scaledSp(20, composer)
                    val fontFamily = AppFonts.primary
                    val labelColor = AppTheme.colors(context, false, LabelComposables.content, composer, 2).labelColor
                    val style = Z0.M_2(labelColor, fontSize, null, fontFamily, 0L, null, 2, 0, lineHeight, 16613340)
                    W.u2_2.c(label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 131068)
                }
            }
            else -> {
                val composer = v1 as Composer
                if (((v2 as Number).toInt() and 0x0b) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier, 10f, 0.0f, 2)
                    val fontSize = ArticleComposables.scaledSp(12, composer)
                    val lineHeight = ArticleComposables.scaledSp(20, composer)
                    val fontFamily = AppFonts.secondary
                    val labelColor = AppTheme.colors(context, false, CaptionComposables.content, composer, 2).labelColor
                    val style = Z0.M_2(labelColor, fontSize, null, fontFamily, 0L, null, 5, 0, lineHeight, 16613340)
                    W.u2_2.c(label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 131068)
                }
            }
        }
        // Unit is returned for every kind, since Function2 must yield a value.
        return Unit
    }
}
