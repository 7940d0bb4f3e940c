package app.database.tasks

/** Something that runs a task named by a key (submitted through a serial executor). */
interface TaskTarget {
    fun runTask(key: String)
}
