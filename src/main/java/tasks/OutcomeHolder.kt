package tasks

import taskapi.Outcome

/**
 * A task's outcome and the listeners waiting for it. [pending] is the work still to run for the
 * task; it is cleared once the outcome is set.
 */
class OutcomeHolder {
    @JvmField
    var outcome: Outcome? = null

    @JvmField
    val listeners: MutableList<Any?> = ArrayList()

    @JvmField
    var pending: Any? = null
}
