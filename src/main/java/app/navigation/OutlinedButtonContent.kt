/*
 * Draws an icon followed by the label text, and skips both when Compose reports no change.
 */
package app.navigation

import androidx.compose.runtime.Composer
import functions.ComposeContentFunction
import unnamed.AppFonts

/**
 * Icon followed by a text label, used as OutlinedButton content.
 */
class OutlinedButtonContent(
    private val icon: B0.c_2,
    private val label: String,
    private val textColor: Long
) : ComposeContentFunction {
    override fun invoke(scope: J.v0_2, composer: Composer, changed: Int): Any {
        // The mask 0x51 keeps the change flags, and 16 means no input changed, so with changed =
        // 16 and a skipping composer nothing is redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 13f)
            q8.b.b(icon, label, iconModifier, null, null, 0.0f, null, composer, 392, 120)
            val textModifier = androidx.compose.foundation.layout.a_2.n(modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
            val fontFamily = AppFonts.secondary
            val fontWeight = d1.t_2.f
            val fontSize = Dimens.scaledSp(12, composer)
            val lineHeight = Dimens.scaledSp(18, composer)
            // The style's colour is 0L, so the visible colour comes from textColor passed to the
            // call below; label also goes to the icon call above.
            val style = Z0.M_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105)
            W.u2_2.b(label, textModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        }
        return Unit
    }
}
