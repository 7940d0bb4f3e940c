package com.renvevik.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Stores the loaded image on the activity.
 */
class ImageBitmapTarget(
    @JvmField val activity: ImageActivity,
) : e6.c_2() {
    override fun e(p1: Any?) {
        // Throws if the result is not a Bitmap.
        activity.bitmap = p1 as Bitmap
    }

    override fun i(p1: Drawable?) {
    }
}
