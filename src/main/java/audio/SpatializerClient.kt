package audio

/** Told when the device spatializer's state changes (enabled or available), to re-evaluate audio tracks. */
fun interface SpatializerClient {
    fun onSpatializerStateChanged()
}
