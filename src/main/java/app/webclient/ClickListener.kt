package app.webclient

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment

/**
 * Click handler shared by screens, told apart by kind. Kind 10 is the close button of the finance
 * screen: it goes back as the Back key does (pop a fragment, else finish). Other owners act on
 * their own type: a dialog fragment is dismissed, a handler given as a function or click listener
 * is called.
 */
class ClickListener(private val owner: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (val target = owner) {
            is ComponentActivity -> if (kind == 10) target.onBackPressedDispatcher.onBackPressed() else target.finish()
            is Activity -> target.finish()
            is DialogFragment -> target.dismiss()
            is View.OnClickListener -> target.onClick(view)
            is Function0<*> -> target.invoke()
        }
    }
}
