package app.surface

import android.window.SurfaceSyncGroup

/** Holds the sync group that keeps a SurfaceView's first frame in step with its window. */
class SurfaceSyncHelper {
    @JvmField
    var syncGroup: SurfaceSyncGroup? = null
}
