package app.webclient

/** A pending feature check: source is the feature, listener hears whether it is enabled. */
class StateHolder(@JvmField val source: FeatureType, @JvmField val listener: FeatureCallback)

/** Told whether a checked feature is enabled. */
fun interface FeatureCallback {
    fun onResult(enabled: Boolean)
}
