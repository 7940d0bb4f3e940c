package startup

import java.util.concurrent.atomic.AtomicBoolean

/** App-start timing: whether the first frame has been drawn. */
class StartupTracker private constructor() {
    @JvmField
    val firstDrawDone: AtomicBoolean = AtomicBoolean(false)

    companion object {
        private val instance = StartupTracker()

        @JvmStatic
        fun getInstance(): StartupTracker = instance
    }
}
