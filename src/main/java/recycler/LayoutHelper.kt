package recycler

import android.view.View

/** The parent's visible range and its children's edges along the layout axis. */
interface LayoutHelper {
    fun getParentStart(): Int
    fun getParentEnd(): Int
    fun getChildAt(index: Int): View?
    fun getChildStart(view: View?): Int
    fun getChildEnd(view: View?): Int
}
