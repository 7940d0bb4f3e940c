package analytics

/**
 * The push SDK's event module: its [config] tells whether communication is enabled. [events] lists
 * the SDK's own events, whose posts are not logged.
 */
class AnalyticsConfig(@JvmField val config: Config) {
    class Settings {
        @JvmField
        var communicationEnabled: Boolean = true
    }

    class Config(@JvmField val settings: Settings)

    companion object {
        @JvmField
        val events: Array<String> = arrayOf("PW_ApplicationOpen", "PW_ScreenOpen", "PW_ApplicationMinimized", "PW_InAppPurchase")
    }
}
