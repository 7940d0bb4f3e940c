/*
 * Runs deferred focus work on a TvSdkListFragment: mode 0 exposes the back button to
 * accessibility, and other modes refocus the last focused row.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class TvDeferredFocusTask(
    val sdkFragment: TvSdkListFragment,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> sdkFragment.sdkListBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else -> {
                val fragment = sdkFragment
                val lm = fragment.sdkList.layoutManager
                // findViewByPosition returns null when that row isn't laid out, and then nothing
                // happens.
                val vh = lm?.findViewByPosition(fragment.lastFocusedIndex)
                vh?.requestFocus()
                vh?.sendAccessibilityEvent(8)
            }
        }
    }
}
