package app.metrics.model

/** A trace's name and duration. */
class MetricEntry(@JvmField val name: String, @JvmField val durationUs: Long)

/** A network request's url, method and response code. */
class RequestEntry(@JvmField val url: String, @JvmField val method: String, @JvmField val responseCode: Int)

/** A gauge sample (memory or cpu). */
class SampleEntry(@JvmField val name: String, @JvmField val value: Long)

/** Whether the app was in the foreground when the metric was taken. */
enum class AppStatus { UNKNOWN, FOREGROUND, BACKGROUND }

/** One performance metric: exactly one of its entries is set. */
class MetricRecord {
    @JvmField var metricEntry: MetricEntry? = null
    @JvmField var requestEntry: RequestEntry? = null
    @JvmField var sampleEntry: SampleEntry? = null

    /** Builds a record; [prepare] gives the builder its own record before fields are set. */
    class Builder {
        @JvmField
        var record: MetricRecord? = null

        fun prepare() {
            if (record == null) record = MetricRecord()
        }

        fun build(): MetricRecord = record ?: MetricRecord()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setMetricEntry(record: MetricRecord, entry: MetricEntry) {
            record.metricEntry = entry
        }

        @JvmStatic
        fun setRequestEntry(record: MetricRecord, entry: RequestEntry) {
            record.requestEntry = entry
        }

        @JvmStatic
        fun setSampleEntry(record: MetricRecord, entry: SampleEntry) {
            record.sampleEntry = entry
        }
    }
}
