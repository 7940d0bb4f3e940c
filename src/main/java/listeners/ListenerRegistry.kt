package listeners

import java.util.concurrent.CopyOnWriteArrayList

/** The registered listeners of a token provider. */
class ListenerRegistry {
    @JvmField val listeners: MutableList<Any> = CopyOnWriteArrayList()

    fun add(listener: Any) {
        listeners.add(listener)
    }
}
