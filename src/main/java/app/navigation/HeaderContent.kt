/*
 * Composes a header row for a section page: the discover title with a trailing space, then the
 * discover description rendered through ClickableTexts.linkText so that its link runs
 * SectionActions built from context and sectionName. It is invoked as a composable lambda with a
 * composer and changed bits, sets up one layout node, emits both texts into it and finishes with
 * composer.p(true). Both texts start from size 14 scaled by SectionItems.textSize and share the
 * primary font and one weight. Only their theme color slots differ.
 */
package app.navigation

import android.content.Context
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.SectionItems

class HeaderContent(
    val context: Context,
    val sectionName: String
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed bits masked with 0xb equal 2 and composer.B() is true, only
        // composer.R() runs, and the method returns before any node is set up.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
            return
        }
        val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, 0.0f, 16f, 0.0f, 24f, 5)
        val measurePolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = p0.a_2.c(composer, modifier)
        // Row layout node: create it on first composition, reuse it afterwards
        val constructor = O0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        c0.b.z(composer, measurePolicy, O0.j_2.f)
        c0.b.z(composer, localMap, O0.j_2.e)
        val setCompositeKeyHash = O0.j_2.g
        if (composer.O || composer.L() != compositeKeyHash) {
            A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        c0.b.z(composer, materialized, O0.j_2.d)
        // The trailing space keeps the title apart from the description placed right after it in
        // the same row.
        val title = context.getString(R.string.reader_discover_title) + " "
        val fontSize = 14f
        val titleSize = SectionItems.textSize(fontSize, composer)
        val titleColor = AppTheme.colors(context, false, ColorSlots.discoverTitle, composer, 2).textColor
        val fontFamily = AppFonts.primary
        val fontWeight = d1.t_2.f
        val titleStyle = Z0.M_2(titleColor, titleSize, fontWeight, fontFamily, 0L, null, 0, 0, 0L, 16777176)
        W.u2_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
        val description = context.getString(R.string.reader_discover_desc)
        val descriptionSize = SectionItems.textSize(fontSize, composer)
        val descriptionColor = AppTheme.colors(context, false, ColorSlots.discoverDescription, composer, 2).textColor
        val descriptionStyle = Z0.M_2(descriptionColor, descriptionSize, fontWeight, fontFamily, 0L, null, 0, 0, 0L, 16777176)
        ClickableTexts.linkText(
            description,
            AppTheme.colors(context, false, ColorSlots.discoverLink, composer, 2).linkColor,
            0.0f,
            descriptionStyle,
            SectionActions(context, sectionName, 4),
            composer,
            0
        )
        composer.p(true)
    }
}
