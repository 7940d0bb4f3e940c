/*
 * Composable content for a ComposeView in the reading-list fragment: it either skips recomposition
 * or renders ReadingListPageContainer with the hosting activity's reading-list data and a dispose
 * action bound to the view.
 */
package com.renvevik.fragments.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composer
import com.renvevik.activities.NewMainActivity

class ReadingListComposeContent(
    val fragment: ReadingListFragment,
    val composeView: ComposeView
) : (Composer, Int) -> Unit
{
    override fun invoke(c: Composer, i: Int)
    {
        // Mask 0xb keeps bits 0, 1 and 3, and skipping needs only bit 1 set among them: i = 2
        // gives 2 and may skip, while i = 10 gives 10 and recomposes.
        if ((i and 0xb) == 2 && c.skipping)
        {
            c.skipToGroupEnd()
        }
        else
        {
            val disposeAction = ComposeDisposeAction(composeView,1)
            // The cast throws when the fragment's activity is null or is not a NewMainActivity.
            val activity = (fragment.activity as NewMainActivity)
            fragment.ReadingListPageContainer(disposeAction,activity.readingListData,c,  512)
        }
    }
}
