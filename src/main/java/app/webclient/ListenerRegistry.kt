package app.webclient

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Told when the web client's state changes. */
fun interface StateListener {
    fun onChanged(ready: Boolean)
}

/** Listeners of the web client's state; [isNotifying] is set while they are being told. */
object ListenerRegistry {
    @JvmField
    val isNotifying: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val listeners: MutableList<StateListener> = CopyOnWriteArrayList()
}
