package app.delegate

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.billing.wrapper.TaggedWrapper

/**
 * Ends the action-mode bar's fade: kind 2 is the fade-out when the mode is destroyed, which hides
 * the bar (and its popup) and clears the fade. [owner] holds the delegate as its secondary value.
 */
class FadeListener(@JvmField val owner: TaggedWrapper, @JvmField val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        val delegate = owner.secondary as DelegateImpl
        if (kind == 2) {
            delegate.actionModeView?.visibility = View.GONE
            delegate.actionModePopup?.dismiss()
            if (delegate.actionModePopup == null) {
                (delegate.actionModeView?.parent as? View)?.let { ViewCompat.requestApplyInsets(it) }
            }
        } else {
            delegate.actionModeView?.alpha = 1.0f
        }
        delegate.fadeAnim?.setListener(null)
        delegate.fadeAnim = null
    }
}
