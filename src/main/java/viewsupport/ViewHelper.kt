package viewsupport

import android.view.View
import java.util.WeakHashMap

/** Per-view state kept by the view helpers, weakly keyed so views can be collected. */
object ViewHelper {
    @JvmField
    val registry: WeakHashMap<View, Any?> = WeakHashMap()
}
