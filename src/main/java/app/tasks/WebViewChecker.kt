package app.tasks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap

/** Looks over the clickable views of an activity held weakly (kind 0 of DispatchTask). */
class WebViewChecker(activity: Activity) {
    @JvmField
    val activityRef: WeakReference<Activity> = WeakReference(activity)
}

/** Walking a view tree: its clickable views and a view's text. */
object ConsentSaver {
    /** Every clickable view under [root], [root] included, depth first. */
    @JvmStatic
    fun collectViews(root: View): ArrayList<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            if (view.isClickable) views.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return views
    }

    /** The text shown by [view] and its children, joined by spaces. */
    @JvmStatic
    fun textOf(view: View): String {
        if (view is TextView) return view.text?.toString().orEmpty()
        if (view !is ViewGroup) return ""
        val parts = ArrayList<String>()
        for (i in 0 until view.childCount) {
            val text = textOf(view.getChildAt(i))
            if (text.isNotEmpty()) parts.add(text)
        }
        return parts.joinToString(" ")
    }
}

/** The screens whose views are looked over. */
object ActivityRegistry {
    @JvmField
    val registered: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}

/** The labelled clickable views found, each with its root and screen, attached once. */
object ViewLogger {
    private val attached: MutableMap<View, String> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun attach(view: View, root: View, screenName: String) {
        if (!attached.containsKey(view)) {
            attached[view] = screenName
            ActivityRegistry.registered.add(screenName)
        }
    }
}
