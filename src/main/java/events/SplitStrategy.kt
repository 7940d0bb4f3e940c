package events

/** When a compound hash starts a new range: once a range's hash text exceeds [maxSize] characters. */
class SplitStrategy(@JvmField val maxSize: Int)
