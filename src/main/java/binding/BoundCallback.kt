package binding

/**
 * Callback bound to the PreferenceCache that made it (its owner in the content role). kind is the
 * call site's branch number.
 */
class BoundCallback(@JvmField val holder: Any?, @JvmField val kind: Int)
