/*
 * Content lambda that forwards its ten captured states and actions unchanged to
 * MainScreenComposables.ForMeItems; p1 is ignored, p2 is the Composer and p3 the change flags.
 */
package app.navigation

import com.renvevik.fragments.main.AuthorAction
import com.renvevik.fragments.main.AuthorFragmentAction

class ForMeItemContent(
    val articlesState: androidx.compose.runtime.MutableState<*>?,
    val sectionState: androidx.compose.runtime.MutableState<*>?,
    val bannerState: androidx.compose.runtime.MutableState<*>?,
    val promoState: androidx.compose.runtime.MutableState<*>?,
    val topListState: AuthorAction?,
    val bottomListState: AuthorAction?,
    val onArticleClick: AuthorFragmentAction?,
    val onInterestClick: AuthorFragmentAction?,
    val onMoreClick: AuthorFragmentAction?,
    val onRetryClick: AuthorFragmentAction?
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // 0x51 keeps bits 1, 16 and 64. Only when exactly 16 remains and composer.B() is true does
        // it call composer.R() instead. For example, changed 16 goes to that test, while 17 always
        // draws.
        if ((changed and 0x51) != 16 || !composer.B()) {
            MainScreenComposables.ForMeItems(articlesState, sectionState, bannerState, promoState, topListState, bottomListState, onArticleClick, onInterestClick, onMoreClick, onRetryClick, composer, 0)
        } else {
            composer.R()
        }
        return Unit
    }
}
