package overlay

import android.app.Activity

/** A full-screen ad shown over [activity]. */
class AdOverlay(@JvmField val activity: Activity)

/** A step of showing an overlay. */
class OverlayTask(@JvmField val overlay: Any?)
