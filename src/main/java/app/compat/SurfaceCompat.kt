/*
 * Each call builds a new SurfaceSyncGroup under the same fixed name; that class requires API 34.
 */
package app.compat

import android.window.SurfaceSyncGroup

object SurfaceCompat {
    @JvmStatic
    fun newSyncGroup(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
}
