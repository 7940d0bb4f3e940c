/*
 * Composes the text label of an outlined button, picked by kind. Each branch reads one string
 * resource, takes a colour from AppTheme.resolveStyle with the stored context, and builds a
 * TextStyle from an AppFonts family, FontWeight.v and a size computed from 16. It then passes
 * text, colour and style to W.u2_2.b with the composer it was given. invoke must therefore run
 * during composition, and the third argument must be the caller's changed flags for the skip test
 * to mean anything. kind is fixed at construction, so one instance draws the same label on every
 * call, and no other state is kept between calls.
 */
package unnamed

import android.content.Context
import kotlin.Unit

/**
 * Values 0 to 11 each select their own branch; any other value, negative ones included, falls to
 * the else branch, which shows the same string as kind 5 with the colour argument taken from
 * com.renvevik.activities.b.h.
 */
class OutlinedButtonContent(
    val context: Context,
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    /**
     * The three arguments must be a J.v0_2, a androidx.compose.runtime.Composer and a Number, or the casts throw. Every path
     * returns Unit.
     */
    override fun invoke(
        v0: Any?,
        v1: Any?,
        v2: Any?,
    ): Any {
        // Casting happens before the skip test, so argument types are checked on skipped calls as
        // well.
        val scope = v0 as J.v0_2
        val composer = v1 as androidx.compose.runtime.Composer
        // Worked mask: integer = 18 gives 18 and 0x51 = 16, so a skip is possible; integer = 17
        // gives 17 and integer = 80 gives 80, so in those cases the label is always composed.
        val integer = (v2 as Number).toInt()
        // Nothing changed and the composer can skip this group
        if ((integer and 0x51) == 16) {
            // The mask test alone does not skip. The group is skipped only when composer.skipping also
            // agrees; otherwise the label is composed again as normal.
            if (composer.skipping) {
                // The return right after skipToGroupEnd keeps the text call from running for a
                // group the composer has already passed.
                composer.skipToGroupEnd()
                return Unit
            }
        }
        // Branches differ only in string resource, colour source, size helper, optional line
        // height, alignment, modifier and font; every branch ends in W.u2_2.b and returns Unit, so
        // nothing after the when is ever reached.
        when (this.kind) {
            0 -> {
                // Kind 0 is the only branch with a modifier; it goes in as the second argument,
                // and 48 is passed where the other branches pass 0.
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier, 8, 0.0f, 2)
                val text = androidx.compose.ui.res.stringResource(2131951796, composer, 0)
                // The colour comes from u_2.H here, while kinds 1 to 10 use Eb members and kind 11
                // and the else branch use com.renvevik.activities.b members.
                val textColor = AppTheme.resolveStyle(this.context, false, u_2.H, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                // Kinds 0, 9, 10, 11 and the else branch size text with Db.w0_2.k; kinds 1 to 8
                // use TextSizes.toSp instead, with the same input values.
                val fontSize = Db.w0_2.k(16, composer)
                val lineHeight = Db.w0_2.k(24, composer)
                // A line height from 24 is set here and in kinds 1, 2, 3, 9 and 10; those styles
                // pass 16646105 as the last argument, while the others pass 0L for line height and
                // 16777177.
                val style = androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105)
                // The last argument is 65528 only in this branch; kinds 1 and 2 pass 65018 and all
                // other branches 65530.
                W.u2_2.b(
                    text,
                    modifier,
                    textColor,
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
                    style,
                    composer,
                    48,
                    0,
                    65528
                )
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 are the only branches that pass an alignment, built from
                // k1.k_2(3), as the ninth argument of W.u2_2.b.
                val text = androidx.compose.ui.res.stringResource(2131951975, composer, 0)
                // Kind 1 takes textColor from the resolved style, whereas kinds 2, 5, 7 and the
                // else branch take contentColor from its colors.
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.p_2.f, composer, 2).textColor
                val alignment = k1.k_2(3)
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val fontSize = TextSizes.toSp(16, composer)
                val lineHeight = TextSizes.toSp(24, composer)
                W.u2_2.b(
                    text,
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    alignment,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105),
                    composer,
                    0,
                    0,
                    65018
                )
                return Unit
            }
            2 -> {
                // Kind 2 matches kind 1 except for the string resource and the colour, which comes
                // from colors.contentColor of the style resolved with Eb.p_2.h.
                val text = androidx.compose.ui.res.stringResource(2131951976, composer, 0)
                val colors = AppTheme.resolveStyle(this.context, false, Eb.p_2.h, composer, 2).colors
                val alignment = k1.k_2(3)
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val fontSize = TextSizes.toSp(16, composer)
                val lineHeight = TextSizes.toSp(24, composer)
                val style = androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105)
                W.u2_2.b(
                    text,
                    null,
                    colors.contentColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    alignment,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65018
                )
                return Unit
            }
            3 -> {
                // Kind 3 is kind 1 without the alignment, so it passes null in that slot and 65530
                // as the last value.
                val text = androidx.compose.ui.res.stringResource(2131951979, composer, 0)
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.p_2.s, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val fontSize = TextSizes.toSp(16, composer)
                val lineHeight = TextSizes.toSp(24, composer)
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            4 -> {
                // Kind 4 shares this string resource with kind 11; the two differ only in colour
                // source and size helper.
                val text = androidx.compose.ui.res.stringResource(2131953277, composer, 0)
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.p_2.E, composer, 2).textColor
                val fontFamily = AppFonts.primary
                // From kind 4 on, apart from kinds 9 and 10, no 24 line height is computed and the
                // style passes 0L in its place.
                val fontSize = TextSizes.toSp(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            5 -> {
                // Kind 5 shows the same string as the else branch; the two differ in the third
                // argument to AppTheme.resolveStyle and in the size helper.
                val text = androidx.compose.ui.res.stringResource(2131952053, composer, 0)
                val colors = AppTheme.resolveStyle(this.context, false, Eb.p_2.H, composer, 2).colors
                val fontFamily = AppFonts.primary
                val fontSize = TextSizes.toSp(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val style = androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                W.u2_2.b(
                    text,
                    null,
                    colors.contentColor,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            6 -> {
                // Kinds 6, 7 and 8 resolve colours from Eb.C_2 members and otherwise follow the
                // layout of kinds 4 and 5.
                val text = androidx.compose.ui.res.stringResource(2131953340, composer, 0)
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.C_2.O, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val fontSize = TextSizes.toSp(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            7 -> {
                val text = androidx.compose.ui.res.stringResource(2131952827, composer, 0)
                // As in kinds 2 and 5, the colour is colors.contentColor rather than textColor.
                val colors = AppTheme.resolveStyle(this.context, false, Eb.C_2.Q, composer, 2).colors
                val fontFamily = AppFonts.primary
                val fontSize = TextSizes.toSp(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val style = androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                W.u2_2.b(
                    text,
                    null,
                    colors.contentColor,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            8 -> {
                val text = androidx.compose.ui.res.stringResource(2131952952, composer, 0)
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.C_2.V, composer, 2).textColor
                // Kind 8 is the only branch using AppFonts.secondary; every other branch uses
                // AppFonts.primary.
                val fontFamily = AppFonts.secondary
                val fontSize = TextSizes.toSp(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            9 -> {
                val text = androidx.compose.ui.res.stringResource(2131952410, composer, 0)
                // Kinds 9 and 10 take colours from Eb.F_2 and, like kind 0, size text with
                // Db.w0_2.k including a 24 line height.
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.F_2.d, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val fontSize = Db.w0_2.k(16, composer)
                val lineHeight = Db.w0_2.k(24, composer)
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            10 -> {
                val text = androidx.compose.ui.res.stringResource(2131952408, composer, 0)
                // Kind 10 differs from kind 9 only in string resource and in the Eb.F_2 member
                // passed to AppTheme.resolveStyle.
                val textColor = AppTheme.resolveStyle(this.context, false, Eb.F_2.f, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val weight = androidx.compose.ui.text.font.FontWeight.v
                val fontSize = Db.w0_2.k(16, composer)
                val lineHeight = Db.w0_2.k(24, composer)
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            11 -> {
                val text = androidx.compose.ui.res.stringResource(2131953277, composer, 0)
                // Kind 11 shows kind 4's text, with colour from com.renvevik.activities.b.f and
                // size from Db.w0_2.k.
                val textColor = AppTheme.resolveStyle(this.context, false, com.renvevik.activities.b.f, composer, 2).textColor
                val fontFamily = AppFonts.primary
                val fontSize = Db.w0_2.k(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                W.u2_2.b(
                    text,
                    null,
                    textColor,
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
                    androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177),
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
            else -> {
                // Reached for every kind above 11 or below 0.
                val text = androidx.compose.ui.res.stringResource(2131952053, composer, 0)
                val colors = AppTheme.resolveStyle(this.context, false, com.renvevik.activities.b.h, composer, 2).colors
                val fontFamily = AppFonts.primary
                val fontSize = Db.w0_2.k(16, composer)
                val weight = androidx.compose.ui.text.font.FontWeight.v
                // The style matches kinds 4 to 8 and 11: font size only, with 0L in the line
                // height slot.
                val style = androidx.compose.ui.text.TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, 0, 0L, 16777177)
                W.u2_2.b(
                    text,
                    null,
                    colors.contentColor,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                return Unit
            }
        }
    }
}
