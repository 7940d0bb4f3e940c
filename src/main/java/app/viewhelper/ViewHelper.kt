package app.viewhelper

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

/** View helpers over ViewCompat: animators per view and accessibility headings. */
object ViewHelper {
    /** The animators handed out per view. */
    @JvmField
    val animatorMap: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()

    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimatorCompat {
        val animator = ViewCompat.animate(view!!)
        animatorMap[view] = animator
        return animator
    }

    @JvmStatic
    fun setAccessibilityHeading(view: View, isHeading: Boolean) {
        ViewCompat.setAccessibilityHeading(view, isHeading)
    }
}
