package app.support2

import app.inapp.WorkGenerationalId
import app.requests.StartOptions

/** The work spec a handle runs: its id and generation. */
class WorkSpecRef(@JvmField val id: String, @JvmField val generation: Int)

/** A started work item. */
class WorkHandle(@JvmField val spec: WorkSpecRef) {
    companion object {
        @JvmStatic
        fun generationalId(spec: WorkSpecRef): WorkGenerationalId = WorkGenerationalId(spec.id, spec.generation)
    }
}

/** Identifies a start request of a work spec. */
class WorkToken(@JvmField val id: WorkGenerationalId)

/** Told when a work item finished, and whether it must be rescheduled. */
fun interface CompletionListener {
    fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean)
}

/** Runs work items and tells [listeners] when each is done; all state is guarded by [lock]. */
class TaskProcessor {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val listeners: ArrayList<CompletionListener> = ArrayList()

    private val running = HashMap<String, WorkHandle>()

    fun lookup(workSpecId: String): WorkHandle? = running[workSpecId]

    fun remove(workSpecId: String): WorkHandle? = running.remove(workSpecId)

    /** Registers a handle for the token's work spec unless one is already running. */
    fun start(token: WorkToken, options: StartOptions?): Boolean {
        synchronized(lock) {
            if (running.containsKey(token.id.workSpecId)) return false
            running[token.id.workSpecId] = WorkHandle(WorkSpecRef(token.id.workSpecId, token.id.generation))
            return true
        }
    }

    companion object {
        const val TAG: String = "WM-Processor"
    }
}
