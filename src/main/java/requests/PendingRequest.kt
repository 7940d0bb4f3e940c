package requests

/** A request waiting for its answer: its id and what it asked for. */
class PendingRequest(@JvmField val id: String, @JvmField val what: Int)
