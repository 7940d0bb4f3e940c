package events

import errors.RequestError

/** Posted when the request with [tag] failed with [error]. */
class FailureEvent(@JvmField val tag: String?, @JvmField val error: RequestError?)
