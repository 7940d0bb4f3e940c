package app.appinfo

/** Gives the app's label for device messages. */
interface AppLabelDelegate {
    fun w(): String
}

class AppInfo {
    @JvmField
    @Volatile
    var delegate: AppLabelDelegate? = null

    companion object {
        @JvmField
        val shared: AppInfo = AppInfo()
    }
}
