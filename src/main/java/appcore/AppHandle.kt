package appcore

/** The Firebase app the database belongs to: its options and lifecycle listeners. */
class AppHandle(@JvmField val options: Options) {
    /** The app's options (its application id). */
    class Options(@JvmField val appId: String?)

    private val lifecycleListeners = ArrayList<Any>()
    @Volatile
    private var deleted = false

    /** Throws once the app has been deleted. */
    fun ensureActive() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    fun addLifecycleListener(listener: Any) {
        lifecycleListeners.add(listener)
    }

    fun delete() {
        deleted = true
    }
}
