package app.analytics

/** Where analytics events go: the application code and the endpoint. */
class AnalyticsConfig(@JvmField val applicationCode: String, @JvmField val endpoint: String)

/** Holds the analytics configuration; events are only sent while [config] is set. */
class AnalyticsHost {
    @JvmField
    @Volatile
    var config: AnalyticsConfig? = null

    companion object {
        @JvmField
        val instance: AnalyticsHost = AnalyticsHost()
    }
}
