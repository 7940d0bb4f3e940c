/*
 * Builds image cache keys from URIs. Keys for android.resource URIs include the night-mode bits of
 * the current uiMode, and other URIs use their plain string.
 */
package app.imagecache

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import imagerequest.ResponseHandler
import imageutil.BitmapUtils

class UriCacheKeyGenerator :
    CacheKeyGenerator<Uri> {

    override fun buildCacheKey(source: Uri, target: ResponseHandler): String {
        if (source.scheme == "android.resource") {
            val uriString = source.toString()
            val configuration: Configuration = target.context.resources.configuration
            val bitmapConfig: Bitmap.Config? = BitmapUtils.defaultConfig

            // resource URIs can resolve differently depending on the night-mode bits of uiMode
            return uriString + "-" + (configuration.uiMode and 48)
        } else {
            return source.toString()
        }
    }
}
