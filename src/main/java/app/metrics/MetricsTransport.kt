package app.metrics

import app.metrics.model.AppStatus
import app.metrics.model.MetricRecord

/** Keeps built performance metrics; the app sends them nowhere. */
class MetricsTransport {
    private val sent = ArrayList<Pair<MetricRecord, AppStatus>>()

    @Synchronized
    fun dispatch(builder: MetricRecord.Builder, status: AppStatus) {
        sent.add(builder.build() to status)
    }

    @Synchronized
    fun dispatched(): List<Pair<MetricRecord, AppStatus>> = ArrayList(sent)
}
