package arcs

/**
 * One piece of an arc curve fit between two times: [mode] 1 or 2 is an arc starting vertically or
 * horizontally, 3 a straight line, 4 and 5 the other arc orientations. The segment runs from
 * ([x1], [y1]) at [startTime] to ([x2], [y2]) at [endTime].
 */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float
) {
    /** Linear position along the segment at time [t], clamped to its time range. */
    fun linearX(t: Float): Float = x1 + (x2 - x1) * fraction(t)

    fun linearY(t: Float): Float = y1 + (y2 - y1) * fraction(t)

    private fun fraction(t: Float): Float {
        if (endTime == startTime) return 0f
        return ((t - startTime) / (endTime - startTime)).coerceIn(0f, 1f)
    }
}
