package app.config

import kotlinx.coroutines.flow.Flow

/** A configuration store whose values come as a flow of updates. */
class ConfigStore(@JvmField val updates: Flow<Any?>)
