package wrappers

/** Runs [listener] on [runLoop] when a token changes. */
class LoopListener(@JvmField val runLoop: Any?, @JvmField val listener: Any?)
