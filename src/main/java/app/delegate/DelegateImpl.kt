package app.delegate

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewPropertyAnimatorCompat

/**
 * An activity delegate's action-mode state (the fields of appcompat's delegate, which it keeps
 * package-private): the mode, its bar view and popup, and the running fade of the bar.
 */
class DelegateImpl(@JvmField val window: Window, @JvmField val subDecor: ViewGroup) {
    @JvmField var actionMode: ActionMode? = null
    @JvmField var actionModeView: View? = null
    @JvmField var actionModePopup: PopupWindow? = null
    @JvmField var showActionModePopup: Runnable? = null
    @JvmField var fadeAnim: ViewPropertyAnimatorCompat? = null

    /** Told when an action mode has finished. */
    @JvmField var onActionModeFinished: Runnable? = null

    /** Reports that the action mode finished. */
    fun onActionModeDone() {
        onActionModeFinished?.run()
    }
}
