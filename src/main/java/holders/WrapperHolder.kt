package holders

/** Holds the wrapper an observer entry was registered with. */
class WrapperHolder(@JvmField var wrapper: Any? = null)
