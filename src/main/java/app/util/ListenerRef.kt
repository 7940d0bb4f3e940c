package app.util

import java.lang.ref.WeakReference
import signal.SignalHolder

/** Tells the current network type (the C.NETWORK_TYPE_* values). */
fun interface NetworkMonitor {
    fun networkType(): Int
}

/** A network-type listener that holds its bandwidth meter weakly, so the meter can be collected. */
class ListenerRef(@JvmField val holderRef: WeakReference<SignalHolder>, @JvmField val monitor: NetworkMonitor)

/** Log tags of the audio and bandwidth helpers. */
object AudioConstants {
    const val NAME: String = "DefaultBandwidthMeter"
}
