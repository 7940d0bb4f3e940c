package recycler

/**
 * One child's bounds against its parent's, and a mask saying which comparisons must hold. Each
 * of the four 4-bit groups of [flags] names the allowed results (greater 1, equal 2, less 4) of
 * comparing: child start to parent start (bits 0-3), child start to parent end (4-7), child end
 * to parent start (8-11) and child end to parent end (12-15).
 */
class BoundFlags {
    @JvmField var flags: Int = 0
    @JvmField var parentStart: Int = 0
    @JvmField var parentEnd: Int = 0
    @JvmField var childStart: Int = 0
    @JvmField var childEnd: Int = 0

    private fun compare(x: Int, y: Int): Int = when {
        x > y -> 1
        x == y -> 2
        else -> 4
    }

    /** True when every comparison the mask names has an allowed result. */
    fun boundsMatch(): Boolean {
        if (flags and 7 != 0 && flags and (compare(childStart, parentStart) shl 0) == 0) return false
        if (flags and 0x70 != 0 && flags and (compare(childStart, parentEnd) shl 4) == 0) return false
        if (flags and 0x700 != 0 && flags and (compare(childEnd, parentStart) shl 8) == 0) return false
        if (flags and 0x7000 != 0 && flags and (compare(childEnd, parentEnd) shl 12) == 0) return false
        return true
    }
}
