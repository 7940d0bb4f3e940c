/*
 * Content lambda for the screen. It resolves a palette from context through ThemeHost, lays out an
 * outer box painted with palette.background in a RectangleShape, nests a column in it, and places
 * MainScreenComposables.ForMeScreen inside. ForMeScreen receives every captured value except
 * context. Both layout levels go through the same composer setup sequence, and the two closing
 * calls at the end must stay in step with it.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.fragments.main.AuthorAction
import com.renvevik.fragments.main.AuthorFragmentAction
import unnamed.ThemeHost

class ForMeScreenLambda(
    val context: Context?,
    val fragment: Fragment?,
    val articlesState: androidx.compose.runtime.MutableState<*>?,
    val sectionState: androidx.compose.runtime.MutableState<*>?,
    val bannerState: androidx.compose.runtime.MutableState<*>?,
    val promoState: androidx.compose.runtime.MutableState<*>?,
    val topListState: AuthorAction?,
    val bottomListState: AuthorAction?,
    val onArticleClick: AuthorFragmentAction?,
    val onInterestClick: AuthorFragmentAction?,
    val onMoreClick: AuthorFragmentAction?,
    val onRetryClick: AuthorFragmentAction?,
    val onDismissClick: AuthorFragmentAction?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // 0xb keeps bits 1, 2 and 8. Only a value of exactly 2 with composer.B() true takes the
        // composer.R() path, so 3 or 10 always draw.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val colors = ThemeDefaults.colors
            // resolveColors is called with false, the default colors and flag 2, and only its
            // palette is used here.
            val palette = ThemeHost.resolveColors(context, false, colors, composer, 2).palette
            val shape = androidx.compose.ui.graphics.RectangleShape
            val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, palette.background, shape)

            // Outer box with the themed background
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = p0.a_2.c(composer, backgroundModifier)
            val function0 = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(function0)
            } else {
                composer.l0()
            }
            val function02 = O0.j_2.f
            c0.b.z(composer, boxPolicy, function02)
            val function03 = O0.j_2.e
            c0.b.z(composer, boxLocals, function03)
            val setKeyHash = O0.j_2.g
            if (composer.O || composer.L() != boxKeyHash) {
                A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val function04 = O0.j_2.d
            c0.b.z(composer, boxModifier, function04)

            // Inner column holding the screen content
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(function0)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, function02)
            c0.b.z(composer, columnLocals, function03)
            if (composer.O || composer.L() != columnKeyHash) {
                A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            c0.b.z(composer, columnModifier, function04)
            MainScreenComposables.ForMeScreen(fragment, articlesState, sectionState, bannerState, promoState, topListState, bottomListState, onArticleClick, onInterestClick, onMoreClick, onRetryClick, onDismissClick, composer, 8)
            // Two composer.p(true) calls follow the content, one for each composer.b0 call: the
            // first follows the column's and the second the box's.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
