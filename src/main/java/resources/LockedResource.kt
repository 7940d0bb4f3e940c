package resources

/**
 * Holds a resource while it is in use so it is not recycled under its user; pooled and reused,
 * so a fresh one holds nothing.
 */
class LockedResource {
    @JvmField
    var resource: Any? = null

    @JvmField
    var isLocked: Boolean = false

    @JvmField
    var isRecycled: Boolean = false

    fun lock(resource: Any?) {
        this.resource = resource
        isRecycled = false
        isLocked = true
    }

    fun unlock() {
        isLocked = false
        if (isRecycled) resource = null
    }
}
