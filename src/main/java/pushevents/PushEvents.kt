package pushevents

/** Posted when the push registration succeeded. */
class SuccessEvent

/** Posted when the push registration failed. */
class ErrorEvent(@JvmField val error: Throwable? = null)
