package app.navigation

import com.renvevik.fragments.main.AuthorAction
import com.renvevik.fragments.main.AuthorFragmentAction

class ForMeItemContent(
    val articlesState: c0.e0_2?,
    val sectionState: c0.e0_2?,
    val bannerState: c0.e0_2?,
    val promoState: c0.e0_2?,
    val topListState: AuthorAction?,
    val bottomListState: AuthorAction?,
    val onArticleClick: AuthorFragmentAction?,
    val onInterestClick: AuthorFragmentAction?,
    val onMoreClick: AuthorFragmentAction?,
    val onRetryClick: AuthorFragmentAction?
) : De.c_2 {
    /**
     * p1 is not read. p2 is the composer and p3 carries the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c0.o
        val changed = (p3 as Number).toInt()
        // Draws ForMeItems unless the flags masked by 0x51 equal 16 and composer.B() is true, in
        // which case composer.R() is called.
        if ((changed and 0x51) != 16 || !composer.B()) {
            MainScreenComposables.ForMeItems(articlesState, sectionState, bannerState, promoState, topListState, bottomListState, onArticleClick, onInterestClick, onMoreClick, onRetryClick, composer, 0)
        } else {
            composer.R()
        }
        return Unit
    }
}
