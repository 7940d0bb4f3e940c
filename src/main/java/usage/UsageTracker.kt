package usage

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's settings as the usage tracker refreshes them: [needsRefresh] asks for a reload. */
class AppSettings {
    @JvmField
    var needsRefresh: Boolean = false
}

/** Counts the time used since the settings were last refreshed; [config] holds the AppSettings. */
class UsageTracker(@JvmField val config: MutableStateFlow<Any?> = MutableStateFlow(AppSettings())) {
    @JvmField
    var elapsed: Long = 0L
}
