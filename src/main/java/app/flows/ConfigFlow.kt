package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The store's updates (kind 3: the first value is wanted). */
class ConfigFlow(@JvmField val updates: Flow<Any?>, @JvmField val kind: Int)

/** Configuration flow helpers. */
object RemoteConfigHelper {
    /** The first value of [flow]; suspends (COROUTINE_SUSPENDED) until there is one. */
    @JvmStatic
    fun awaitFirst(flow: ConfigFlow, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.updates.first() }
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(continuation)
    }
}
