package navigation

/** A navigation state: the current value that state listeners are told of. */
open class NavigationState(@JvmField var value: Any? = null)
