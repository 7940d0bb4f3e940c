package config

/** The push module's settings read at run time. */
class AppConfig {
    /** Which link hosts open outside the app. */
    class HostSettings {
        @JvmField var allowedHosts: ArrayList<String> = ArrayList()
    }

    @JvmField var hostSettings: HostSettings = HostSettings()

    companion object {
        @JvmField var instance: AppConfig = AppConfig()
    }
}
