package app.ripple

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Work posted to a view once it is attached. Kind 15: the text field takes focus and the soft
 * keyboard opens for it.
 */
class DeferredTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 15) {
            view.requestFocus()
            val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            keyboard?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
