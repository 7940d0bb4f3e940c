package playback

/** A player event: [kind] is the event's id (22: the playback state was re-sent). */
class PlayerEvent(@JvmField val kind: Int)

/** Listener events queued by a player, sent together on [flush]. */
fun interface EventQueue {
    fun flush()
}

/** A player that sends its state with events to its listeners. */
interface PlayerController {
    val listeners: EventQueue

    /** The player's current state. */
    fun snapshot(): Any?

    /** Queues [event] with [state] for the listeners; [flags] say what changed. */
    fun emit(state: Any?, flags: Int, event: PlayerEvent)
}
