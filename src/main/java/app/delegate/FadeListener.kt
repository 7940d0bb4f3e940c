package app.delegate

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

/**
 * Ends a fade of the action-mode bar started by [owner]: kind 2 is the fade-out when the mode is
 * destroyed, which hides the bar and asks its parent to apply insets again; any other kind leaves
 * the bar shown at full opacity.
 */
class FadeListener(@JvmField val owner: Any, @JvmField val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        if (kind == 2) {
            view.visibility = View.GONE
            (view.parent as? View)?.let { ViewCompat.requestApplyInsets(it) }
        } else {
            view.alpha = 1.0f
        }
        ViewCompat.animate(view).setListener(null)
    }
}
