package measurement

/** The measurement client and the dispatcher its tasks are queued on. */
class MeasurementManager(@JvmField val dispatcher: Any?)
