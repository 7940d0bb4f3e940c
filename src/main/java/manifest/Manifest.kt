package manifest

/** A parsed streaming manifest: timing fields and its periods. Unset times are Long.MIN_VALUE + 1. */
class Manifest(
    @JvmField val availabilityStartTimeMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val minBufferTimeMs: Long,
    @JvmField val dynamic: Boolean,
    @JvmField val minUpdatePeriodMs: Long,
    @JvmField val timeShiftBufferDepthMs: Long,
    @JvmField val suggestedPresentationDelayMs: Long,
    @JvmField val publishTimeMs: Long,
    @JvmField val utcTiming: Any?,
    @JvmField val programInformation: Any?,
    @JvmField val serviceDescription: Any?,
    @JvmField val location: Any?,
    @JvmField val periods: List<Period>,
) {
    fun getPeriod(index: Int): Period = periods[index]

    /**
     * The length of period [index]: up to the next period's start, or for the last period up to
     * the manifest's end; unset when the manifest's duration is unset.
     */
    fun getPeriodDurationMs(index: Int): Long {
        if (index == periods.size - 1) {
            return if (durationMs == UNSET) UNSET else durationMs - periods[index].startMs
        }
        return periods[index + 1].startMs - periods[index].startMs
    }

    companion object {
        const val UNSET = -9223372036854775807L
    }
}
