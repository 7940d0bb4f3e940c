package handlers

/** A Kotlin handler of a task's successful result. */
typealias TaskResultHandler = (Any?) -> Any?
