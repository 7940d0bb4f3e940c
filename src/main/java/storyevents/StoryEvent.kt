package storyevents

/** One stories event sent to the Taboola web unit: its name and optional data. */
class StoryEvent {
    @JvmField
    var name: String? = null

    @JvmField
    var data: Any? = null
}
