package viewcompat

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/** View helpers of the core library, callable as statics. */
object ViewCompatHelper {
    /** Per-view animators started by the view helpers, released with their views. */
    @JvmField
    val viewMap: WeakHashMap<View, Any> = WeakHashMap()

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        ViewCompat.setAccessibilityDelegate(view, delegate)
    }

    /** Marks [view] as a heading for accessibility services. */
    @JvmStatic
    fun setAccessibilityHeading(view: View, isHeading: Boolean) {
        ViewCompat.setAccessibilityHeading(view, isHeading)
    }
}
