package wrappers

import log.LogWrapper

/** Raises queued database events to their listeners, logging each when debug logging is on. */
class EventRaiser(@JvmField val logger: LogWrapper)
