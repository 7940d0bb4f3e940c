package background

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The crash reporter's workers; [disk] runs file and settings work one task at a time. */
class ExecutorSet {
    class Worker(@JvmField val executor: ExecutorService)

    @JvmField
    val disk: Worker = Worker(Executors.newSingleThreadExecutor())

    @JvmField
    val common: Worker = Worker(Executors.newSingleThreadExecutor())
}
