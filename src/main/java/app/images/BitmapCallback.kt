package app.images

import android.graphics.Bitmap

/** Told when an image loads, or of a message when it does not. */
interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
    fun onMessage(message: String)
}
