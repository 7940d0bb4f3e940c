package app.runner

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/*
 * The fragment library keeps its special-effects operations, effects and FragmentTransition
 * internal, so the transition branches of the grab-bag runnables work on these small holders.
 */

/** A fragment's pending operation in a container. */
class FragmentOperation(@JvmField val fragment: Fragment)

/** An animation effect of a fragment operation; [complete] runs the operation's completion once the animation ends. */
class AnimationEndEffect(private val onComplete: Runnable) {
    @Volatile
    var completed: Boolean = false
        private set

    fun complete() {
        if (completed) return
        completed = true
        onComplete.run()
    }
}

/**
 * A shared-element transition between two fragments: whether it is a pop, the shared views by
 * name, and the enter callbacks of the incoming and outgoing fragment.
 */
class SharedElementTransition(
    @JvmField val isPop: Boolean,
    @JvmField val sharedElements: ArrayMap<String, View>,
    @JvmField val inCallback: SharedElementCallback?,
    @JvmField val outCallback: SharedElementCallback?
) {
    /** Tells the enter callback (the outgoing fragment's on a pop) that the shared elements start or end. */
    fun callSharedElementStartEnd(isStart: Boolean) {
        val callback = (if (isPop) outCallback else inCallback) ?: return
        val names = ArrayList(sharedElements.keys)
        val views = ArrayList(sharedElements.values)
        if (isStart) callback.onSharedElementStart(names, views, null) else callback.onSharedElementEnd(names, views, null)
    }

    companion object {
        /** The platform transition implementation; the framework's transitions are used directly, so none is held. */
        @JvmField
        val PLATFORM_IMPL: Any? = null
    }
}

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
