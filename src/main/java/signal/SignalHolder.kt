package signal

import android.content.Context

/** The recent transfer samples a bandwidth estimate is made from. */
class SampleBuffer {
    @JvmField
    val samples: MutableList<Any?> = ArrayList()

    @JvmField
    var lastIndex: Int = -1

    @JvmField
    var size: Int = 0

    @JvmField
    var weight: Int = 0
}

/**
 * A bandwidth meter's state, guarded by itself: the network type and country it estimates for,
 * the current estimate, the transfers under way and the bytes and time gathered since the last
 * report.
 */
open class BandwidthState(@JvmField val context: Context?) {
    @JvmField
    var networkType: Int = 0

    @JvmField
    var updatesEnabled: Boolean = true

    @JvmField
    var countryCode: String? = null

    @JvmField
    var estimate: Long = 1_000_000L

    @JvmField
    var activeCount: Int = 0

    @JvmField
    var lastUpdateTime: Long = 0L

    @JvmField
    var pendingBytes: Long = 0L

    @JvmField
    var accumulatedTime: Long = 0L

    @JvmField
    var accumulatedBytes: Long = 0L

    @JvmField
    val buffer: SampleBuffer = SampleBuffer()

    /** The estimate to start from on a network of [networkType], in bits per second. */
    open fun initialEstimate(networkType: Int): Long = when (networkType) {
        2 -> 1_000_000L      // Wi-Fi
        3 -> 200_000L        // 2G
        4 -> 400_000L        // 3G
        5 -> 1_500_000L      // 4G
        9 -> 3_000_000L      // 5G
        else -> 1_000_000L
    }

    /** Reports [elapsedMs] and [bytes] of transfer with the current [estimate] to the listeners. */
    open fun report(elapsedMs: Int, bytes: Long, estimate: Long) {}
}

/** A bandwidth meter, as its network-type listener reaches it. */
class SignalHolder(@JvmField val state: BandwidthState)
