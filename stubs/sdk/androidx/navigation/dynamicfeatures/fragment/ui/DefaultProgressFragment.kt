package androidx.navigation.dynamicfeatures.fragment.ui

import androidx.fragment.app.Fragment

/**
 * Stand-in of the dynamic-feature install progress destination (the app installs no feature
 * modules): the destination class name is kept, and a cancelled install only leaves the screen.
 */
open class DefaultProgressFragment : Fragment() {
    open fun onCancelled() {
        parentFragmentManager.popBackStack()
    }
}
