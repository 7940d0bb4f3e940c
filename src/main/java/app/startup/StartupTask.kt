package app.startup

import java.util.concurrent.CopyOnWriteArrayList

/** Start-up actions registered by modules, run once by the background start-up task. */
object StartupTask {
    private val actions = CopyOnWriteArrayList<Runnable>()

    @Volatile
    private var done = false

    @JvmStatic
    fun register(action: Runnable) {
        actions.add(action)
    }

    @JvmStatic
    @Synchronized
    fun execute() {
        if (done) return
        done = true
        for (action in actions) action.run()
    }
}
