package app.positioning

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment

/**
 * Posted once the opt-out dialog is laid out (without accessibility): focus moves from the close
 * button down to the email field, which takes focus and is scrolled into view. [kind] is the value
 * R8's merged runnable carried.
 */
class ScrollPositionTask(
    private val fragment: Fragment,
    private val scrollView: ScrollView,
    private val closeButton: View,
    private val input: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        if (input.id != View.NO_ID) closeButton.nextFocusDownId = input.id
        input.requestFocus()
        scrollView.smoothScrollTo(0, input.top)
    }
}
