package dbcore

import com.google.firebase.database.snapshot.Node
import core.Path
import core.Repo
import query.QuerySpec
import utilities.RunLoop

/**
 * Starts a listen of the .info tree on the repo's run loop. The .info data lives on the client, so
 * there is nothing to ask the server: the listen completes at once, without error.
 */
class ListenStartTask(
    @JvmField val provider: ListenProvider,
    @JvmField val query: QuerySpec,
    @JvmField val onComplete: ListenCallback
) : Runnable {
    override fun run() {
        onComplete.onListenComplete(null)
    }
}

/** Runs [task] on the repo's run loop, or at once when the repo's context has none. */
fun Repo.scheduleNow(task: Runnable) {
    val runLoop = context.runLoopHolder?.runLoop
    if (runLoop is RunLoop) runLoop.scheduleNow(task) else task.run()
}

/** The node at [path] below this one, key by key; an empty node when a key is missing. */
fun Node.getChild(path: Path): Node {
    var node = this
    for (key in path.keys) {
        node = node.getImmediateChild(key)
    }
    return node
}
