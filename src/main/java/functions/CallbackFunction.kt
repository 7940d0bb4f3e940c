package functions

/** A Kotlin callback taking the task's result, as the task listeners wrap it. */
typealias CallbackFunction = (Any?) -> Any?
