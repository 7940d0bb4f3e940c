package app.timeline

/** The timeline period a playback queue refers to. */
class PeriodState(@JvmField var windowIndex: Int = 0)
