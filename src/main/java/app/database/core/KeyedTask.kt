package app.database.core

import app.database.tasks.TaskTarget

/** Runs [target]'s task for [key]; [kind] tells the task's variants apart (0: the plain run). */
class KeyedTask(
    @JvmField val target: TaskTarget,
    @JvmField val key: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        target.runTask(key)
    }
}
