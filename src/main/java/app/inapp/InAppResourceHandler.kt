package app.inapp

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.collection.SimpleArrayMap

/**
 * A holder with several roles chosen by [kind]: a story item view's presenter (holding the view as
 * [secondary]), a task executor, or a completion listener with its two objects.
 */
open class InAppResourceHandler(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) {
    /** A presenter of [view]. */
    constructor(view: Any?) : this(0, null, view)

    constructor(target: Any?, kind: Int) : this(kind, target, null)

    constructor(kind: Int, primary: Any?, secondary: Any?, unused: Boolean) : this(kind, primary, secondary)

    /** The view this presenter presents. */
    val itemView: Any?
        get() = secondary

    /**
     * An action-mode callback wrapper (the role of appcompat's SupportActionModeWrapper.CallbackWrapper):
     * [context] in [primary], the framework [callback] in [secondary].
     */
    constructor(context: Context, callback: android.view.ActionMode.Callback) : this(0, context, callback)

    /** The framework action-mode callback this wrapper forwards to. */
    val callback: Any?
        get() = secondary

    /** The context the menu wrappers are made with. */
    val context: Any?
        get() = primary

    /** Menu wrappers cached per support menu (a SimpleArrayMap<Menu, Menu>). */
    val menus: Any? = SimpleArrayMap<Any?, Any?>()

    /** The support action modes seen so far, each with its framework wrapper. */
    private val actionModes: ArrayList<Pair<androidx.appcompat.view.ActionMode, SupportActionModeWrapper>> = ArrayList()

    /** The framework ActionMode wrapping [mode]; made once per mode and reused. */
    fun getActionModeWrapper(mode: androidx.appcompat.view.ActionMode): android.view.ActionMode {
        for (entry in actionModes) {
            if (entry.first === mode) return entry.second
        }
        val wrapper = SupportActionModeWrapper(context as Context, mode)
        actionModes.add(Pair(mode, wrapper))
        return wrapper
    }

    /**
     * Maps an in-app resource's loaded [data] to what the in-app view shows: the data itself, which
     * needs its HTML content.
     * @throws java.io.IOException when the resource has no HTML content to show.
     */
    @Throws(java.io.IOException::class)
    fun render(data: app.html.HtmlData): Any? {
        if (data.content == null) throw java.io.IOException("No html content in resource " + data.code)
        return data
    }
}
