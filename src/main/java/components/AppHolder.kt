package components

/** Holds what the app keeps until it is released; releasing it lets go of [owner]'s resources. */
class AppHolder(@JvmField val owner: Owner) {
    /** Something holding resources that [release] frees. */
    fun interface Owner {
        fun release()
    }
}
