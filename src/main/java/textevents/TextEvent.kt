package textevents

/** An event carrying a text. */
class TextEvent(@JvmField val text: String?)
