/*
 * Draws four text rows, each clickable through a DrawerItemClickHandler that shares state and
 * activity and differs only by its code, 10 to 13. Each row takes its text from a fixed id through
 * Dc.g_2.s. Its color is the primary of the scheme that ComposeThemeHost.getTheme returns for that
 * row's own ThemeColorSets entry. Size, line height, weight and font are shared, and rows are
 * emitted top to bottom in call order.
 */
package app.navigation

import com.renvevik.activities.NewMainActivity
import unnamed.AppFonts
import unnamed.ComposeThemeHost
import unnamed.DrawerItemClickHandler
import unnamed.dpToSp

class NavigationDrawerItems(
    val activity: NewMainActivity,
    val state: androidx.compose.runtime.MutableState
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as androidx.compose.runtime.Composer
        val layoutFlags = (o3 as Number).toInt()
        // Rendering is skipped only when the flags masked with 0x51 equal 16 and composer.B()
        // returns true; flags 17 give 17 and always render. The first argument o1 is never read.
        if ((layoutFlags and 0x51) == 16 && composer.B()) {
            composer.R()
            return Unit
        }
        val modifier = androidx.compose.ui.Modifier
        composer.X(-1753143870)
        val rememberedValue = composer.L()
        // The interaction source is created once, when the remembered slot still holds androidx.compose.runtime.Composer.Empty,
        // and reused after that. Only the first row uses it.
        val interactionSource = (if (rememberedValue === androidx.compose.runtime.Composer.Empty) A1.c_2.h(composer) else rememberedValue) as H.l_2
        composer.p(false)
        // Shared by all four rows, so changing one value restyles every row; both sizes pass
        // through dpToSp with the composer before use.
        val verticalPadding = 6f
        val fontSize = 18f
        val lineHeight = 28f
        val fontWeight = d1.t_2.v
        val fontFamily = AppFonts.regular

        // Only the first row passes the remembered interactionSource and goes through a_2.e; the
        // other rows use a_2.f with no interaction source.
        val firstModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, DrawerItemClickHandler(state, activity, 10), 28),
            0.0f, verticalPadding, 1
        )
        val firstText = Dc.g_2.s(2131952658, composer)
        val firstColors = ComposeThemeHost.getTheme(activity, false, ThemeColorSets.darkScheme, composer, 2).colorScheme
        W.u2_2.b(firstText, firstModifier, firstColors.primary, dpToSp(fontSize, composer), fontWeight, fontFamily, 0L, null, null, dpToSp(lineHeight, composer), 0, false, 0, 0, null, null, composer, 196608, 0, 129936)

        val secondModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.f(modifier, false, null, DrawerItemClickHandler(state, activity, 11), 7),
            0.0f, verticalPadding, 1
        )
        val secondText = Dc.g_2.s(2131952659, composer)
        // Each row asks getTheme for a different scheme and reads only its primary color.
        val secondColors = ComposeThemeHost.getTheme(activity, false, ThemeColorSets.secondaryScheme, composer, 2).colorScheme
        W.u2_2.b(secondText, secondModifier, secondColors.primary, dpToSp(fontSize, composer), fontWeight, fontFamily, 0L, null, null, dpToSp(lineHeight, composer), 0, false, 0, 0, null, null, composer, 196608, 0, 129936)

        val thirdModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.f(modifier, false, null, DrawerItemClickHandler(state, activity, 12), 7),
            0.0f, verticalPadding, 1
        )
        val thirdText = Dc.g_2.s(2131952656, composer)
        val thirdColors = ComposeThemeHost.getTheme(activity, false, ThemeColorSets.tertiaryScheme, composer, 2).colorScheme
        W.u2_2.b(thirdText, thirdModifier, thirdColors.primary, dpToSp(fontSize, composer), fontWeight, fontFamily, 0L, null, null, dpToSp(lineHeight, composer), 0, false, 0, 0, null, null, composer, 196608, 0, 129936)

        // The fourth row alone goes through a_2.n with an extra 32f after verticalPadding, where
        // the earlier rows use a_2.l.
        val fourthModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.f(modifier, false, null, DrawerItemClickHandler(state, activity, 13), 7),
            0.0f, verticalPadding, 0.0f, 32f, 5
        )
        val fourthText = Dc.g_2.s(2131952661, composer)
        val fourthColors = ComposeThemeHost.getTheme(activity, false, ThemeColorSets.quaternaryScheme, composer, 2).colorScheme
        W.u2_2.b(fourthText, fourthModifier, fourthColors.primary, dpToSp(fontSize, composer), fontWeight, fontFamily, 0L, null, null, dpToSp(lineHeight, composer), 0, false, 0, 0, null, null, composer, 196608, 0, 129936)
        // Returns Unit because the Function3 signature requires an Any? result.
        return Unit
    }
}
