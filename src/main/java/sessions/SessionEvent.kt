package sessions

/**
 * A session event of the sessions library. The library keeps its event class internal, so events
 * reach the app's transformer as plain objects, and the encoder takes them as such.
 */
typealias SessionEvent = Any
