package layout

/** Coalesces updates into one per frame. */
abstract class DeferredUpdater {
    @JvmField var updatePending: Boolean = false

    abstract fun update()
}
