package app.core

import java.util.concurrent.CopyOnWriteArrayList

/** Collects errors for the push module's listeners. */
object ErrorReporter {
    @JvmField
    val errors: MutableList<Throwable> = CopyOnWriteArrayList()

    @JvmStatic
    fun report(error: Throwable) {
        errors.add(error)
    }
}
