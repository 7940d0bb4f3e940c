package app.animation

/** An HTTP response as the settings request returns it: the status code and the body. */
class SuspendWorker(@JvmField val statusCode: Int, @JvmField val body: Any?)
