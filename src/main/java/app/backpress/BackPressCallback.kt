package app.backpress

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/**
 * Back handler registered by screens that close themselves on Back: a dialog fragment is
 * dismissed, an activity finished. Callers register it disabled (enabled = false) and enable it
 * when Back should be taken over; kind tells the registering screens apart.
 */
class BackPressCallback(private val owner: Any, enabled: Boolean, private val kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        when (owner) {
            is DialogFragment -> owner.dismiss()
            is Activity -> owner.finish()
        }
    }
}
