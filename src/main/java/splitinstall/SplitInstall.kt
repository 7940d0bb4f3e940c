package splitinstall

import android.os.Bundle

/**
 * The state of a split (feature module) install session. The app ships no feature modules, so
 * sessions only ever report what they are given.
 */
class SplitInstallState(
    @JvmField val sessionId: Int,
    @JvmField val status: Int,
    @JvmField val errorCode: Int,
    @JvmField val moduleNames: List<String>,
    @JvmField val languages: List<String>,
    @JvmField val totalBytesToDownload: Long,
    @JvmField val bytesDownloaded: Long
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitInstallState = SplitInstallState(
            bundle.getInt("session_id"),
            bundle.getInt("status"),
            bundle.getInt("error_code"),
            bundle.getStringArrayList("module_names") ?: emptyList(),
            bundle.getStringArrayList("languages") ?: emptyList(),
            bundle.getLong("total_bytes_to_download"),
            bundle.getLong("bytes_downloaded")
        )
    }
}

/** Told of install state updates. */
fun interface SplitInstallStateListener {
    fun onStateUpdate(state: SplitInstallState?)
}

/** The registered state listeners. */
class ListenerRegistry {
    private val listeners = LinkedHashSet<SplitInstallStateListener>()

    @Synchronized
    fun register(listener: SplitInstallStateListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun notifyListeners(state: SplitInstallState) {
        for (listener in listeners) listener.onStateUpdate(state)
    }
}

/** The local install manager (modules present on the device are installed at once). */
class LocalSplitInstallManager {
    @JvmField
    val listenerRegistry: ListenerRegistry = ListenerRegistry()

    companion object {
        /** The language tags of [locales] (given as tags already). */
        @JvmStatic
        fun languagesOf(locales: ArrayList<String>): List<String> = ArrayList(locales)
    }
}
