package app.tasks

/** The update that runs once a surface joined its sync group (e.g. setting the new video surface). */
class SurfaceUpdateTask(private val update: Runnable) : Runnable {
    override fun run() {
        update.run()
    }
}
