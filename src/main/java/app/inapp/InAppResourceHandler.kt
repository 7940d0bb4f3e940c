package app.inapp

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
}
