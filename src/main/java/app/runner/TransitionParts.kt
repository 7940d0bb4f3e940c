package app.runner

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.SpecialEffectsController
import kotlin.math.roundToInt

/** An animation effect of a fragment operation; it completes itself on the operation when the animation ends. */
class AnimationEndEffect(@JvmField val operation: SpecialEffectsController.Operation) : SpecialEffectsController.Effect()

/** A shared-element transition between two fragments: whether it is a pop, and the shared views by name. */
class SharedElementTransition(@JvmField val isPop: Boolean, @JvmField val sharedElements: ArrayMap<String, View>)

object ViewBounds {
    /**
     * Writes the view's bounds in screen coordinates into [epicenter], with every transform of the
     * view and its parents applied (what a fragment transition's epicenter uses). A view that was
     * not laid out leaves [epicenter] unchanged.
     */
    @JvmStatic
    fun getBoundsOnScreen(view: View, epicenter: Rect) {
        if (!view.isLaidOut) return
        val rect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        view.matrix.mapRect(rect)
        rect.offset(view.left.toFloat(), view.top.toFloat())
        var parent = view.parent
        while (parent is View) {
            val parentView = parent
            rect.offset(-parentView.scrollX.toFloat(), -parentView.scrollY.toFloat())
            parentView.matrix.mapRect(rect)
            rect.offset(parentView.left.toFloat(), parentView.top.toFloat())
            parent = parentView.parent
        }
        val location = IntArray(2)
        view.rootView.getLocationOnScreen(location)
        rect.offset(location[0].toFloat(), location[1].toFloat())
        epicenter.set(rect.left.roundToInt(), rect.top.roundToInt(), rect.right.roundToInt(), rect.bottom.roundToInt())
    }
}
