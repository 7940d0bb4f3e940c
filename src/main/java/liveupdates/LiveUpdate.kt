package liveupdates

/**
 * One live update to render: its activity id, the operation (start, update, end), the texts, the
 * time shown and how, whether it carries progress, a large icon URL and its action buttons.
 */
class LiveUpdate(
    @JvmField val activityId: String,
    @JvmField val operation: Int,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val timestamp: Long?,
    @JvmField val usesChronometer: Boolean,
    @JvmField val chronometerCountDown: Boolean,
    @JvmField val showWhen: Boolean,
    @JvmField val hasProgress: Boolean,
    @JvmField val iconUrl: String?,
    @JvmField val actions: List<Any?>
)
