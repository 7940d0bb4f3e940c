package app.scroll

import input.EventScope
import input.TimerState

class TimedRetryLambda(
    val initialState: TimerState
) : suspend (EventScope) -> TimerState {

    /**
     * Returns the first event whose uptime is at least 40 later than the initial one. Earlier
     * events are read and dropped. For example, an initial uptime of 100 waits for an event at 140
     * or later.
     */
    override suspend fun invoke(scope: EventScope): TimerState {
        scope.configuration()
        // wait for an event at least 40 ms after the initial one
        val minTimestamp: Long = 40L + initialState.uptime
        var currentValue: TimerState
        do {
            currentValue = awaitEvent(scope)
        } while (currentValue.uptime < minTimestamp)
        return currentValue
    }
}
