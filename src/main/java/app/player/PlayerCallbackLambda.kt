package app.player

import androidx.media3.common.Player

/**
 * Handles player events delivered while [PlayerController.listenForEvents] runs: refreshes the
 * duration and position on timeline, item, position and playback changes, and starts or stops
 * position polling when the playback state changes.
 */
class PlayerCallbackLambda(val target: PlayerController) : (Player, Player.Events) -> Unit {

    override fun invoke(player: Player, events: Player.Events) {
        if (events.containsAny(
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_MEDIA_ITEM_TRANSITION,
                Player.EVENT_TIMELINE_CHANGED,
            )
        ) {
            val durationMs = target.player.duration
            // Media3 reports an unknown duration as a negative value; clamping keeps it at least 1
            // ms, matching PlayerController's initial value.
            target.duration.longValue = if (durationMs < 1L) 1L else durationMs
            target.updatePosition()
        }
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            // Polling starts or stops only on playback state changes, not on every event listed
            // above.
            target.togglePolling()
        }
    }
}
