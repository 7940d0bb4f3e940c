/*
 * Only when the compose fragment is user-visible and its pager fragment holds a saved section
 * index above zero does this run. It then passes a z_2 built from that index and offset to
 * viewModel.d with r0_2.Default.
 */
package app.navigation

import D.r0_2
import L.A_2
import L.z_2
import com.renvevik.fragments.SectionPageFragmentCompose

internal suspend fun pagerResetCoroutine(
    compose: SectionPageFragmentCompose,
    viewModel: A_2,
) {
    if (compose.userVisible) {
        val fragment = compose.pagerFragment
        if (fragment != null) {
            val i = fragment.sectionIndex
            // An index of zero means nothing is stored, so neither the call nor the clearing
            // happens.
            if (i > 0) {
                val off = fragment.sectionOffset
                viewModel.d(
                    r0_2.Default,
                    z_2(viewModel, i, off, null),
                )
                // The stored position has been restored, so clear it.
                compose.pagerFragment!!.sectionIndex = 0
                compose.pagerFragment!!.sectionOffset = 0
            }
        }
    }
}
