package audio

import android.media.Spatializer

/** Forwards both spatializer state changes to the client, if any. */
class SpatializerStateListener(@JvmField val client: SpatializerClient?) :
    Spatializer.OnSpatializerStateChangedListener {

    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {
        client?.onSpatializerStateChanged()
    }

    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {
        client?.onSpatializerStateChanged()
    }
}
