package imageload

import android.graphics.Bitmap

/** The result of loading one image for a native ad or item. */
interface ImageCallback {
    fun onImageLoadFailed(s: String)
    fun onBitmapLoaded(bitmap: Bitmap?)
}
