package di

import display.LogSink

/** The push SDK's components; [inAppHandler] is null until an in-app presenter is set. */
class AppComponents {
    @JvmField
    var inAppHandler: LogSink? = null

    companion object {
        @JvmField
        val instance: AppComponents = AppComponents()
    }
}
