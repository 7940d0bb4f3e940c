package app.misc

import java.util.concurrent.ScheduledFuture

/** Why queued events are flushed. */
enum class TriggerType { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }

/** The app an event belongs to. */
data class PushTarget(@JvmField val appId: String, @JvmField val token: String?)

/** Events waiting to be sent, grouped by their target; [kind] tells which queue built it. */
class EventCollection(@JvmField val kind: Int) {
    private val events = HashMap<PushTarget, MutableList<String>>()

    @Synchronized
    fun add(target: PushTarget, event: String) {
        events.getOrPut(target) { ArrayList() }.add(event)
    }

    /** The targets that have queued events. */
    @Synchronized
    fun s(): Set<PushTarget> = HashSet(events.keys)

    @Synchronized
    fun eventsOf(target: PushTarget): List<String> = ArrayList(events[target] ?: emptyList())

    @Synchronized
    fun count(): Int = events.values.sumOf { it.size }

    /** The events queued for [target], or null when it has none. */
    @Synchronized
    fun batchOf(target: PushTarget): EventBatch? = events[target]?.let { EventBatch(ArrayList(it)) }
}

/** The in-memory event queue: its collection, the pending flush timer and the flush itself. */
object PushState {
    @JvmField
    @Volatile
    var pendingTask: ScheduledFuture<*>? = null

    @JvmField
    @Volatile
    var collection: EventCollection = EventCollection(9)

    @JvmField
    @Volatile
    var lastFlushReason: TriggerType? = null

    /** Hands the queued events to the store and starts a new collection. */
    @JvmStatic
    fun flush(reason: TriggerType) {
        lastFlushReason = reason
        PushStore.persist(collection)
        collection = EventCollection(9)
    }
}

/** Keeps event collections that could not be sent yet. */
object PushStore {
    private val persisted = ArrayList<EventCollection>()

    @JvmStatic
    @Synchronized
    fun persist(collection: EventCollection) {
        if (collection.count() > 0) persisted.add(collection)
    }

    @JvmStatic
    @Synchronized
    fun readAndClear(): List<EventCollection> = ArrayList(persisted).also { persisted.clear() }
}

/** Flushes the registered event queue on request. */
object PushRegistry {
    @JvmStatic
    fun flush() {
        PushState.flush(TriggerType.EXPLICIT)
    }
}

/** The events of one target waiting in a collection. */
class EventBatch(@JvmField val events: MutableList<String> = ArrayList())

/** Events read back from storage, by target; [addEvents] merges more in. */
class PersistedEvents {
    private val byTarget = HashMap<PushTarget, MutableList<String>>()

    fun addEvents(target: PushTarget, events: List<String>) {
        byTarget.getOrPut(target) { ArrayList() }.addAll(events)
    }

    fun targets(): Set<PushTarget> = byTarget.keys

    fun eventsOf(target: PushTarget): List<String> = byTarget[target] ?: emptyList()
}

/** Keeps the persisted events between runs of the event queue (in memory in this build). */
object PersistedEventsStore {
    private var stored = PersistedEvents()

    /** Takes the stored events out; the store is empty until [save] puts them back. */
    @JvmStatic
    @Synchronized
    fun readAndClear(): PersistedEvents = stored.also { stored = PersistedEvents() }

    @JvmStatic
    @Synchronized
    fun save(events: PersistedEvents) {
        stored = events
    }
}
