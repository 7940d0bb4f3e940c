package app.accessibility

import android.view.View

/** An accessibility action performed on [view]; true when it was handled. */
fun interface ViewCallback {
    fun perform(view: View): Boolean
}
