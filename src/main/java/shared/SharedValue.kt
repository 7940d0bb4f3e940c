package shared

/** A value that several holders read; [value] is the current one. */
open class SharedValue(@JvmField var value: Any?)
