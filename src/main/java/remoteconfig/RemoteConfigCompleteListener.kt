package remoteconfig

/**
 * Told when a configuration fetch completes. It also carries the recommendation unit and its
 * page handler that the web client re-dispatches to after a same-host page load.
 */
open class RemoteConfigCompleteListener(
    @JvmField var unit: Any? = null,
    @JvmField var adUnit: Any? = null
) {
    open fun onComplete(success: Boolean) {
    }
}
