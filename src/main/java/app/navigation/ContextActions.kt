package app.navigation

import android.content.Context
import androidx.activity.ComponentActivity

/**
 * Click actions on a screen of [context]'s activity. Kind 3, the close icon in the corner of the
 * For Me interests screen, leaves the screen as the back button does.
 */
class ContextActions(private val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
