package views

import android.widget.TextView
import androidx.core.view.ViewCompat

/** Makes a screen's title the first thing a screen reader reads (or stops it being so). */
fun setDefaultFocusForTextView(view: TextView, isDefault: Boolean) {
    ViewCompat.setScreenReaderFocusable(view, isDefault)
    view.isFocusable = isDefault
}
