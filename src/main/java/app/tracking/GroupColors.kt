package app.tracking

import app.collect.Results
import app.media.ThemeColorSets
import app.timeline.PeriodState

/** The player whose queue is tracked. */
interface QueuePlayer {
    fun currentTimeline(): Any?
}

/** The tracked playback queue: its periods, the first and the latest one, and the active period. */
class QueueTracker {
    @JvmField var items: Results? = null
    @JvmField var head: ThemeColorSets? = null
    @JvmField var latest: ThemeColorSets? = null
    @JvmField var active: ThemeColorSets? = null
    @JvmField var source: PeriodState? = PeriodState()
    @JvmField var timeline: Any? = null

    fun refresh(timeline: Any?) {
        this.timeline = timeline
    }
}

/** Ties a player to its queue tracker; [source] is the object that set it up. */
class GroupColors(@JvmField val player: QueuePlayer, @JvmField val source: Any?) {
    @JvmField
    val tracker: QueueTracker = QueueTracker()

    companion object {
        /** The period that plays now: the head when it belongs to the period's window, else the first such entry. */
        @JvmStatic
        fun resolve(player: QueuePlayer, items: Results, head: ThemeColorSets, period: PeriodState): ThemeColorSets? {
            if (head.windowIndex == period.windowIndex) return head
            return items.filterIsInstance<ThemeColorSets>().firstOrNull { it.windowIndex == period.windowIndex } ?: head
        }
    }
}
