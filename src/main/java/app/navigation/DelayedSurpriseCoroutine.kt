/*
 * Advances the pager one page with animation, then records the surprise me welcome impression.
 */
package app.navigation

import android.content.Context
import pager.PageState
import pager.animateToPage

suspend fun DelayedSurpriseCoroutine(
    index: Int,
    renderable: PageState,
    context: Context
) {
    val counter = renderable.currentPage() + 1
    animateToPage(renderable, counter)
    trackWelcomeImpression(context, index, false, "surprise me")
}
