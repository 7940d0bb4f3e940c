package app.text

/** Range checks on text offsets (start inclusive, end exclusive), as Compose text makes them. */
object ConsentRanges {
    /**
     * True when [lStart]..[lEnd] and [rStart]..[rEnd] share text, or one contains the other
     * (an empty range at the edge of a non-empty one does not count).
     */
    @JvmStatic
    fun overlaps(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        baseStart <= targetStart && targetEnd <= baseEnd &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
