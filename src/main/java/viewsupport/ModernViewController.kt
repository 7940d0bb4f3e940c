package viewsupport

import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/** Shows and hides the soft keyboard through the view's window insets controller (API 30+). */
@RequiresApi(30)
class ModernViewController(@JvmField var view: View?) {
    fun show() {
        view?.windowInsetsController?.show(WindowInsets.Type.ime())
    }

    fun hide() {
        view?.windowInsetsController?.hide(WindowInsets.Type.ime())
    }
}
