package app.dispatch

/** Settings of the log-upload backend: the read timeout and the JSON encoder configuration. */
class UploadBackend(
    @JvmField val readTimeout: Int = 40000,
    @JvmField val jsonConfig: Any? = null
)
