package support

import android.content.ClipDescription
import android.net.Uri

/**
 * Input content kept as plain values, for platforms before API 25 that have no InputContentInfo:
 * the content URI, its description and an optional link URI. [kind] tells the holder's use;
 * [permissionGranted] records whether read permission was requested.
 */
class LogSink(
    @JvmField val kind: Int,
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField var permissionGranted: Boolean
) {
    /** Nothing to request before API 25: the URI permission comes with the commit. */
    fun requestPermission() {
        permissionGranted = true
    }

    fun releasePermission() {
        permissionGranted = false
    }
}
